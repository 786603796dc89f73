/*
 * Replaces only the user token and leaves the other session fields as they are.
 */
package com.dorrino.dafapp.shared.preferences

import androidx.datastore.preferences.core.MutablePreferences

inline fun saveUserTokenEdit(prefs: MutablePreferences, token: String) {
    prefs[UserPreferences.userTokenKey] = token
}
