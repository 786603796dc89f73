/*
 * Narrows a preferences stream to the stored route id.
 */
package com.dorrino.dafapp.shared.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class RouteIdFlow(private val source: Flow<Preferences>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // An absent key emits 0L, so collectors never see null.
        source.map { it[UserPreferences.routeIdKey] ?: 0L }.collect(collector)
    }
}
