/*
 * Narrows a preferences stream to the stored location-on flag.
 */
package com.dorrino.dafapp.shared.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class LocationOnFlow(private val source: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // An absent key reads as false, so collectors never see null.
        source.map { it[UserPreferences.locationOnKey] ?: false }.collect(collector)
    }
}
