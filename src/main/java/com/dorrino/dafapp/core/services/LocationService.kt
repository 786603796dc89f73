/*
 * Runs a foreground service that, once given the start action, asks the fused location provider
 * for high-accuracy fixes about once a minute and stores each fix through UserRepository. onCreate
 * must run first to obtain the provider client. The client and the current callback are shared by
 * starting, stopping and onDestroy, so updates can be removed later. The stop action only leaves
 * the foreground and stops the service, and the updates themselves are removed in onDestroy.
 */
package com.dorrino.dafapp.core.services

import android.app.Notification
import android.content.Intent
import android.os.IBinder
import android.os.Looper

import androidx.core.app.NotificationCompat

import com.dorrino.dafapp.R
import com.dorrino.dafapp.data.database.entities.LocationEntity
import com.dorrino.dafapp.data.repositories.UserRepository
import com.dorrino.dafapp.shared.preferences.UserPreferences
import com.dorrino.dafapp.shared.utils.getCurrentDateTime
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LocationService : Hilt_LocationService() {
    /**
     * Callers put these actions on the Intent, and onStartCommand compares them with
     * intent?.action, so any other action does nothing.
     */
    companion object {
        const val ACTION_START = "ACTION_START"
        const val ACTION_STOP = "ACTION_STOP"
    }

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var userRepository: UserRepository

    private lateinit var locationProviderClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    private lateinit var locationRequest: LocationRequest

    override fun onCreate() {
        super.onCreate()
        locationProviderClient = LocationServices.getFusedLocationProviderClient(this)
    }

    /**
     * A null intent, which the system passes when it restarts a sticky service with no pending
     * command, matches neither branch. A restart therefore does not resume tracking by itself,
     * even though START_STICKY asks for restarts.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> startLocationService()
            ACTION_STOP -> stopLocationService()
        }
        return START_STICKY
    }

    private fun startLocationService() {

        val notification = createNotification()

        // timeInterval is 60 000 ms, the requested time between fixes. The granularity follows
        // whatever location permission the app holds, so a coarse-only grant yields coarse fixes.
        locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, timeInterval)
            .setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
            .build()

        // A second start replaces the callback, so the one before stops receiving fixes.
        if (::locationCallback.isInitialized) locationProviderClient.removeLocationUpdates(locationCallback)
        locationCallback = object: LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // The callback runs on the main looper, so each fix launches its own IO coroutine
                // to keep the id reads and the database write off the main thread.
                CoroutineScope(Dispatchers.IO).launch {
                    // A result without a last location is skipped, and nothing is saved for it.
                    locationResult.lastLocation?.let {
                        // Both ids are read again for every fix, so a change of user or device
                        // applies to later rows without restarting the service.
                        val userId = userRepository.getUserId()
                        val deviceId = userRepository.getDeviceId()
                        val locationEntity = LocationEntity(
                            idMotorcyclist = userId,
                            idDevice = deviceId,
                            latitude = it.latitude,
                            longitude = it.longitude,
                            date = getCurrentDateTime(0),
                            time = getCurrentDateTime(1)
                        )
                        userRepository.saveLocation(locationEntity)
                    }
                }
            }
        }

        locationProviderClient.requestLocationUpdates(
            locationRequest, locationCallback, Looper.getMainLooper())

        // Id 1 ties this notification to the service, and stopForeground in stopLocationService
        // removes it again.
        startForeground(1, notification)
    }

    private fun stopLocationService() {
        // STOP_FOREGROUND_REMOVE also dismisses the ongoing notification. stopSelf then leads to
        // onDestroy, where location updates are removed.
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A stop without a start has no callback to remove.
        if (::locationCallback.isInitialized) locationProviderClient.removeLocationUpdates(locationCallback)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Although it is declared below the methods, this is set when the object is constructed,
     * before onStartCommand can use it.
     */
    private val timeInterval = TimeUnit.SECONDS.toMillis(60)

    private fun createNotification(): Notification {
        // The notification is posted on the daf_location channel, and setOngoing keeps the user
        // from swiping it away while the service runs.
        return NotificationCompat.Builder(this,  "daf_location")
            .setContentTitle("DAF Location")
            .setContentText("Ejecutando servicios en segundo plano.")
            .setSmallIcon(R.drawable.ic_moto)
            .setOngoing(true)
            .build()
    }

}
