/*
 * Writes latitude and longitude together; LatitudeFlow reads the latitude back.
 */
package com.dorrino.dafapp.shared.preferences

import androidx.datastore.preferences.core.MutablePreferences

inline fun setLastLocationEdit(prefs: MutablePreferences, lat: String, lng: String) {
    prefs[UserPreferences.latitudeKey] = lat
    prefs[UserPreferences.longitudeKey] = lng
}
