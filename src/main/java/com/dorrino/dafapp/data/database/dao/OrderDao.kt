/*
 * Stores orders keyed by noOrder. Callers insert or replace whole orders, observe one order as
 * LiveData, update its status and start timestamps as it progresses, and delete orders by route or
 * all at once.
 */
package com.dorrino.dafapp.data.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.dorrino.dafapp.data.database.entities.OrderEntity

@Dao
interface OrderDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertOrder(order: OrderEntity): Long

    /**
     * Room re-runs this query when OrderEntity changes; the LiveData holds null when no order has
     * this noOrder.
     */
    @Query("SELECT * FROM OrderEntity WHERE noOrder = :id")
    fun getOrderById(id : String) : LiveData<OrderEntity>

    /**
     * A null noOrder matches no row, because = NULL is never true in SQL, so the call then changes
     * nothing.
     */
    @Query("UPDATE OrderEntity SET startingDate = :startDate, startingTime = :startTime, idStatus = :idStatus WHERE noOrder = :noOrder")
    suspend fun updateOnStartOrder(startDate : String?, startTime : String?, noOrder : String?, idStatus : Int)

    @Query("UPDATE OrderEntity SET idStatus = :idStatus WHERE noOrder = :noOrder")
    suspend fun updateStatusOrder(noOrder : String?, idStatus: Int)

    /**
     * Deletes only the orders of the given route, e.g. idRoute 12 leaves the orders of other
     * routes in place; cleanAllOrders empties the whole table.
     */
    @Query("DELETE FROM OrderEntity WHERE idRoute = :idRoute")
    suspend fun cleanOrders(idRoute :  Long)

    @Query("DELETE FROM OrderEntity")
    suspend fun cleanAllOrders()
}
