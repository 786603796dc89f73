/*
 * Checks the first screen a user sees. The launcher intent for the package must name MainActivity,
 * and after start-up the navigation host must show startingFragment with its onboarding pager,
 * title, login button and version text.
 */
package com.dorrino.dafapp

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.dorrino.dafapp.ui.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherStartsTheStartingScreenWithItsOnboarding() {
        val app = ApplicationProvider.getApplicationContext<DafApplication>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Checked first so the activity built below is the one Android itself would start.
        assertEquals(MainActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // Runs the work posted to the main looper, such as the first navigation, before the screen
        // is inspected.
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.startingFragment, host.navController.currentDestination!!.id)
        val pager = activity.requireViewById<ViewPager2>(R.id.onBoardingViewPager)
        assertTrue(pager.isShown)
        // A change to the page count, welcome title or version label makes this test fail, so the
        // test must be edited along with them.
        assertEquals(7, pager.adapter!!.itemCount)
        assertEquals("Bienvenido a DAF", activity.requireViewById<TextView>(R.id.onBoardingTitle).text.toString())
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.goToLoginBtn).visibility)
        assertEquals("Versión 3.7.0", activity.requireViewById<TextView>(R.id.statingVersionTxtView).text.toString())
    }
}
