/*
 * Runs a foreground Android service that, once started with the start action, collects location
 * updates every 45 seconds and stores each fix locally with the user and device identifiers. When
 * five or more fixes are queued, it uploads them in a batch. onCreate builds the location client
 * that start() subscribes to, and the isRunning flag stops repeated start intents from opening a
 * second subscription. stop() ends the service, and onDestroy cancels the shared IO scope, which
 * ends collection and any pending lookups. Failures in the flow and in each save-and-upload pass
 * are reported to Sentry.
 */
package com.dorrino.dafapp.core.services

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.dorrino.dafapp.R
import com.dorrino.dafapp.data.database.entities.LocationEntity
import com.dorrino.dafapp.data.repositories.UserRepository
import com.dorrino.dafapp.shared.DefaultLocationClient
import com.dorrino.dafapp.shared.interfaces.LocationClient
import com.dorrino.dafapp.shared.preferences.UserPreferences
import com.dorrino.dafapp.shared.utils.getCurrentDateTime
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.Sentry
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ForegroundLocationService : Hilt_ForegroundLocationService() {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others in the scope, and
     * Dispatchers.IO runs the collection and the repository calls off the main thread.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private lateinit var locationClient: LocationClient

    /**
     * Only start(), stop() and onDestroy read or change this flag.
     */
    private var isRunning: Boolean = false

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Returning null makes this a start-only service, so clients cannot bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        val client = LocationServices.getFusedLocationProviderClient(applicationContext)
        locationClient = DefaultLocationClient(
            applicationContext,
            client
        )
    }

    /**
     * Intents with no action or an unknown action are ignored. With START_STICKY, a service
     * recreated by the system receives a null intent, so it stays idle until a new start action
     * arrives.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when(intent?.action) {
            ACTION_START -> start()
            ACTION_STOP -> stop()
        }
        return START_STICKY
    }

    private fun start() {
        // The builder is kept as a builder so the update callback can reuse it, change only the
        // text and rebuild before each notify.
        val notification = NotificationCompat.Builder(this, "daf_location")
            .setContentTitle("DAF")
            .setContentText("Conectando...")
            .setSmallIcon(R.drawable.ic_moto)
            .setOngoing(true)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (!isRunning) {
            isRunning = true
            locationClient
                .getLocationUpdates(45000L)
                .catch { e -> Sentry.captureException(e) }
                .onEach { locationInfo ->
                    val lat = locationInfo.latitude.toString()
                    val lon = locationInfo.longitude.toString()
                    Log.d("LOCATION_SERVICE", "Location: ($lat, $lon)")
                    userPreferences.setLastLocation(lat, lon)
                    try {
                        // The three lookups run concurrently and are then awaited, so the wait is
                        // roughly that of the slowest one.
                        val deferredUserId = serviceScope.async { userRepository.getUserId() }
                        val deferredToken = serviceScope.async { userRepository.getUserToken() }
                        val deferredDeviceId = serviceScope.async { userRepository.getDeviceId() }

                        val userId = deferredUserId.await()
                        val deviceId = deferredDeviceId.await()
                        val token = deferredToken.await()
                        val locationEntity = LocationEntity(
                            idMotorcyclist = userId,
                            idDevice = deviceId,
                            latitude = lat.toDouble(),
                            longitude = lon.toDouble(),
                            date = getCurrentDateTime(0),
                            time = getCurrentDateTime(1),
                        )
                        // The fix is saved before counting so the new row is included in the
                        // count.
                        userRepository.saveLocation(locationEntity)

                        val deferredLocationsCount = serviceScope.async { userRepository.getCountLocations() }

                        // Upload stored locations in batches of at least 5
                        if (deferredLocationsCount.await() >= 5) {
                            val deferredLocations = serviceScope.async { userRepository.getLocations() }
                            val locations = deferredLocations.await()

                            val response = userRepository.saveUserLocations(token, locations)

                            if (response.statusCode == 200) {
                                userRepository.deleteAllLocations()
                            }
                        }
                    } catch (e: Exception) {
                        Sentry.captureException(e)
                    }
                    // This runs after every fix, whether or not saving succeeded, and replaces the
                    // text under the same notification id.
                    notificationManager.notify(
                        NOTIFICATION_ID,
                        notification.setContentText("Conectado.").build()
                    )
                }.launchIn(serviceScope)

        }
        // This is called on every start action, even when already running, so the notification is
        // reposted each time.
        startForeground(NOTIFICATION_ID, notification.build())

    }

    private fun stop() {
        isRunning = false
        // The scope is not cancelled here. stopSelf leads to onDestroy, which cancels it and ends
        // collection.
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceScope.cancel()
        isRunning = false
    }
    companion object {
        const val ACTION_START = "ACTION_START"
        const val ACTION_STOP = "ACTION_STOP"
        /**
         * startForeground and notify share this id, so each update replaces the one notification.
         */
        const val NOTIFICATION_ID = 21129710
    }
}
