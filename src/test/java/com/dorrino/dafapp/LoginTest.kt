package com.dorrino.dafapp

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppRunner() {
    @Test
    fun seededMotorcyclistLogsInAndReachesHome() {
        launch()
        logIn("98765432-1", "moto456")
        waitForDestination(R.id.homeFragment)
        waitUntil("the user's name") { view<TextView>(R.id.user_textview).text == "Ana Rivas" }
        assertEquals(1, backend.getMotorcyclist("98765432-1")["status"])
    }
}
