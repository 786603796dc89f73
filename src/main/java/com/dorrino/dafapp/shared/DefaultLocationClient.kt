/*
 * Turns fused location provider callbacks into a cold Flow of Location fixes. Each collection
 * first checks location permission and that GPS or network location is on; otherwise the flow
 * fails with LocationException. It then registers a high-accuracy request at the given interval,
 * with callbacks on the main looper. When the collector cancels, awaitClose removes that callback,
 * so updates last only while someone collects.
 */
package com.dorrino.dafapp.shared

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.dorrino.dafapp.shared.interfaces.LocationClient
import com.dorrino.dafapp.shared.interfaces.LocationClient.LocationException
import com.dorrino.dafapp.shared.utils.hasLocationPermission
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class DefaultLocationClient(
    private val context: Context,
    private val client: FusedLocationProviderClient
) : LocationClient {

    @SuppressLint("MissingPermission")
    override fun getLocationUpdates(interval: Long): Flow<Location> {
        return callbackFlow {
            if (!context.hasLocationPermission()) {
                // Throwing here ends the flow with this exception for the collector, before any
                // request is registered.
                throw LocationException()
            }

            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            if (!isGpsEnabled && !isNetworkEnabled) {
                throw LocationException()
            }

            // The interval is in milliseconds. Permission-level granularity means that if only
            // coarse permission is granted, the fixes are coarsened to match.
            val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, interval).apply {
                setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
            }.build()

            val locationCallback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    super.onLocationResult(result)
                    // A batch may hold several fixes; only the newest is emitted, and an empty
                    // batch emits nothing. Fixes are sent in the order they arrive.
                    result.locations.lastOrNull()?.let { location ->
                        trySend(location)
                    }
                }
            }

            client.requestLocationUpdates(
                request,
                locationCallback,
                Looper.getMainLooper()
            )

            // awaitClose keeps the producer alive until cancellation; callbackFlow throws if the
            // block returns without it.
            awaitClose {
                client.removeLocationUpdates(locationCallback)
            }
        }
    }
}
