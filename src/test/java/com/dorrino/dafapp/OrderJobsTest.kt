/*
 * Exercises the order screen against route 1001 of the backend fixture. openOrder logs in that
 * route's motorcyclist and confirms the route in the new-route dialog. It can also confirm the
 * merchandise, and then opens one of the route's two orders through openFromRoute. Tests then
 * start, pause, resume, finish or cancel the order and read the resulting idStatus from the
 * backend's order map. Some tests edit that same map before or during a flow so the server answers
 * differently. standAt feeds a GPS fix through the location service so the finish flow has a
 * current position to judge distance from.
 */
package com.dorrino.dafapp

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorrino.dafapp.core.services.ForegroundLocationService
import com.dorrino.dafapp.databinding.OrderItemBinding
import com.dorrino.dafapp.ui.screens.order.OrderFragment
import com.dorrino.dafapp.ui.screens.order.OrderFragmentDirections
import com.dorrino.dafapp.ui.screens.routedetail.RouteDetailViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OrderJobsTest : AppRunner() {
    /**
     * A getter, so every access reads the backend's current route. It shows what the app has sent,
     * and tests can change the server's orders in place.
     */
    private val orders get() = backend.getRoute(1001)["detailRequests"] as List<*>

    /**
     * The idStatus that the backend holds for the seed order at this position.
     */
    private fun serverStatus(position: Int) = ((orders[position] as Map<*, *>)["idStatus"] as Number).toInt()

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /**
     * Waits until this exact text is the most recent toast.
     */
    private fun waitForToast(text: String) = waitUntil("toast $text") { ShadowToast.getTextOfLatestToast() == text }

    /** Logs in with route 1001, confirms it (and the merchandise) through the app, opens an order. */
    private fun openOrder(position: Int = 0, confirmMerch: Boolean = true) {
        launch()
        logIn("01234567-8", "daf123")
        waitForDestination(R.id.newRouteDialogFragment)
        click(R.id.confirmRouteButton)
        waitForDestination(R.id.routeDetailFragment)
        if (confirmMerch) {
            click(R.id.routeOperationsButton)
            waitForToast("Mercadería confirmada")
        }
        openFromRoute(position)
    }

    /** Taps the route's row of seed order [position] (the list keeps the database's order). */
    private fun openFromRoute(position: Int) {
        waitForDestination(R.id.routeDetailFragment)
        // A route refresh still in flight would write the orders back over a later local change.
        awaitScreenChecks<RouteDetailViewModel>()
        val list = view<RecyclerView>(R.id.ordersRecyclerView)
        waitUntil("the orders") { list.adapter?.itemCount == 2 }
        // Gives the list a size so that both rows are laid out and have view holders to look up.
        list.layout(0, 0, 1080, 1920)
        // The row is matched by order number through each item's binding, not by its position.
        // single fails if no row or both rows match.
        val noOrder = (orders[position] as Map<*, *>)["noOrder"]
        (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { DataBindingUtil.getBinding<OrderItemBinding>(it)!!.order!!.noOrder == noOrder }.performClick()
        waitForDestination(R.id.orderFragment)
        // A non-empty customer name means the order's data has loaded into the screen.
        waitUntil("the order") { text(R.id.customerNameTxtView).isNotEmpty() }
    }

    private fun startOrder() {
        click(R.id.orderOperationsButton)
        // The button's label changes to "Finalizar pedido" once the start request has gone
        // through.
        waitUntil("the started order") { text(R.id.orderOperationsButton) == "Finalizar pedido" }
    }

    /** Menu, then its "pause order" item. */
    private fun pause() {
        // Robolectric records the latest popup menu, so the test calls its item listener directly
        // with the pause item, then idles so the result runs.
        click(R.id.menu_order_btn)
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.pause_order))
        idle()
    }

    /** A fix reaches the location service that MainActivity started, which stores it as the last position. */
    private fun standAt(latitude: Double, longitude: Double) {
        // Drains every recorded service start and keeps the last one with the start action.
        val start = generateSequence { shadowOf(app).nextStartedService }.last { it.action == ForegroundLocationService.ACTION_START }
        // Robolectric only records started services, so the service is built from that intent and
        // its start command is invoked by hand.
        Robolectric.buildService(ForegroundLocationService::class.java, start).create().startCommand(0, 1)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude }
        val locationManager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // The fix can only be delivered after the service has registered a GPS listener.
        waitUntil("the location request") { locationManager.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isNotEmpty() }
        locationManager.simulateLocation(fix)
        val preferences = (currentFragment as OrderFragment).userPreferences
        // Storage is confirmed by reading the latitude back, as a string, from the order
        // fragment's preferences.
        waitUntil("the stored fix") { runBlocking { preferences.getLastLatitude.first() } == latitude.toString() }
    }

    private fun pickMotiveAndConfirm(count: Int) {
        val dropdown = view<AutoCompleteTextView>(R.id.motivesDropdown)
        waitUntil("the motives") { dropdown.adapter?.count == count }
        // Calls the dropdown's item listener with position 0 instead of opening its popup. count
        // is how many motives that dialog loads: 2 for pause and for the far finish, 3 for cancel.
        dropdown.onItemClickListener.onItemClick(null, null, 0, 0)
        click(R.id.confirmMotiveButton)
    }

    @Test
    fun orderScreenShowsTheOrder() {
        // Removing the second order's comments at the server makes its screen show "Sin
        // indicaciones" with the show-more button disabled.
        @Suppress("UNCHECKED_CAST") (orders[1] as MutableMap<String, Any?>).remove("comments")
        openOrder()
        assertEquals("Maria Lopez", text(R.id.customerNameTxtView))
        assertEquals("Pedido #0001", text(R.id.noOrderTxtView))
        assertEquals("Col. Escalon, Calle 3 #12", text(R.id.addressTxtView))
        assertEquals("3.2 km", text(R.id.distanceTxtView))
        assertEquals("Factura: $22.5", text(R.id.costInvoiceTxt))
        assertEquals("Total a cobrar: $2.0", text(R.id.totalPaymentTxt))
        assertEquals("Cambio: $7.5", text(R.id.changePaymentTxt))
        assertEquals("Llamar al llegar ...", text(R.id.indicationsPreviewTxtView))
        assertEquals("Iniciar pedido", text(R.id.orderOperationsButton))
        // The call center number fills in separately from the order, so it is waited for.
        waitUntil("the call center number") { text(R.id.callCenterBtn) == "22223333" }
        click(R.id.back_fab_button)
        openFromRoute(1)
        assertEquals("Sin indicaciones", text(R.id.indicationsPreviewTxtView))
        assertEquals(false, view<View>(R.id.showMoreBtn).isEnabled)
    }

    @Test
    fun withoutConfirmedMerchandiseOrderActionsAreRefused() {
        // Without confirmed merchandise, start, cancel and pause are each refused. Cancel stays on
        // the order screen, and the server keeps status 1.
        openOrder(confirmMerch = false)
        click(R.id.orderOperationsButton)
        assertEquals("Debes confirmar la mercadería primero", ShadowToast.getTextOfLatestToast())
        click(R.id.orderCancelButton)
        assertEquals(R.id.orderFragment, navController.currentDestination?.id)
        pause()
        assertEquals("No puedes pausar el pedido.", ShadowToast.getTextOfLatestToast())
        assertEquals(1, serverStatus(0))
    }

    @Test
    fun startOrderPutsItInRoute() {
        openOrder()
        startOrder()
        waitForToast("Pedido iniciado")
        // Starting moves the order to 2 and the motorcyclist to 5 at the backend.
        assertEquals(2, serverStatus(0))
        assertEquals(5L, (backend.getMotorcyclist("01234567-8")["status"] as Number).toLong())
    }

    @Test
    fun startOrderKeepsTheServersStatusWhenItWasClosed() {
        openOrder()
        // The server's order is set to 6 after the screen has loaded, so the start request meets
        // that status. The screen hides both action buttons, and the server keeps 6 instead of 2.
        @Suppress("UNCHECKED_CAST") (orders[0] as MutableMap<String, Any?>)["idStatus"] = 6
        click(R.id.orderOperationsButton)
        waitUntil("the buttons hidden") { view<View>(R.id.orderOperationsButton).visibility == View.INVISIBLE }
        assertEquals(View.INVISIBLE, view<View>(R.id.orderCancelButton).visibility)
        assertEquals(6, serverStatus(0))
    }

    @Test
    fun finishOrderUnder500MetresFinishesIt() {
        openOrder()
        startOrder()
        // Per the test's name, this fix is under 500 metres from the first order's customer, so
        // finishing needs no confirmation and the screen stays on the order.
        standAt(13.7046, -89.2240)
        click(R.id.orderOperationsButton)
        waitForToast("Pedido finalizado")
        assertEquals(R.id.orderFragment, navController.currentDestination?.id)
        waitUntil("the buttons hidden") { view<View>(R.id.orderOperationsButton).visibility == View.INVISIBLE }
        assertEquals(3, serverStatus(0))
    }

    @Test
    fun finishOrder500MetresOrMoreAsksAndConfirmFinishesIt() {
        openOrder()
        startOrder()
        // This fix is 500 metres or more away, so finishing first asks through the
        // far-from-location dialog. Confirming there finishes the order.
        standAt(13.7064, -89.2240)
        click(R.id.orderOperationsButton)
        waitForDestination(R.id.farFromLocationDialogFragment)
        click(R.id.confirmCustomerLocationBtn)
        waitForDestination(R.id.orderFragment)
        assertEquals("Pedido finalizado", ShadowToast.getTextOfLatestToast())
        assertEquals(3, serverStatus(0))
    }

    @Test
    fun finishFarDeniedAsksAMotiveAndFinishesWithIt() {
        // With the customer's latitude blank at the server, the same fix that finishes directly in
        // the under-500 test still opens the far dialog. Denying it leads to a motive.
        @Suppress("UNCHECKED_CAST") (orders[0] as MutableMap<String, Any?>)["latitude"] = ""
        openOrder()
        startOrder()
        standAt(13.7046, -89.2240)
        click(R.id.orderOperationsButton)
        waitForDestination(R.id.farFromLocationDialogFragment)
        click(R.id.denyCustomerLocationBtn)
        waitForDestination(R.id.motivesDialogFragment)
        assertEquals("Motivo de entrega lejos del cliente", text(R.id.titleMotivesDialog))
        // Confirming with nothing picked is refused first; only then is a motive chosen.
        click(R.id.confirmMotiveButton)
        waitForToast("Debe seleccionar el motivo")
        pickMotiveAndConfirm(2)
        waitForDestination(R.id.orderFragment)
        assertEquals("Pedido finalizado", ShadowToast.getTextOfLatestToast())
        assertEquals(3, serverStatus(0))
    }

    @Test
    fun pauseWithAMotiveThenResume() {
        openOrder()
        startOrder()
        // Runs twice to show that a resumed order can be paused again. Pausing stores 7 and
        // resuming stores 2 each time.
        repeat(2) {
            pause()
            waitForDestination(R.id.motivesDialogFragment)
            assertEquals("Motivo para pausar el pedido", text(R.id.titleMotivesDialog))
            pickMotiveAndConfirm(2)
            waitForDestination(R.id.orderFragment)
            waitUntil("the paused order") { text(R.id.orderOperationsButton) == "Reanudar pedido" }
            assertEquals(7, serverStatus(0))
            click(R.id.orderOperationsButton)
            waitUntil("the resumed order") { text(R.id.orderOperationsButton) == "Finalizar pedido" }
            assertEquals(2, serverStatus(0))
        }
    }

    @Test
    fun pauseIsRefusedWhileAnotherIsPausedAndResumeWhileAnotherIsInRoute() {
        // Pause is refused before the order is started. After order 0 is paused, order 1 is
        // started, and pausing it is refused. Back on order 0, resuming is refused because order 1
        // is in route, so order 0 stays at 7.
        openOrder()
        pause()
        assertEquals("No puedes pausar el pedido.", ShadowToast.getTextOfLatestToast())
        startOrder()
        pause()
        waitForDestination(R.id.motivesDialogFragment)
        pickMotiveAndConfirm(2)
        waitForDestination(R.id.orderFragment)
        click(R.id.back_fab_button)
        openFromRoute(1)
        startOrder()
        pause()
        assertEquals("No puedes pausar el pedido.", ShadowToast.getTextOfLatestToast())
        click(R.id.back_fab_button)
        openFromRoute(0)
        click(R.id.orderOperationsButton)
        assertEquals("Ya tienes un pedido en ruta...", ShadowToast.getTextOfLatestToast())
        assertEquals(7, serverStatus(0))
    }

    @Test
    fun cancelOrderWithAMotive() {
        openOrder()
        click(R.id.orderCancelButton)
        waitForDestination(R.id.motivesDialogFragment)
        assertEquals("Motivo para cancelar el pedido", text(R.id.titleMotivesDialog))
        // Cancel offers 3 motives. It ends at status 4 with the action buttons hidden.
        pickMotiveAndConfirm(3)
        waitForDestination(R.id.orderFragment)
        assertEquals("Pedido cancelado", ShadowToast.getTextOfLatestToast())
        waitUntil("the buttons hidden") { view<View>(R.id.orderCancelButton).visibility == View.INVISIBLE }
        assertEquals(4, serverStatus(0))
    }

    @Test
    fun orderHelpersOpenMapsCopyThePhoneDialAndShowNotes() {
        // Uses the second seed order, whose coordinates, phone and notes are checked below.
        openOrder(position = 1)
        click(R.id.openInMapsButton)
        // nextStartedActivity pops recorded intents in order, so each click's intent is read right
        // after it.
        val maps = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maps.action)
        assertEquals("geo:0,0?q=13.6990,-89.2300", maps.dataString)
        // The customer button copies the phone number to the clipboard instead of dialing. The
        // call center button opens the dialer.
        click(R.id.callCustomerBtn)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("70002222", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("Telefono copiado en portapapeles", ShadowToast.getTextOfLatestToast())
        waitUntil("the call center number") { text(R.id.callCenterBtn) == "22223333" }
        click(R.id.callCenterBtn)
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:22223333", dial.dataString)
        click(R.id.showMoreBtn)
        val notes = ShadowDialog.getLatestDialog()
        assertEquals("Pago con tarjeta.Dejar en recepcion", notes.findViewById<TextView>(android.R.id.message)!!.text.toString())
        notes.dismiss()
        // The comments dialog is reached by navigating with the generated direction rather than
        // through a button. Cancelling it returns to the order.
        navController.navigate(OrderFragmentDirections.actionOrderFragmentToOrderCommentsDialogFragment())
        waitForDestination(R.id.orderCommentsDialogFragment)
        click(R.id.cancelCommentsButton)
        waitForDestination(R.id.orderFragment)
        click(R.id.back_fab_button)
        waitForDestination(R.id.routeDetailFragment)
    }
}
