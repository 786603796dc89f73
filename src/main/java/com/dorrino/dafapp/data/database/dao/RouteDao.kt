/*
 * Stores route details and moves a route through its stages. Each stage update writes that stage's
 * date and time together with the new idStatus in one statement. getRouteWithOrders observes a
 * route together with its orders. getRouteStatus and getRouteId read back single values, and
 * cleanRoutes removes every route.
 */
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
    @Query("SELECT * FROM RouteDetail ORDER BY idRoute DESC")
    fun getRouteWithOrders(): LiveData<RoutesWithOrders>

    /**
     * Not a suspend function, so it runs on the calling thread and must be called off the main
     * thread unless the database allows main-thread queries.
     */
    @Query("SELECT idRoute FROM RouteDetail LIMIT 1")
    fun getRouteId(): Long

    /**
     * REPLACE overwrites a route that has the same primary key; the returned Long is the row id of
     * the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertRoute(route: RouteDetail) : Long

    /**
     * Records the cancellation timestamp and status; no row changes when idRoute does not exist.
     */
    @Query("UPDATE RouteDetail SET routeCanceledDate = :cancelDate, routeCanceledTime = :cancelTime, idStatus = :idStatus WHERE idRoute = :idRoute")
    suspend fun updateOnDeclineRoute(idRoute : Long, cancelDate : String?, cancelTime : String?, idStatus: Int)

    /**
     * Returns null when no route has this idRoute.
     */
    @Query("SELECT idStatus FROM RouteDetail WHERE idRoute = :idRoute")
    suspend fun getRouteStatus(idRoute : Long) : Int?

    @Query("UPDATE RouteDetail SET assignmentDate = :confirmDate, assignmentTime = :confirmTime, idStatus = :idStatus WHERE idRoute = :idRoute")
    suspend fun updateOnConfirmRoute(idRoute : Long, confirmDate: String?, confirmTime : String?, idStatus : Int)

    /**
     * Records when the merchandise was confirmed, along with the new status, in a single update.
     */
    @Query("UPDATE RouteDetail SET confirmedMerchandiseDate = :confirmDate, confirmedMerchandiseTime = :confirmTime, idStatus = :idStatus WHERE idRoute = :idRoute")
    suspend fun updateOnConfirmedMerch(idRoute : Long, confirmDate : String?, confirmTime : String?, idStatus : Int)

    @Query("DELETE FROM RouteDetail")
    suspend fun cleanRoutes()

    /**
     * Finishing a route changes only its status and stores no timestamp, unlike the other stage
     * updates.
     */
    @Query("UPDATE RouteDetail SET idStatus = :idStatus WHERE idRoute = :idRoute")
    suspend fun updateOnFinishRoute(idRoute: Long, idStatus: Int)
}
