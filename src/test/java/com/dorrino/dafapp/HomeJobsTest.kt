/*
 * Drives the home screen under Robolectric against the backend fixture, always as the motorcyclist
 * with the dui below. Each test starts with home(): it sets that motorcyclist's status at the
 * server, logs in, and waits until the home view model's checks are done. The tests then click
 * through the active and inactive buttons, the motives dialog, the summary dialog and logout,
 * checking both the views and the status the backend stored. goInactive builds on openMotives,
 * which has already navigated to the motives dialog and waited for its list. The last test moves
 * the main looper's clock forward so home's route poll finds a newly assigned route.
 */
package com.dorrino.dafapp

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrino.dafapp.core.services.ForegroundLocationService
import com.dorrino.dafapp.ui.screens.home.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : AppRunner() {
    private val dui = "98765432-1"

    /**
     * The status is written to the backend before launch, so the home screen reads it on its first
     * load. The default 1 shows as the active state and 7 as the inactive one. Waiting for the
     * user's name and then for awaitScreenChecks keeps later clicks from racing the screen's first
     * loading.
     */
    private fun home(status: Int = 1) {
        backend.setMotorcyclistStatus(dui, status)
        launch()
        logIn(dui, "moto456")
        waitForDestination(R.id.homeFragment)
        waitUntil("the user's name") { view<TextView>(R.id.user_textview).text == "Ana Rivas" }
        awaitScreenChecks<HomeViewModel>()
    }

    private fun checked(id: Int) = view<RadioButton>(id).isChecked

    @Test
    fun homeShowsTheMotorcyclistAndTheActiveState() {
        home()
        assertEquals("Sala: Sala Escalon - Grupo Sur", view<TextView>(R.id.motorcyclistStore).text.toString())
        // The radio state is set only after the data arrives asynchronously, so it is waited for
        // rather than asserted at once.
        waitUntil("the active state") { checked(R.id.active_button) }
        assertEquals(View.VISIBLE, view<View>(R.id.waiting_route_layout).visibility)
    }

    @Test
    fun activeButtonMakesAnInactiveMotorcyclistActive() {
        home(status = 7)
        waitUntil("the inactive state") { checked(R.id.inactive_button) }
        click(R.id.active_button)
        // The toast and the checked button are awaited together, and the next line then confirms
        // that the backend now holds status 1.
        waitUntil("the active state") { ShadowToast.getTextOfLatestToast() == "Usuario activo nuevamente" && checked(R.id.active_button) }
        assertEquals(1L, (backend.getMotorcyclist(dui)["status"] as Number).toLong())
    }

    /**
     * Tapping inactive does not change the status by itself; it opens the motives dialog. The
     * helper waits until the dropdown holds the 6 motives from the backend and returns it so the
     * caller can pick one or none.
     */
    private fun openMotives(): AutoCompleteTextView {
        click(R.id.inactive_button)
        waitForDestination(R.id.motivesDialogFragment)
        val dropdown = view<AutoCompleteTextView>(R.id.motivesDropdown)
        waitUntil("the server's motives") { dropdown.adapter?.count == 6 }
        return dropdown
    }

    /**
     * Picks the first motive the way a user would. AutoCompleteTextView honours listSelection only
     * while its popup is showing, so the popup is shown and the looper idled first.
     * performCompletion then puts that row into the field. Confirming returns to home.
     */
    private fun goInactive() {
        val dropdown = openMotives()
        dropdown.showDropDown()
        idle()
        dropdown.listSelection = 0
        idle()
        dropdown.performCompletion()
        click(R.id.confirmMotiveButton)
        waitForDestination(R.id.homeFragment)
    }

    @Test
    fun inactiveButtonAsksAMotiveAndStoresInactive() {
        home()
        goInactive()
        waitUntil("the inactive state") { checked(R.id.inactive_button) }
        // After going inactive with a motive, the backend holds status 7.
        assertEquals(7L, (backend.getMotorcyclist(dui)["status"] as Number).toLong())
    }

    @Test
    fun inactiveIsRefusedWithoutAMotive() {
        home()
        openMotives()
        // The list is loaded but nothing is chosen, so confirming must be refused. The dialog
        // stays current and the seeded status 1 is unchanged.
        click(R.id.confirmMotiveButton)
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Debe seleccionar el motivo" }
        assertEquals(R.id.motivesDialogFragment, navController.currentDestination!!.id)
        assertEquals(1L, (backend.getMotorcyclist(dui)["status"] as Number).toLong())
    }

    @Test
    fun summaryShowsTheDayAndGoesBack() {
        home()
        // Going inactive first means the summary below has a pause to list, and the pauses list is
        // expected to hold exactly one row.
        goInactive()
        click(R.id.summary_button)
        waitForDestination(R.id.summaryDialogFragment)
        waitUntil("the summary") { view<View>(R.id.summaryContainer).visibility == View.VISIBLE }
        assertTrue(view<TextView>(R.id.loginTimeTxtView).text.startsWith("Inicio de sesión: "))
        assertEquals("Completados: 0", view<TextView>(R.id.ordersCompletedTxtView).text.toString())
        assertEquals(1, view<RecyclerView>(R.id.pausesRecyclerView).adapter!!.itemCount)
        assertEquals(1, view<RecyclerView>(R.id.indicatorsRecyclerView).adapter!!.itemCount)
        // Reached from home's summary button, the close button reads "Regresar" and leads back to
        // home. Reached from logout, it reads "Salir" and leads to login.
        assertEquals("Regresar", view<TextView>(R.id.closeSummaryDialog).text.toString())
        click(R.id.closeSummaryDialog)
        waitForDestination(R.id.homeFragment)
    }

    @Test
    fun logoutClosesTheSessionThroughTheSummary() {
        home()
        click(R.id.logoutButton)
        waitForDestination(R.id.summaryDialogFragment)
        // Logout writes status 8 to the backend by the time the summary dialog is shown.
        assertEquals(8L, (backend.getMotorcyclist(dui)["status"] as Number).toLong())
        // Pops every service start the shadow application recorded. The last one must carry the
        // location service's stop action.
        assertEquals(ForegroundLocationService.ACTION_STOP, generateSequence { shadowOf(app).nextStartedService }.last().action)
        assertEquals("Salir", view<TextView>(R.id.closeSummaryDialog).text.toString())
        click(R.id.closeSummaryDialog)
        waitForDestination(R.id.loginFragment)
        // Relaunching after leaving for login shows that no session survives: the onboarding
        // screen finishes loading instead of moving on to home.
        launch()
        waitUntil("the onboarding without a session") { view<View>(R.id.mainProgressBar).visibility == View.GONE }
    }

    @Test
    fun newRouteFoundByThePollOpensTheNewRouteDialog() {
        home()
        // assignRoute returns the new route's id. idleFor advances the main looper by 45 seconds
        // so home's periodic check runs. The new-route dialog must then receive that same id as
        // its idRoute argument.
        val id = backend.assignRoute(dui, listOf(mapOf("noOrder" to "PED-0100", "customerName" to "Luis Diaz", "amount" to 12.0)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45))
        waitForDestination(R.id.newRouteDialogFragment)
        assertEquals(id, navController.currentBackStackEntry!!.arguments!!.getLong("idRoute"))
    }
}
