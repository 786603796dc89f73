/*
 * Groups the motorcyclist's remote calls and local storage behind one injected class. Network
 * methods prefix the caller's raw token with "Bearer " and run the client call inside apiRequest,
 * inherited from SafeApiRequest, returning its typed response. Local methods hand off to UserDao
 * for the stored session user and to LocationDao for queued positions. The types line up so that
 * getLocations can feed saveUserLocations directly, with deleteAllLocations clearing the queue
 * afterwards.
 */
package com.dorrino.dafapp.data.repositories

import androidx.lifecycle.LiveData
import com.dorrino.dafapp.data.database.dao.LocationDao
import com.dorrino.dafapp.data.database.dao.UserDao
import com.dorrino.dafapp.data.database.entities.LocationEntity
import com.dorrino.dafapp.data.database.entities.User
import com.dorrino.dafapp.data.network.api.DafApiClient
import com.dorrino.dafapp.data.network.api.SafeApiRequest
import com.dorrino.dafapp.data.network.api.requests.ActiveStatusRequest
import com.dorrino.dafapp.data.network.api.requests.InactiveStatusRequest
import com.dorrino.dafapp.data.network.api.requests.LogoutRequest
import com.dorrino.dafapp.data.network.api.requests.MotorcyclistLocationRequest
import com.dorrino.dafapp.data.network.api.responses.FcmTokenResponse
import com.dorrino.dafapp.data.network.api.responses.LocationUpdateResponse
import com.dorrino.dafapp.data.network.api.responses.LoginResponse
import com.dorrino.dafapp.data.network.api.responses.LogoutResponse
import com.dorrino.dafapp.data.network.api.responses.MotorcyclistStatusResponse
import com.dorrino.dafapp.data.network.api.responses.StatusResponse
import com.dorrino.dafapp.data.network.api.responses.SummaryMotorcyclistResponse
import javax.inject.Inject

/**
 * Dependencies arrive through javax.inject constructor injection, so the class creates none of its
 * clients or DAOs itself.
 */
class UserRepository @Inject constructor(
    private val apiClient: DafApiClient,
    private val userDao: UserDao,
    private val locationDao: LocationDao
) : SafeApiRequest() {

    //region USER DATA SOURCE API

    suspend fun userLogin(dui: String, password: String, deviceId: String, versionApp: String): LoginResponse {
        return apiRequest {
            apiClient.loginMotorcyclist(dui, password, deviceId, versionApp)
        }
    }

    suspend fun saveFirebaseMessagingToken(
        token: String,
        dui: String,
        fcmToken: String
    ): FcmTokenResponse {
        return apiRequest {
            // Two different tokens travel here: the session token goes into the
            // Authorization-style header, while fcmToken is the messaging token being registered
            // for the user identified by dui.
            apiClient.saveFCMToken("Bearer $token", dui, fcmToken)
        }
    }

    /**
     * Callers pass the bare token, as returned by getUserToken; a token "abc" is sent as "Bearer
     * abc".
     */
    suspend fun userLogout(token: String, data: LogoutRequest): LogoutResponse {
        return apiRequest {
            apiClient.logoutMotorcyclist("Bearer $token", data)
        }
    }

    suspend fun userInactiveStatus(token: String, data: InactiveStatusRequest): StatusResponse {
        return apiRequest {
            apiClient.setInactiveMotorcyclist("Bearer $token", data)
        }
    }

    suspend fun userActiveStatus(token: String, data: ActiveStatusRequest): StatusResponse {
        return apiRequest {
            apiClient.setActiveMotorcyclist("Bearer $token", data)
        }
    }

    suspend fun userLocation(token: String, data: MotorcyclistLocationRequest): LocationUpdateResponse {
        return apiRequest {
            apiClient.sendMotoLocation("Bearer $token", data)
        }
    }

    /**
     * Sends the whole list in one request rather than one call per point as userLocation does.
     */
    suspend fun saveUserLocations(token: String, data: List<MotorcyclistLocationRequest>): LocationUpdateResponse {
        return apiRequest {
            apiClient.sendMotorcyclistLocations("Bearer $token", data)
        }
    }

    suspend fun motorcyclistSummary(token: String, idMotorcyclist: String): SummaryMotorcyclistResponse {
        return apiRequest {
            apiClient.getMotorcyclistSummary("Bearer $token", idMotorcyclist)
        }
    }

    suspend fun motorcyclistStatus(token: String, idMotorcyclist: String): MotorcyclistStatusResponse {
        return apiRequest {
            apiClient.getMotorcyclistStatus("Bearer $token", idMotorcyclist)
        }
    }
    //endregion

    //region USER DAO LOCAL
    suspend fun saveUser(user: User): Long {
        // Returns the Long produced by the DAO's upsert unchanged.
        return userDao.upsert(user)
    }

    suspend fun updateUserStatus(status: String) {
        userDao.updateStatusUser(status)
    }

    suspend fun updateRouteId(idRoute: Long) {
        userDao.updateRouteIdUser(idRoute)
    }

    suspend fun updateUserId(idUser: String) {
        userDao.updateUserId(idUser)
    }

    suspend fun updateDeviceId(idDevice: String) {
        userDao.updateDeviceId(idDevice)
    }

    suspend fun removeUserSession() {
        userDao.deleteUser()
    }

    /**
     * Not suspending because the DAO hands back LiveData, which observers read later as the stored
     * user changes.
     */
    fun getUser(): LiveData<User> {
        return userDao.getUser()
    }

    fun getUserStatus(): LiveData<String> {
        return userDao.getUserStatus()
    }

    suspend fun getUserToken(): String {
        // orEmpty turns a null stored token into an empty string, so callers always get a non-null
        // String.
        return userDao.getUserToken().orEmpty()
    }

    suspend fun getUserId(): String {
        return userDao.getUserId().orEmpty()
    }

    suspend fun getContactCenterNumber(): String {
        // Unlike the token, id and device getters, no orEmpty is applied, so the DAO's result
        // passes through as-is.
        return userDao.getContactCenterPhoneNumber()
    }

    suspend fun getWhatsAppNumber(): String {
        return userDao.getWhatsappNumber()
    }

    suspend fun getDeviceId(): String {
        return userDao.getDeviceId().orEmpty()
    }
    //endregion

    //region LOCATIONS

    suspend fun saveLocation(locationEntity: LocationEntity) {
        locationDao.insert(locationEntity)

    }

    /**
     * The DAO already yields MotorcyclistLocationRequest objects, so stored points can go straight
     * to saveUserLocations without mapping.
     */
    suspend fun getLocations(): List<MotorcyclistLocationRequest> {
        return locationDao.getAllLocations()

    }

    suspend fun getCountLocations(): Int {
        // Gives the number of queued points, which lets a caller check whether anything is waiting
        // before building a batch.
        return locationDao.getLocationsCount()

    }

    suspend fun deleteAllLocations() {
        // Clears every queued location, so it belongs after the batch read by getLocations has
        // been sent, or unsent points are dropped.
        locationDao.deleteAll()
    }

    //endregion

}
