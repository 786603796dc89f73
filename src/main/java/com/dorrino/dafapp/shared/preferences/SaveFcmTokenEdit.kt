/*
 * Stores the given token under fcmTokenKey inside a preferences edit block.
 */
package com.dorrino.dafapp.shared.preferences

import androidx.datastore.preferences.core.MutablePreferences

inline fun saveFcmTokenEdit(prefs: MutablePreferences, token: String) {
    prefs[UserPreferences.fcmTokenKey] = token
}
