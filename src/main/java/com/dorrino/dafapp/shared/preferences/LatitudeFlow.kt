/*
 * Narrows a preferences stream to the stored latitude, emitted as plain text.
 */
package com.dorrino.dafapp.shared.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class LatitudeFlow(private val source: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // An absent key emits an empty string, so collectors never see null.
        source.map { it[UserPreferences.latitudeKey] ?: "" }.collect(collector)
    }
}
