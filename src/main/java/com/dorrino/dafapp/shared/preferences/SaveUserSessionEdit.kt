/*
 * When run inside one DataStore edit, the six session values are committed together.
 */
package com.dorrino.dafapp.shared.preferences

import androidx.datastore.preferences.core.MutablePreferences

inline fun saveUserSessionEdit(
    prefs: MutablePreferences,
    token: String,
    dui: String,
    deviceId: String,
    whatsapp: String,
    contactNumber: String,
    routeId: Long
) {
    prefs[UserPreferences.userTokenKey] = token
    // The dui argument is stored under userIdKey.
    prefs[UserPreferences.userIdKey] = dui
    prefs[UserPreferences.deviceIdKey] = deviceId
    prefs[UserPreferences.whatsappCCNumberKey] = whatsapp
    prefs[UserPreferences.contactCCNumberKey] = contactNumber
    // Once written, this is the value RouteIdFlow emits instead of 0L.
    prefs[UserPreferences.routeIdKey] = routeId
}
