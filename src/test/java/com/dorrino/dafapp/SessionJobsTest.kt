/*
 * Runs the whole app under Robolectric against the backend and checks where each launch lands for
 * a motorcyclist status, how the login screen refuses bad input, the device id dialog and a
 * session closed by the server. Most tests log in first through loggedIn, then change the backend
 * status and launch again, so the second launch is what gets checked. Screens and answers arrive
 * asynchronously, so results are polled with waitUntil or waitForDestination, or given time with
 * settle, rather than asserted at once.
 */
package com.dorrino.dafapp

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dorrino.dafapp.core.services.MyFirebaseMessagingService
import com.dorrino.dafapp.ui.screens.home.HomeViewModel
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SessionJobsTest : AppRunner() {

    /**
     * Launches the app, logs in and waits for the screen that login is expected to open, leaving a
     * session that the later launch() calls in each test start from.
     */
    private fun loggedIn(dui: String, password: String, destination: Int) {
        launch()
        logIn(dui, password)
        waitForDestination(destination)
    }

    /**
     * Text of the latest toast, or null when none was shown, so each check reads the toast left by
     * the click just before it.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Lets the requests in flight answer. */
    private fun settle() = repeat(25) { idle(); Thread.sleep(20) }

    @Test
    fun storedSessionRefreshesItsStatusAndOpensHome() {
        loggedIn("98765432-1", "moto456", R.id.homeFragment)
        awaitScreenChecks<HomeViewModel>()
        // The status changes only after the first home screen has run its checks, so the inactive
        // state asserted below is expected from the second launch.
        backend.setMotorcyclistStatus("98765432-1", 7)
        launch()
        waitForDestination(R.id.homeFragment)
        waitUntil("the refreshed inactive status") { view<RadioButton>(R.id.inactive_button).isChecked }
    }

    @Test
    fun storedSessionWithARouteOpensItsRouteDetail() {
        // Here the status is set before logging in, so both the login and the relaunch are
        // expected to open the route detail; the backend's login only replaces an offline status.
        backend.setMotorcyclistStatus("01234567-8", 4)
        loggedIn("01234567-8", "daf123", R.id.routeDetailFragment)
        launch()
        waitForDestination(R.id.routeDetailFragment)
        // The relaunch must pass the route id as the idRoute argument; 1001 is also the route
        // BackendClientTest reads for this DUI.
        assertEquals(1001L, navController.currentBackStackEntry!!.arguments!!.getLong("idRoute"))
    }

    @Test
    fun storedSessionAwaitingLiquidationOpensLiquidation() {
        // Status 9 is the one the backend's finishRoute leaves a motorcyclist in, and both the
        // login and the relaunch are expected to open liquidation.
        backend.setMotorcyclistStatus("01234567-8", 9)
        loggedIn("01234567-8", "daf123", R.id.liquidateMotoFragment)
        launch()
        waitForDestination(R.id.liquidateMotoFragment)
    }

    @Test
    fun storedSessionClosedRemotelyStaysOnTheStartingScreen() {
        loggedIn("98765432-1", "moto456", R.id.homeFragment)
        awaitScreenChecks<HomeViewModel>()
        // The activity is closed before the status changes, so the push below is handled with no
        // screen open.
        closeActivity()
        backend.setMotorcyclistStatus("98765432-1", 8)
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.tag", "MOTO_STATUS_OFFLINE"); putString("gcm.n.body", "offline")
        }))
        // The empty observer keeps the LiveData active, since an inactive LiveData need not update
        // its value for the wait below.
        val status = service.userRepo.getUserStatus().apply { observeForever { } }
        // Polls until the repository holds "8", the value just set on the backend, so the relaunch
        // starts with the closed status stored.
        waitUntil("the pushed status") { status.value == "8" }
        launch()
        // Nothing visible is awaited, because the expected result is that no navigation happens;
        // settle only gives the launch time to act.
        settle()
        assertEquals(R.id.startingFragment, navController.currentDestination!!.id)
        // The progress bar is expected to stay visible, unlike the last test, where a launch with
        // no session hides it.
        assertEquals(View.VISIBLE, view<View>(R.id.mainProgressBar).visibility)
    }

    @Test
    fun goToLoginAsksForTheNotificationPermissionFirst() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        launch()
        click(R.id.goToLoginBtn)
        // The request must hold exactly this one permission, and the app must stay on the starting
        // screen until it is granted.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        assertEquals(R.id.startingFragment, navController.currentDestination!!.id)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        click(R.id.goToLoginBtn)
        waitForDestination(R.id.loginFragment)
    }

    @Test
    fun loginRefusesEmptyFieldsGpsOffMissingPermissionAndWrongPassword() {
        launch()
        click(R.id.goToLoginBtn)
        waitForDestination(R.id.loginFragment)
        click(R.id.login_button)
        assertEquals("Login falló: No dejes campos vacios.", toast())
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setLocationEnabled(false)
        // The fields are still empty, so getting the GPS message as the latest toast shows that
        // the location check decides this click ahead of the empty-field check.
        click(R.id.login_button)
        assertEquals(app.getString(R.string.gps_required), toast())
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        click(R.id.login_button)
        assertEquals(app.getString(R.string.permission_ubication), toast())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        view<EditText>(R.id.dui_edittext).setText("98765432-1")
        view<EditText>(R.id.password_edittext).setText("wrong")
        click(R.id.login_button)
        // Polled because the refusal comes back asynchronously; only the start is compared, since
        // the client appends an error code to the server's message, as BackendClientTest shows.
        waitUntil("the refusal") { toast()?.startsWith("Login falló: DUI o contraseña incorrectos") == true }
        assertEquals(R.id.loginFragment, navController.currentDestination!!.id)
    }

    @Test
    fun idButtonShowsTheDeviceIdAndCopiesIt() {
        launch()
        click(R.id.goToLoginBtn)
        waitForDestination(R.id.loginFragment)
        // Lets pending requests answer before the button is pressed, so the dialog has a device id
        // to show.
        settle()
        click(R.id.id_button)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val id = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertTrue(id.isNotBlank())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(id, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Device Id copiado en portapapeles", toast())
    }

    @Test
    fun sessionClosedByTheServerShowsTheAlertThenLogin() {
        loggedIn("98765432-1", "moto456", R.id.homeFragment)
        awaitScreenChecks<HomeViewModel>()
        backend.setMotorcyclistStatus("98765432-1", 8)
        // Pausing and resuming is expected to make the app recheck the status and find 8, the
        // closed session.
        controller!!.pause().resume()
        waitForDestination(R.id.alertDialogFragment2)
        assertEquals("Su sesion a sido cerrada desde desde callcenter", view<TextView>(R.id.alertDescriptionTxt).text.toString())
        click(R.id.backToMainScreens)
        waitForDestination(R.id.loginFragment)
        // Nothing sits below login on the back stack, so back cannot return to the screens of the
        // closed session.
        assertNull(navController.previousBackStackEntry)
        launch()
        // A new launch is expected to find no session and hide the progress bar.
        waitUntil("the onboarding without a session") { view<View>(R.id.mainProgressBar).visibility == View.GONE }
    }
}
