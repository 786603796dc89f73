/*
 * Sets the flag LocationOnFlow emits, which otherwise reads false.
 */
package com.dorrino.dafapp.shared.preferences

import androidx.datastore.preferences.core.MutablePreferences

inline fun setLocationTurnedOnEdit(prefs: MutablePreferences, isStarted: Boolean) {
    prefs[UserPreferences.locationOnKey] = isStarted
}
