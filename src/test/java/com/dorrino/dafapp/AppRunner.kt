package com.dorrino.dafapp

import android.Manifest
import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backend.DafBackend
import com.dorrino.dafapp.ui.activities.main.MainActivity
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import org.robolectric.Shadows.shadowOf

/**
 * Closes the app's database at a test's end: Robolectric deletes the test's files but leaves its
 * connections open, and their finalizers would close them natively during a later test.
 */
fun closeAppDatabase() = ReflectionHelpers.callStaticMethod<List<SQLiteDatabase>>(SQLiteDatabase::class.java, "getActiveDatabases")
    .filter { it.path.endsWith("DafDatabase.db") }.forEach { it.close() }

/**
 * Base of the job tests: the backend replacement on loopback, the app started as Android starts it
 * (DafApplication, then MainActivity from the launcher entry), and waits for the app's own
 * background work.
 */
abstract class AppRunner {
    protected val backend = DafBackend()
    protected val app: Application = ApplicationProvider.getApplicationContext()
    protected lateinit var activity: MainActivity
    protected var controller: ActivityController<MainActivity>? = null

    @Before
    fun startBackend() {
        System.setProperty("daf.api.url", backend.start())
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS
        )
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun stopBackend() {
        closeActivity()
        closeAppDatabase()
        backend.stop()
        System.clearProperty("daf.api.url")
    }

    protected fun closeActivity() {
        controller?.pause()?.stop()?.destroy()
        controller = null
    }

    /** Starts MainActivity from the launcher entry, after closing the one before. */
    protected fun launch(): MainActivity {
        closeActivity()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        activity = controller!!.get()
        idle()
        return activity
    }

    protected val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    protected val currentFragment: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds; network and database work runs on other threads. */
    protected fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(1000) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Waits until the screen's own checks on arrival have finished, so later changes are found only by what the test does. */
    protected inline fun <reified T : ViewModel> awaitScreenChecks() = waitUntil("the screen's own checks") {
        ViewModelProvider(currentFragment)[T::class.java].viewModelScope.coroutineContext.job.children.none()
    }

    protected fun waitForDestination(id: Int) = waitUntil(app.resources.getResourceEntryName(id)) {
        navController.currentDestination?.id == id
    }

    protected fun <T : View> view(id: Int): T = currentFragment.requireView().findViewById<T>(id)
        ?: (currentFragment as? androidx.fragment.app.DialogFragment)?.dialog?.findViewById(id)!!

    protected fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /** From the starting screen through the login screen, as a motorcyclist logs in. */
    protected fun logIn(dui: String, password: String) {
        click(R.id.goToLoginBtn)
        waitForDestination(R.id.loginFragment)
        val login = ViewModelProvider(currentFragment)[com.dorrino.dafapp.ui.screens.login.LoginViewModel::class.java]
        waitUntil("the device id") { login.deviceId != null }
        view<android.widget.EditText>(R.id.dui_edittext).setText(dui)
        view<android.widget.EditText>(R.id.password_edittext).setText(password)
        click(R.id.login_button)
    }
}
