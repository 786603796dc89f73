/*
 * Exercises the route screens against route 1001 of the backend fixture, as the motorcyclist it is
 * assigned to. Tests change the route map the backend returns, either its idStatus or its
 * detailRequests. They then trigger a reload through the activity's FAB, the confirm button or
 * looper time, and check that the app follows the server. The flows covered are the new-orders
 * alert, confirming, declining, cancelling and finishing a route, the timer service, liquidation
 * and the finishedRoutes Firestore signal. refreshWithOrders is the common way to set order
 * statuses and wait until the list shows them.
 */
package com.dorrino.dafapp

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.dorrino.dafapp.core.services.TimerService
import com.dorrino.dafapp.ui.adapters.RouteOrderAdapter
import com.dorrino.dafapp.ui.screens.routedetail.RouteDetailViewModel
import com.dorrino.dafapp.ui.activities.main.ActivityViewModel
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RouteJobsTest : AppRunner() {
    /**
     * Getters read the backend's live maps, so assignments here are what the server answers on the
     * app's next request.
     */
    private val route get() = backend.getRoute(1001)

    @Suppress("UNCHECKED_CAST")
    private val orders get() = route["detailRequests"] as MutableList<MutableMap<String, Any?>>

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /** Logs the seeded motorcyclist in; home finds route 1001 and opens the new-route dialog. */
    private fun openNewRoute() {
        launch()
        logIn("01234567-8", "daf123")
        waitForDestination(R.id.newRouteDialogFragment)
    }

    private fun openRouteDetail() {
        openNewRoute()
        click(R.id.confirmRouteButton)
        waitForDestination(R.id.routeDetailFragment)
        waitUntil("the order list") { view<RecyclerView>(R.id.ordersRecyclerView).adapter?.itemCount == 2 }
        awaitScreenChecks<RouteDetailViewModel>()
    }

    /** Sets the orders' statuses at the server and refreshes with the FAB until the list shows them. */
    private fun refreshWithOrders(vararg status: Long) {
        // Statuses are assigned to the server's orders by position. Then the FAB asks the app to
        // reload.
        status.forEachIndexed { i, s -> orders[i]["idStatus"] = s }
        activity.fabRefreshButton!!.performClick()
        waitUntil("order statuses ${status.toList()}") {
            val list = view<RecyclerView>(R.id.ordersRecyclerView)
            val adapter = list.adapter as RouteOrderAdapter
            // Each position is bound into a fresh view holder, so nothing depends on which rows
            // the recycler has laid out. The wait ends when every given status shows next to its
            // order's noOrder. For example, refreshWithOrders(3, 4) waits for the first seed order
            // to show 3 and the second to show 4.
            val shown = (0 until adapter.itemCount).associate { i ->
                adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, i) }.recyclerviewOrderItemBinding.order!!.run { noOrder to idStatus }
            }
            status.indices.all { shown[orders[it]["noOrder"]] == status[it].toInt() }
        }
    }

    private fun waitForToast(text: String) = waitUntil("toast $text") { ShadowToast.getTextOfLatestToast() == text }

    private fun pickMotiveAndConfirm() {
        // Any non-zero number of motives is accepted, since the count is not fixed for these
        // dialogs.
        waitUntil("the motives") { view<AutoCompleteTextView>(R.id.motivesDropdown).adapter?.count ?: 0 > 0 }
        view<AutoCompleteTextView>(R.id.motivesDropdown).onItemClickListener.onItemClick(null, null, 0, 0)
        click(R.id.confirmMotiveButton)
    }

    @Test
    fun confirmedRouteShowsItsOrdersAndNewOrdersRaiseTheAlert() {
        openRouteDetail()
        // Confirming the route leaves it at status 2 on the server.
        assertEquals("2", route["idStatus"].toString())
        assertEquals("Sala: Sala Centro", text(R.id.storeTitle))
        assertEquals("Ruta #1001", text(R.id.routeTitle))
        assertEquals("Pedidos: 2", text(R.id.ordersSizeTitle))
        assertEquals("Confirmar mercadería", text(R.id.routeOperationsButton))

        // A copy of the first order with a new order number gives the server's route 3 orders. The
        // refresh then raises the new-orders alert, and the title afterwards counts 3.
        orders.add(HashMap(orders[0]).apply { put("noOrder", "PED-0003") })
        activity.fabRefreshButton!!.performClick()
        waitForDestination(R.id.ordersIncomeDialogFragment)
        assertEquals("Tienes nuevos pedidos en tu ruta", text(R.id.newOrdersTxtView))
        click(R.id.closeOrderAlertButton)
        waitForDestination(R.id.routeDetailFragment)
        assertEquals("Pedidos: 3", text(R.id.ordersSizeTitle))
    }

    @Test
    fun confirmRouteFollowsTheServersRouteStatus() {
        openNewRoute()
        // With the server route at 6, confirming sends the app back to home, and home's immediate
        // poll reopens the dialog. The identity check tells the new dialog from the old one. At 5,
        // confirming goes to the liquidation screen.
        route["idStatus"] = 6L
        val dialog = currentFragment
        click(R.id.confirmRouteButton)
        // home polls the route again at once and reopens the dialog
        waitUntil("home, then the dialog again") { currentFragment !== dialog && navController.currentDestination?.id == R.id.newRouteDialogFragment }
        assertEquals(R.id.homeFragment, navController.previousBackStackEntry!!.destination.id)
        route["idStatus"] = 5L
        click(R.id.confirmRouteButton)
        waitForDestination(R.id.liquidateMotoFragment)
        assertEquals("Ruta #1001 finalizada, espera a ser liquidado", text(R.id.infoRouteText))

        // A second route is assigned before 1001 is liquidated, so the app offers that one next.
        // Advancing 30 seconds lets the liquidation screen pick up the change.
        val next = backend.assignRoute("01234567-8", listOf(HashMap(orders[0])))
        backend.liquidateRoute(1001)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        waitUntil("the check animation") { view<View>(R.id.animationCheckView).isShown }
        assertEquals("Ruta #1001 liquidada", text(R.id.infoRouteText))
        // Robolectric keeps the window's visibility GONE; tell the animation it is shown, as Android does
        view<LottieAnimationView>(R.id.animationCheckView).onVisibilityAggregated(true)
        // Two more seconds let the animation finish so the app can move on to the new-route
        // dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitForDestination(R.id.newRouteDialogFragment)
        // With the next route already at 3, confirming opens it with the merchandise step done,
        // and the button reads "Finalizar ruta".
        backend.getRoute(next)["idStatus"] = 3L
        click(R.id.confirmRouteButton)
        waitForDestination(R.id.routeDetailFragment)
        waitUntil("finish route") { text(R.id.routeOperationsButton) == "Finalizar ruta" }
    }

    @Test
    fun declineRouteAsksAMotiveAndReturnsHome() {
        openNewRoute()
        click(R.id.cancelRouteButton)
        waitForDestination(R.id.motivesDialogFragment)
        // Cancelling the motive returns to the dialog. Confirming without a motive is refused.
        // With a motive, the app returns to home and the route is stored as 6.
        click(R.id.cancelMotiveButton)
        waitForDestination(R.id.newRouteDialogFragment)
        click(R.id.cancelRouteButton)
        waitForDestination(R.id.motivesDialogFragment)
        click(R.id.confirmMotiveButton)
        waitForToast("Debe seleccionar el motivo")
        pickMotiveAndConfirm()
        waitForDestination(R.id.homeFragment)
        assertEquals("6", route["idStatus"].toString())
    }

    @Test
    fun confirmMerchandiseStartsTheTimerAndFinishRouteWaitsForTheOrders() {
        openRouteDetail()
        click(R.id.routeOperationsButton)
        waitUntil("finish route") { text(R.id.routeOperationsButton) == "Finalizar ruta" }
        assertEquals("3", route["idStatus"].toString())
        // The last recorded start is the timer service. Robolectric only records starts, so it is
        // built and started by hand. After one tick the label reads 00:00:01, and the service is
        // then destroyed.
        val timer = shadowOf(app).allStartedServices.last()
        assertEquals(TimerService::class.java.name, timer.component!!.className)
        val service = Robolectric.buildService(TimerService::class.java, timer).create().startCommand(0, 1)
        waitUntil("a timer tick") { text(R.id.timeInRouteTxtView) == "00:00:01" }
        service.destroy()

        // Finishing is refused while orders are still assigned or in route. After the orders move
        // to 3 and 4, it goes to liquidation and the route becomes 5.
        click(R.id.routeOperationsButton)
        waitForToast("Aun tienes pedidos asignados o en ruta...")
        refreshWithOrders(3, 4)
        click(R.id.routeOperationsButton)
        waitForDestination(R.id.liquidateMotoFragment)
        assertEquals("5", route["idStatus"].toString())
    }

    @Test
    fun cancelRouteIsRefusedWhileOrdersAreInRouteOrPaused() {
        openRouteDetail()
        // Cancelling is refused with the order at 2 or at 7, each with its own toast, and allowed
        // at 1.
        refreshWithOrders(2)
        click(R.id.routeCancelButton)
        waitForToast("Tienes pedidos en ruta...")
        refreshWithOrders(7)
        click(R.id.routeCancelButton)
        waitForToast("Tienes pedidos en pausa, debes finalizarlos o cancelarlos")
        refreshWithOrders(1)
        click(R.id.routeCancelButton)
        waitForDestination(R.id.motivesDialogFragment)
        route["idStatus"] = 5L // completed meanwhile: the server answers with the route's status
        pickMotiveAndConfirm()
        waitForDestination(R.id.liquidateMotoFragment)
    }

    @Test
    fun finishedRouteSignalLeadsToLiquidation() {
        openRouteDetail()
        val removed = mutableListOf<String>()
        // Collects the ids of removed documents in finishedRoutes. After backend.finishRoute, the
        // app must open liquidation, store user status "9" and delete document "1001".
        val registration = FirebaseFirestore.getInstance().collection("finishedRoutes").addSnapshotListener { snapshot, _ ->
            snapshot!!.documentChanges.filter { it.type == DocumentChange.Type.REMOVED }.mapTo(removed) { it.document.id }
        }
        backend.finishRoute(1001)
        waitForDestination(R.id.liquidateMotoFragment)
        // observeForever keeps the LiveData active without a lifecycle owner, so its value updates
        // while the test waits.
        val status = ViewModelProvider(activity)[ActivityViewModel::class.java].getUserStatus().apply { observeForever {} }
        waitUntil("status 9 stored and the document deleted") { status.value == "9" && "1001" in removed }
        // Removing the registration keeps the listener from outliving the test.
        registration.remove()
    }
}
