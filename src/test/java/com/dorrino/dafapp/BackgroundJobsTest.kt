/*
 * Drives the app's background work against the local DafBackend: tracking after login, the batch
 * upload of stored fixes, the location client's refusals, the location worker scheduled at login
 * and cancelled at logout, push messages, and the floating refresh button. Fixes are fed through
 * the shadow LocationManager, and stored rows are counted through the service's UserRepository.
 * Each test therefore waits on rows, backend lists or destinations instead of on fixed delays.
 */
package com.dorrino.dafapp

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.dorrino.dafapp.core.services.ForegroundLocationService
import com.dorrino.dafapp.core.services.LocationService
import com.dorrino.dafapp.core.services.MyFirebaseMessagingService
import com.dorrino.dafapp.data.repositories.UserRepository
import com.dorrino.dafapp.shared.Constants
import com.dorrino.dafapp.shared.DefaultLocationClient
import com.dorrino.dafapp.shared.interfaces.LocationClient.LocationException
import com.dorrino.dafapp.ui.activities.main.MainActivity
import com.dorrino.dafapp.ui.screens.home.HomeViewModel
import com.dorrino.dafapp.ui.screens.liquidatemoto.LiquidateMotoViewModel
import com.google.android.gms.location.LocationServices
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest : AppRunner() {
    private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Set from the started service, so rows() fails if it runs before a service is built.
     */
    private lateinit var repository: UserRepository

    private fun rows() = runBlocking { repository.getCountLocations() }

    /**
     * Fix i lies at latitude 13.7 + i/1000 and is stamped 60 s per step. For example, fix 0 is at
     * 60 s, and fix 4 is at latitude 13.704 and 300 s.
     */
    private fun fix(i: Int) {
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 13.7 + i / 1000.0; longitude = -89.2; elapsedRealtimeNanos = 60_000_000_000L * (i + 1)
        })
        idle()
    }

    /**
     * Waits until the service has registered its GPS request, because simulated fixes reach only
     * registered listeners.
     */
    private fun awaitUpdates() = waitUntil("location updates") {
        shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty()
    }

    /** Logs in, then starts the location service as MainActivity asked Android to. */
    private fun trackingAfterLogin(): ForegroundLocationService {
        launch()
        logIn("98765432-1", "moto456")
        waitForDestination(R.id.homeFragment)
        // Drains every service start that Android was asked for and keeps the last one, which must
        // be the location service started after login.
        val started = generateSequence { shadowOf(app).nextStartedService }.last()
        assertEquals(ForegroundLocationService::class.java.name, started.component!!.className)
        assertEquals(ForegroundLocationService.ACTION_START, started.action)
        // The service is not run by Android here; it is built and started by hand with the
        // recorded intent.
        val service = Robolectric.buildService(ForegroundLocationService::class.java, started).create().startCommand(0, 1).get()
        repository = service.userRepository
        awaitUpdates()
        return service
    }

    @Test
    fun trackingStoresEachFixAndUploadsFiveInOneBatch() {
        val service = trackingAfterLogin()
        // Exactly one GPS request is expected, and it asks for a 45-second interval.
        assertEquals(45000L, shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).single().intervalMillis)
        (0..4).forEach(::fix)
        // The five stored fixes reach the backend together, and only then are the local rows
        // removed.
        waitUntil("the batch upload") { backend.getLocations().size == 5 }
        waitUntil("the rows deleted") { rows() == 0 }
        assertEquals("98765432-1", (backend.getLocations()[0] as Map<*, *>)["idMotorcyclist"])
        // The last fix's latitude is kept in preferences as the text of that same double.
        assertEquals((13.7 + 4 / 1000.0).toString(), runBlocking { service.userPreferences.getLastLatitude.first() })
    }

    @Test
    fun fewerThanFiveRowsAndFailedUploadsAreKept() {
        trackingAfterLogin()
        (0..3).forEach(::fix)
        waitUntil("four rows") { rows() == 4 }
        // With the backend down, the upload at five rows fails, and both new fixes stay stored
        // next to the first four.
        backend.stop()
        (4..5).forEach(::fix)
        waitUntil("six rows kept") { rows() == 6 }
        assertTrue(backend.getLocations().isEmpty())
    }

    @Test
    fun noPermissionOrNoProviderStopsUpdates() {
        val client = DefaultLocationClient(app, LocationServices.getFusedLocationProviderClient(app))
        // withTimeout bounds each attempt at 5 s, so a flow that neither emits nor fails ends the
        // test instead of hanging it.
        val updates = { runBlocking { withTimeout(5000) { client.getLocationUpdates(45000L).first() } } }
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        assertThrows(LocationException::class.java) { updates() }
        // GPS is back on, but fine location permission is denied, so the client must refuse again.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        assertThrows(LocationException::class.java) { updates() }
    }

    @Test
    fun locationServiceStoresEachFixWithoutUpload() {
        launch()
        logIn("98765432-1", "moto456")
        waitForDestination(R.id.homeFragment)
        val start = Intent(app, LocationService::class.java).setAction(LocationService.ACTION_START)
        // The service is started twice, yet only one GPS request is expected below, so a repeated
        // start must not register updates again.
        val service = Robolectric.buildService(LocationService::class.java, start).create().startCommand(0, 1).startCommand(0, 2)
        repository = service.get().userRepository
        awaitUpdates()
        assertEquals(1, shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).size)
        (0..4).forEach(::fix)
        waitUntil("five rows") { rows() == 5 }
        assertTrue(backend.getLocations().isEmpty())
        service.destroy()
        assertTrue(shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty())
        val stop = Intent(app, LocationService::class.java).setAction(LocationService.ACTION_STOP)
        // The stop action is also run on a fresh instance, from create through destroy.
        Robolectric.buildService(LocationService::class.java, stop).create().startCommand(0, 1).destroy()
    }

    @Test
    fun loginSchedulesTheLocationWorkerThroughHiltWorkerFactoryAndLogoutCancelsIt() {
        val factory = (app as DafApplication).workerFactory
        // Using the app's own worker factory with a synchronous executor makes enqueued work run
        // on the test thread as soon as its constraints are met.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setWorkerFactory(factory).setExecutor(SynchronousExecutor()).build())
        trackingAfterLogin()
        fix(0)
        waitUntil("one stored row") { rows() == 1 }
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork(Constants.LOCATION_WORKER_NAME).get() }
        // Marks the constraints of the single unique location work as met, so the work runs now.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work().single().id)
        // The worker's log line must name the logged-in motorcyclist.
        assertTrue(ShadowLog.getLogsForTag("LocationWorker").any { "idMotorcyclist=98765432-1" in it.msg })
        click(R.id.logoutButton)
        waitForDestination(R.id.summaryDialogFragment)
        // After logout, every entry of the unique work is in a finished state.
        assertTrue(work().all { it.state.isFinished })
    }

    /**
     * Each pair becomes a string extra in the RemoteMessage bundle, and every message also carries
     * gcm.n.e set to 1.
     */
    private fun push(vararg pairs: Pair<String, String>) = RemoteMessage(Bundle().apply {
        pairs.forEach { putString(it.first, it.second) }
        putString("gcm.n.e", "1")
    })

    @Test
    fun newTokenIsSentAtLoginAndOfflinePushEndsTheSession() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onNewToken("fcm-token-1")
        // The token is stored off the calling thread, so the test polls preferences for it.
        waitUntil("the stored token") { runBlocking { service.userPreferences.getFcmToken.first() } == "fcm-token-1" }
        launch()
        logIn("98765432-1", "moto456")
        waitForDestination(R.id.homeFragment)
        assertEquals("fcm-token-1", backend.getMotorcyclist("98765432-1")["fcmToken"])
        // Waits for the home screen's own requests to finish, so they cannot race the push.
        awaitScreenChecks<HomeViewModel>()
        service.onMessageReceived(push("gcm.n.tag" to "MOTO_STATUS_OFFLINE", "gcm.n.title" to "DAF", "gcm.n.body" to "Offline"))
        // This tag ends the session: the stored user token becomes empty, and no notification is
        // posted.
        waitUntil("the session ended by status 8") {  runBlocking { service.userRepo.getUserToken() }.isEmpty() }
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun otherPushIsShownAsNotificationOpeningMainActivity() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(push("gcm.n.title" to "Nueva ruta", "gcm.n.body" to "Tienes una ruta"))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Nueva ruta", shadowOf(notification).contentTitle)
        assertEquals("Tienes una ruta", shadowOf(notification).contentText)
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
        // A message without a title still posts, and exactly one notification remains, so the new
        // one takes the first one's place.
        service.onMessageReceived(push("gcm.n.body" to "Sin titulo"))
        assertEquals("Sin titulo", shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()).contentText)
    }

    @Test
    fun fabMenuShowsOnHomeAndRefreshReReadsTheRoute() {
        launch()
        val menu = activity.requireViewById<View>(R.id.fabMenuButton)
        val refresh = activity.requireViewById<View>(R.id.fabRefreshButton)
        // The menu button stays hidden until login reaches the home screen.
        assertEquals(View.GONE, menu.visibility)
        logIn("98765432-1", "moto456")
        waitForDestination(R.id.homeFragment)
        assertEquals(View.VISIBLE, menu.visibility)
        awaitScreenChecks<HomeViewModel>()
        menu.performClick()
        assertEquals(View.VISIBLE, refresh.visibility)
        // The backend assigns this route only after the screen's checks have run, so the new route
        // dialog can come only from refresh re-reading it.
        backend.assignRoute("98765432-1", listOf(mapOf("noOrder" to "PED-0100", "customerName" to "Luis", "amount" to 5.0)))
        refresh.performClick()
        assertEquals(View.GONE, refresh.visibility)
        waitForDestination(R.id.newRouteDialogFragment)
    }

    @Test
    fun fabRefreshOnLiquidationChecksTheRouteAgain() {
        // With status 9 set on the backend, login lands on the liquidation screen instead of home.
        backend.setMotorcyclistStatus("01234567-8", 9)
        launch()
        logIn("01234567-8", "daf123")
        waitForDestination(R.id.liquidateMotoFragment)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.fabMenuButton).visibility)
        awaitScreenChecks<LiquidateMotoViewModel>()
        // The route is liquidated only after the screen's own checks have finished, so only the
        // refresh can find it.
        backend.liquidateRoute(1001)
        activity.requireViewById<View>(R.id.fabMenuButton).performClick()
        activity.requireViewById<View>(R.id.fabRefreshButton).performClick()
        waitUntil("the liquidated check") { view<View>(R.id.animationCheckView).visibility == View.VISIBLE }
    }
}
