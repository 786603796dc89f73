/*
 * Declares a stream of device Location updates, delivered as a Flow at a requested interval.
 */
package com.dorrino.dafapp.shared.interfaces

import android.location.Location
import kotlinx.coroutines.flow.Flow

interface LocationClient {

    fun getLocationUpdates(interval: Long): Flow<Location>

    class LocationException: Exception()
}
