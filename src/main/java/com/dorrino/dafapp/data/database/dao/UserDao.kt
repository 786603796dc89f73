package com.dorrino.dafapp.data.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.dorrino.dafapp.data.database.entities.User

/**
 * Reads and writes address the current user, the row whose userToken is 0.
 */
@Dao
interface UserDao {

    //Observe the current status of user
    @Query("SELECT status FROM user WHERE userToken = 0")
    fun getUserStatus() : LiveData<String>

    //Insert or replace the user
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(user : User): Long

    //Get the token of user
    @Query("SELECT token FROM user WHERE userToken = 0")
    suspend fun getUserToken(): String?

    //Get the id of user
    @Query("SELECT userId FROM user WHERE userToken = 0")
    suspend fun getUserId(): String?

    //Update the id of user
    @Query("UPDATE user set userId = :userId WHERE userToken = 0")
    suspend fun updateUserId(userId: String)

    //Update the current status of user
    @Query("UPDATE user SET status = :status WHERE userToken = 0")
    suspend fun updateStatusUser(status: String)

    //Update the route asigned to the motorcyclist
    @Query("UPDATE user SET routeId = :idRoute WHERE userToken = 0")
    suspend fun updateRouteIdUser(idRoute: Long)

    //Remove user from the database
    @Query("DELETE FROM user")
    suspend fun deleteUser()

    //Observer user information
    @Query("SELECT * FROM user WHERE userToken = 0")
    fun getUser() : LiveData<User>

    //Get contact-center phoneNumber
    @Query("SELECT contactCC FROM user WHERE userToken = 0")
    suspend fun getContactCenterPhoneNumber() : String

    //Get contact-center whatsApp
    @Query("SELECT whatsappCC FROM user WHERE userToken = 0")
    suspend fun getWhatsappNumber() : String

    /**
     * This reads the column added in MIGRATION_6_7. Rows migrated from earlier versions start with
     * it as NULL.
     */
    @Query("SELECT deviceId FROM user WHERE userToken = 0")
    suspend fun getDeviceId() : String?

    @Query("UPDATE user set deviceId = :deviceId WHERE userToken = 0")
    suspend fun updateDeviceId(deviceId: String)
}
