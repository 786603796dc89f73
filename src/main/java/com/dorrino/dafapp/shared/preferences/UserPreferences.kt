/*
 * Keeps location, push-token and session values in one injected Preferences DataStore. Reads are
 * Flows mapped from the store's data stream, and writes are suspend functions that call edit on
 * Dispatchers.IO. Every key is declared once in the companion object, so readers and writers share
 * the same names and value types. A value that was never written reads as null, except the
 * location flag, which falls back to false.
 */
package com.dorrino.dafapp.shared.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class UserPreferences @Inject constructor(private val dataStore: DataStore<Preferences>) {
    /**
     * Defaults to false when the key was never written, so collectors always receive a Boolean
     * rather than a nullable value.
     */
    val isLocationTurnedOn: Flow<Boolean> = dataStore.data.map { preferences -> preferences[locationOnKey] ?: false }
    val getLastLatitude: Flow<String?> = dataStore.data.map { preferences -> preferences[latitudeKey] }
    val getLastLongitude: Flow<String?> = dataStore.data.map { preferences -> preferences[longitudeKey] }
    val getFcmToken: Flow<String?> = dataStore.data.map { preferences -> preferences[fcmTokenKey] }
    val getAuthToken: Flow<String?> = dataStore.data.map { preferences -> preferences[userTokenKey] }
    val getCurrentUserId: Flow<String?> = dataStore.data.map { preferences -> preferences[userIdKey] }
    val getDeviceId: Flow<String?> = dataStore.data.map { preferences -> preferences[deviceIdKey] }
    val getWhatsappNumber: Flow<String?> = dataStore.data.map { preferences -> preferences[whatsappCCNumberKey] }
    val getContactNumber: Flow<String?> = dataStore.data.map { preferences -> preferences[contactCCNumberKey] }
    val getRouteId: Flow<Long?> = dataStore.data.map { preferences -> preferences[routeIdKey] }

    /**
     * Accepts any string key, including those in the companion, and returns the current value by
     * taking the first emission of the mapped stream; the result is null when the key is absent.
     */
    suspend fun readValuesFromDataStore(key: Preferences.Key<String>): String? {
        val dataStoreValue = dataStore.data.map { preferences -> preferences[key] }
        return dataStoreValue.firstOrNull()
    }

    suspend fun setLocationTurnedOn(isStarted: Boolean) = withContext(Dispatchers.IO) {
        dataStore.edit { preferences ->
            preferences[locationOnKey] = isStarted
        }
    }

    /**
     * Both coordinates are set inside one edit block, so they are committed together and a reader
     * never sees a new latitude paired with an old longitude.
     */
    suspend fun setLastLocation(lat: String, lng: String) = withContext(Dispatchers.IO) {
        dataStore.edit { preferences ->
            preferences[latitudeKey] = lat
            preferences[longitudeKey] = lng
        }
    }

    suspend fun saveFcmToken(token: String) = withContext(Dispatchers.IO) {
        dataStore.edit { preferences ->
            preferences[fcmTokenKey] = token
        }
    }

    suspend fun saveUserToken(token: String) = withContext(Dispatchers.IO) {
        dataStore.edit { preferences ->
            preferences[userTokenKey] = token
        }
    }

    /**
     * Writes all six session values in one edit transaction, with dui stored under the user id
     * key; the FCM token and location values are left unchanged.
     */
    suspend fun saveUserSession(
        token: String,
        dui: String,
        deviceId: String,
        whatsapp: String,
        contactNumber: String,
        routeId: Long
    ) =
        withContext(Dispatchers.IO) {
            dataStore.edit { preferences ->
                preferences[userTokenKey] = token
                preferences[userIdKey] = dui
                preferences[deviceIdKey] = deviceId
                preferences[whatsappCCNumberKey] = whatsapp
                preferences[contactCCNumberKey] = contactNumber
                preferences[routeIdKey] = routeId
            }
        }

    /**
     * The strings are the stored key names; renaming one means values saved under the old name are
     * no longer read.
     */
    companion object {
        val locationOnKey = booleanPreferencesKey("is_location_on")
        val latitudeKey = stringPreferencesKey("latitude")
        val longitudeKey = stringPreferencesKey("longitude")
        val userTokenKey = stringPreferencesKey("user_token")
        val userIdKey = stringPreferencesKey("user_id")
        val deviceIdKey = stringPreferencesKey("device_id")
        val whatsappCCNumberKey = stringPreferencesKey("whatsapp_cc_number")
        val contactCCNumberKey = stringPreferencesKey("contact_cc_number")
        /**
         * The route id is stored as a long, so getRouteId exposes a nullable Long instead of a
         * String.
         */
        val routeIdKey = longPreferencesKey("id_route")
        val fcmTokenKey = stringPreferencesKey("fcm_token")
    }
}
