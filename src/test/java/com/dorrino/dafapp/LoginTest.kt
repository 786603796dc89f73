/*
 * Checks login end to end under Robolectric. The first test stores an FCM token through the
 * messaging service before launch. It then expects the backend to hold that token and status 1 for
 * the motorcyclist, and the location service to have been started with its start action. The
 * second test steps the main looper one task at a time so login is tapped while the login view
 * model's deviceId is still null. Home must still be reached.
 */
package com.dorrino.dafapp

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dorrino.dafapp.ui.screens.login.LoginFragment
import com.dorrino.dafapp.ui.screens.login.LoginViewModel
import com.dorrino.dafapp.core.services.ForegroundLocationService
import com.dorrino.dafapp.core.services.MyFirebaseMessagingService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppRunner() {
    @Test
    fun seededMotorcyclistLogsInAndReachesHome() {
        // Setting up the service and calling onNewToken stores the token in user preferences. The
        // wait makes sure it is there before the app launches and logs in.
        val messaging = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        messaging.onNewToken("fcm-1")
        waitUntil("the stored FCM token") { runBlocking { messaging.userPreferences.getFcmToken.first() } == "fcm-1" }
        launch()
        logIn("98765432-1", "moto456")
        waitForDestination(R.id.homeFragment)
        waitUntil("the user's name") { view<TextView>(R.id.user_textview).text == "Ana Rivas" }
        // The backend receives both the status and the stored token with the login.
        assertEquals(1, backend.getMotorcyclist("98765432-1")["status"])
        assertEquals("fcm-1", backend.getMotorcyclist("98765432-1")["fcmToken"])
        assertEquals(ForegroundLocationService.ACTION_START, shadowOf(app).nextStartedService.action)
    }

    @Test
    fun loginTappedBeforeTheDeviceIdIsReadWaitsForIt() {
        launch()
        view<View>(R.id.goToLoginBtn).performClick()
        // One task at a time, so the device id lookup has not come back when login is tapped.
        while (currentFragment !is LoginFragment || currentFragment.view == null) shadowOf(Looper.getMainLooper()).runOneTask()
        // Confirms the case under test: the device id has not been read yet.
        assertNull(ViewModelProvider(currentFragment)[LoginViewModel::class.java].deviceId)
        // The looper was stepped only until the fragment had a view, so pending bindings are run
        // by hand before the fields are filled.
        DataBindingUtil.getBinding<ViewDataBinding>(currentFragment.requireView())!!.executePendingBindings()
        view<EditText>(R.id.dui_edittext).setText("98765432-1")
        view<EditText>(R.id.password_edittext).setText("moto456")
        view<View>(R.id.login_button).performClick()
        waitForDestination(R.id.homeFragment)
    }
}
