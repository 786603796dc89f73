package com.dorrino.dafapp

import android.widget.TextView
import com.dorrino.dafapp.core.services.ForegroundLocationService
import com.dorrino.dafapp.core.services.MyFirebaseMessagingService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppRunner() {
    @Test
    fun seededMotorcyclistLogsInAndReachesHome() {
        val messaging = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        messaging.onNewToken("fcm-1")
        waitUntil("the stored FCM token") { runBlocking { messaging.userPreferences.getFcmToken.first() } == "fcm-1" }
        launch()
        logIn("98765432-1", "moto456")
        waitForDestination(R.id.homeFragment)
        waitUntil("the user's name") { view<TextView>(R.id.user_textview).text == "Ana Rivas" }
        assertEquals(1, backend.getMotorcyclist("98765432-1")["status"])
        assertEquals("fcm-1", backend.getMotorcyclist("98765432-1")["fcmToken"])
        assertEquals(ForegroundLocationService.ACTION_START, shadowOf(app).nextStartedService.action)
    }
}
