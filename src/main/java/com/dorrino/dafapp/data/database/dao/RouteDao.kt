package com.dorrino.dafapp.data.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.dorrino.dafapp.data.database.entities.RouteDetail
import com.dorrino.dafapp.data.database.entities.RoutesWithOrders

@Dao
interface RouteDao {
    @Transaction
    @Query("SELECT * FROM RouteDetail")
    fun getRouteWithOrders(): LiveData<RoutesWithOrders>

    /**
     * This is not suspend, so Room refuses it on the main thread. LIMIT 1 assumes one stored
     * route.
     */
    @Query("SELECT id from RouteDetail limit 1")
    fun getRouteId(): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertRoute(route: RouteDetail) : Long

    /**
     * Callers supply date and time strings, and the status is set in the same statement.
     */
    @Query("UPDATE RouteDetail SET decliningDate = :cancelDate, decliningTime = :cancelTime, idRouteStatus = :idStatus WHERE id = :idRoute")
    suspend fun updateOnDeclineRoute(idRoute : Long, cancelDate : String, cancelTime : String, idStatus: Int)

    @Query("SELECT idRouteStatus from RouteDetail WHERE id = :idRoute")
    suspend fun getRouteStatus(idRoute : Long) : Int

    @Query("UPDATE RouteDetail SET confirmedDate = :confirmDate, confirmedTime = :confirmTime, idRouteStatus = :idStatus WHERE id = :idRoute")
    suspend fun updateOnConfirmRoute(idRoute : Long, confirmDate: String, confirmTime : String, idStatus : Int)

    @Query("UPDATE RouteDetail SET confirmedMerchDate = :confirmDate, confirmedMerchTime = :confirmTime, idRouteStatus = :idStatus WHERE id = :idRoute")
    suspend fun updateOnConfirmedMerch(idRoute : Long, confirmDate : String, confirmTime : String, idStatus : Int)

    @Query("DELETE FROM routedetail")
    suspend fun cleanRoutes()

    /**
     * Unlike the other updates, the date comes from SQLite: DATE('now') gives a UTC date such as
     * 2024-05-01 with no time part.
     */
    @Query("UPDATE routedetail SET idRouteStatus = :idStatus, finishDate = DATE('now') WHERE id = :idRoute")
    suspend fun updateOnFinishRoute(idRoute: Long, idStatus: Int)
}
