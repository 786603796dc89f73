package com.dorrino.dafapp.data.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.dorrino.dafapp.data.database.entities.User

/**
 * Writes here have no WHERE clause and reads use LIMIT 1, so these queries rely on the table
 * holding at most one user.
 */
@Dao
interface UserDao {

    //Observe the current status of user
    @Query("SELECT currentStatus from user LIMIT 1")
    fun getUserStatus() : LiveData<String>

    //Insert or replace the user
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(user : User): Long

    //Get the token of user
    @Query("SELECT token from user LIMIT 1")
    suspend fun getUserToken(): String?

    //Get the id of user
    @Query("SELECT userId from user LIMIT 1")
    suspend fun getUserId(): String

    //Update the id of user
    @Query("UPDATE user SET userId = :userId")
    suspend fun updateUserId(userId: String)

    //Update the current status of user
    @Query("UPDATE user SET currentStatus = :status")
    suspend fun updateStatusUser(status: String)

    //Update the route asigned to the motorcyclist
    @Query("UPDATE user SET routeId = :idRoute")
    suspend fun updateRouteIdUser(idRoute: Long)

    //Remove user from the database
    @Query("DELETE FROM user")
    suspend fun deleteUser()

    //Observer user information
    @Query("SELECT * from user")
    fun getUser() : LiveData<User>

    //Get contact-center phoneNumber
    @Query("SELECT contactCenterPhoneNumber from user LIMIT 1")
    suspend fun getContactCenterPhoneNumber() : String

    //Get contact-center whatsApp
    @Query("SELECT contactCenterWhatsapp from user LIMIT 1")
    suspend fun getWhatsappNumber() : String

    /**
     * This reads the column added in MIGRATION_6_7. Rows migrated from earlier versions start with
     * it as NULL.
     */
    @Query("SELECT deviceId from user LIMIT 1")
    suspend fun getDeviceId() : String

    /**
     * This sets deviceId on every user row.
     */
    @Query("UPDATE user SET deviceId = :deviceId")
    suspend fun updateDeviceId(deviceId: String)
}
