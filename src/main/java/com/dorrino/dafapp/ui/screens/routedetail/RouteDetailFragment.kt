/*
 * Shows one route and its orders for the route id passed in navigation arguments, and lets the
 * rider confirm merchandise, finish or cancel the route, or open an order. The view model reports
 * progress through the MainListener callbacks, and onSuccess branches on the string tag passed as
 * data to update the UI, the shared-preference flags and navigation. A LiveData observer
 * recomputes order-status flags that the button listeners and the order click handler read later,
 * so those handlers act on the last emitted list. Before merchandise is confirmed, a main-thread
 * handler polls the route while the fragment is resumed; once confirmed, TimerService runs and its
 * "timerUpdated" local broadcasts drive the elapsed-time label.
 */
package com.dorrino.dafapp.ui.screens.routedetail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrino.dafapp.R
import com.dorrino.dafapp.core.services.TimerService
import com.dorrino.dafapp.databinding.RouteDetailFragmentBinding
import com.dorrino.dafapp.shared.Constants
import com.dorrino.dafapp.shared.interfaces.MainListener
import com.dorrino.dafapp.shared.preferences.UserPreferences
import com.dorrino.dafapp.shared.utils.SharedPreferenceUtil
import com.dorrino.dafapp.shared.utils.checkIfFragmentAttached
import com.dorrino.dafapp.shared.utils.toast
import com.dorrino.dafapp.ui.activities.main.ActivityViewModel
import com.dorrino.dafapp.ui.activities.main.MainActivity
import com.dorrino.dafapp.ui.adapters.RouteOrderAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class RouteDetailFragment : Hilt_RouteDetailFragment(), RouteOrderItemClickListener, MainListener {

    /**
     * Assigned in onCreateView; any access before that throws because the property is lateinit.
     */
    private lateinit var binding: RouteDetailFragmentBinding
    /**
     * One intent serves both startTimer and stopTimer, so stopService targets the same service
     * class that startService started.
     */
    private lateinit var serviceIntent: Intent
    /**
     * Preferences file named after the app, used here only to store the current route id.
     */
    private lateinit var prefs: SharedPreferences
    /**
     * Last elapsed value received from the timer broadcast; getTimeStringFromDouble treats it as
     * seconds, and startTimer sends it back to the service as the starting value.
     */
    private var time = 0.0

    @Inject
    lateinit var userPreferences: UserPreferences

    private val args: RouteDetailFragmentArgs by navArgs()
    private val routeDetailViewModel: RouteDetailViewModel by viewModels()
    private val activityViewModel: ActivityViewModel by activityViewModels()

    /**
     * True when no order is assigned, in route or paused; finishing the route requires it and
     * cancelling is refused by it.
     */
    private var allOrdersAreChanged = false
    private var areOrdersInRoute = false
    private var areOrdersInPause = false
    /**
     * Order count from the latest emission; counterOrdersAux keeps the previous count so growth
     * between emissions can be detected.
     */
    private var counterOrders = 0
    private var counterOrdersAux = 0

    /**
     * Polling period in milliseconds, that is 30 seconds.
     */
    private val updateInterval = 30000L
    /**
     * Bound to the main looper, so the polling runnable runs on the UI thread.
     */
    private val updateRouteHandler: Handler = Handler(
        Looper.getMainLooper()
    )
    // Refreshes the route and reschedules itself every updateInterval
    private var updateRouteRunnable: Runnable = object : Runnable{
        override fun run() {
            try {
                routeDetailViewModel.refreshRouteDetail()
            } finally {
                // Reposting in finally keeps the polling chain alive even when a refresh throws;
                // only removeCallbacks in onPause or after merchandise confirmation ends it.
                updateRouteHandler.postDelayed(this, updateInterval)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.route_detail_fragment,
            container,
            false
        )
        binding.routeVersionApp.text = getString(R.string.app_version, Constants.VERSION_APP)
        prefs = requireContext().getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE)
        serviceIntent = Intent(requireContext(), TimerService::class.java)
        // The view model reports onStarted, onSuccess and onFailure through this listener;
        // onDestroy clears it.
        routeDetailViewModel.mainListener = this
        setupObservers()
        setupListeners()
        // Stores the route id in preferences each time the view is created.
        saveCurrentRouteId(idRoute = args.idRoute)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the host activity is not MainActivity.
        val mainActivity = activity as MainActivity
        mainActivity.toggleShowFabButton(isVisible = true, from = "ROUTE")
        // Immediate first load; the polling in onResume only fires after a full interval has
        // passed.
        routeDetailViewModel.refreshRouteDetail()
        // Runs in the view lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed; onDestroyView also calls stopRealtimeUpdates.
        viewLifecycleOwner.lifecycleScope.launch {
            routeDetailViewModel.finishedRouteRealtime(
                routeId = args.idRoute,
                currentUserId = routeDetailViewModel.userRepository.getUserId()
            )
        }

    }

    override fun onResume() {
        super.onResume()
        // Polling only runs before merchandise is confirmed; after confirmation the route is
        // refreshed only on demand.
        if (!SharedPreferenceUtil.getIsConfirmedMerch(context = requireContext())){
            updateRouteHandler.postDelayed(updateRouteRunnable, updateInterval)
        }
        // Registering here and unregistering in onPause means the time label updates only while
        // the fragment is resumed, and the label shows the service's value at the next broadcast
        // after resuming.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(updateTime,
            IntentFilter("timerUpdated"))
    }

    override fun onPause() {
        super.onPause()
        if (!SharedPreferenceUtil.getIsConfirmedMerch(context = requireContext())){
            updateRouteHandler.removeCallbacks(updateRouteRunnable)
        }
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(updateTime)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // When the preference says the timer is running, the service keeps counting after the view
        // is gone; otherwise it is stopped and the label is zeroed.
        if (!SharedPreferenceUtil.getIsTimerRunning(context = requireContext())) {
            resetTimer()
        }
        routeDetailViewModel.stopRealtimeUpdates()
    }

    private fun setupObservers(){
        routeDetailViewModel.getRouteAndOrders().observe(
            viewLifecycleOwner
        ) {
            // A null emission leaves the UI and flags unchanged.
            it?.let {
                binding.storeTitle.text = getString(R.string.store_text, it.route.sala)
                binding.routeTitle.text = getString(R.string.route_number_text, it.route.idRoute.toString())
                binding.ordersSizeTitle.text = getString(R.string.order_qty_text, it.orders.size.toString())
                if (SharedPreferenceUtil.getIsConfirmedMerch(context = requireContext())){
                    binding.routeOperationsButton.text = getString(R.string.finish_route)
                }else{
                    binding.routeOperationsButton.text = getString(R.string.confirm_merchandise_text)
                }
                // A new layout manager and adapter are built on every emission, so the list always
                // reflects the full latest order set.
                binding.ordersRecyclerView.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    setHasFixedSize(true)
                    adapter = RouteOrderAdapter(it.orders, this@RouteDetailFragment)
                }
                // Example: previous count 3 and new count 5 opens the income dialog with
                // ordersNumber 2. On the first emission counterOrdersAux is 0, so no dialog
                // appears, and a count that falls to 0 and then grows triggers nothing.
                counterOrdersAux = counterOrders
                counterOrders = it.orders.size
                if (counterOrdersAux != 0){
                    if (counterOrders > counterOrdersAux){
                        // Navigating only from this destination avoids the
                        // IllegalArgumentException raised when the action is missing from whatever
                        // destination is currently on top, such as an already open dialog.
                        findNavController().currentDestination?.let { currentDest ->
                            if (currentDest.id == R.id.routeDetailFragment){
                                findNavController().navigate(
                                    RouteDetailFragmentDirections.actionRouteDetailFragmentToOrdersIncomeDialogFragment(
                                        ordersNumber = counterOrders - counterOrdersAux,
                                        routeId = it.route.idRoute
                                    )
                                )
                            }
                        }
                    }
                }
                // counter counts orders whose status is none of assigned, in route or paused.
                var counter = 0
                var counterOrdersInRoute = 0
                var counterOrdersInPause = 0
                // Status 2 marks an order in route, 7 an order in pause
                for (order in it.orders) {
                    if (order.idStatus != Constants.ORDER_ASSIGNED &&
                        order.idStatus != Constants.ORDER_IN_ROUTE &&
                        order.idStatus != Constants.ORDER_PAUSED ) {
                        Log.d("ROUTE", "Counter order id status")
                        counter++
                    }

                    if (order.idStatus == Constants.ORDER_IN_ROUTE){
                        counterOrdersInRoute++
                    }

                    if (order.idStatus == Constants.ORDER_PAUSED){
                        counterOrdersInPause++
                    }

                }
                // Example: 4 orders with 1 paused gives counter 3, so the flag is false. An empty
                // order list gives 0 == 0, so the flag is true.
                allOrdersAreChanged = counter == it.orders.size

                areOrdersInRoute = counterOrdersInRoute > 0
                areOrdersInPause = counterOrdersInPause > 0

            }
        }

        routeDetailViewModel.isFinishedRoute.observe(viewLifecycleOwner){isFinished ->
            if (isFinished){
                // Removes the finished route, then clears both flags so a later route starts
                // unconfirmed with the timer stopped.
                routeDetailViewModel.deleteFinishedRoute(args.idRoute)
                checkIfFragmentAttached {
                    SharedPreferenceUtil.saveIsTimerRunning(context = requireContext(), status = false)
                    SharedPreferenceUtil.saveIsConfirmedMerch(context = requireContext(), status = false)
                    toast("Ruta finalizada automaticamente")
                }
                findNavController().currentDestination?.let { currentDest ->
                    if (currentDest.id == R.id.routeDetailFragment){
                        findNavController().navigate(
                            RouteDetailFragmentDirections.actionRouteDetailFragmentToLiquidateMotoFragment(
                                idRoute = args.idRoute
                            )
                        )
                    }
                }

            }
        }

        activityViewModel.getUserStatus().observe(viewLifecycleOwner){
            // User status 8: the session was closed remotely
            if (it == Constants.MOTORCYCLIST_OFFLINE.toString()){
                findNavController().currentDestination?.let { currentDest ->
                    if (currentDest.id == R.id.routeDetailFragment) {
                        // Logout and the alert happen only while this fragment is the current
                        // destination; otherwise this observer ignores the status.
                        activityViewModel.logOut()
                        findNavController().navigate(
                            RouteDetailFragmentDirections.actionRouteDetailFragmentToAlertDialogFragment2(
                                title = "Cierre de sesion",
                                description = "Su sesion a sido cerrada desde desde callcenter"
                            )
                        )
                        Log.v("MOTO_LOGOUT", "Moto a sido deslogueado")
                    }
                }
            }
        }
    }

    private fun setupListeners(){
        binding.routeOperationsButton.setOnClickListener {
                // The same preference decides both the button label set in the observer and which
                // action a tap performs.
                if (SharedPreferenceUtil.getIsConfirmedMerch(context = requireContext())){
                    // Finishing is sent only when every order has left the assigned, in route and
                    // paused statuses; otherwise the rider is warned.
                    if (allOrdersAreChanged){
                        routeDetailViewModel.finishRoute(
                            routeId = args.idRoute
                        )
                    }else{
                        requireContext().toast("Aun tienes pedidos asignados o en ruta...")
                    }
                }else{
                    routeDetailViewModel.confirmMerchandise(
                        idRoute = args.idRoute
                    )
                }

        }

        binding.routeCancelButton.setOnClickListener {
            // The checks run in order (in route, paused, all changed) and the first match shows a
            // toast and blocks cancelling. With an empty order list allOrdersAreChanged is true,
            // so cancelling is refused.
            if (areOrdersInRoute){
                requireContext().toast("Tienes pedidos en ruta...")
                return@setOnClickListener
            }
            if (areOrdersInPause){
                requireContext().toast("Tienes pedidos en pausa, debes finalizarlos o cancelarlos")
                return@setOnClickListener
            }

            if (allOrdersAreChanged) {
                requireContext().toast("Tienes que finalizar la ruta")
                return@setOnClickListener
            }

            findNavController().currentDestination?.let { currentDest ->
                if (currentDest.id == R.id.routeDetailFragment){
                    findNavController().navigate(
                        RouteDetailFragmentDirections.actionRouteDetailFragmentToMotivesDialogFragment(
                            type = 3,
                            idRoute = args.idRoute,
                            noOrder = ""
                        )
                    )
                }
            }
        }

        (activity as MainActivity).fabRefreshButton?.setOnClickListener {
            routeDetailViewModel.refreshRouteDetail()
            (activity as MainActivity).closeFabMenu()
        }
    }

    private fun saveCurrentRouteId(idRoute: Long){
        // The KTX edit block applies the change asynchronously rather than committing
        // synchronously.
        prefs.edit {
            putLong(Constants.CURRENT_ROUTE_ID, idRoute)
        }
    }

    /**
     * Only taps on the order item view navigate; the current confirmation and status flags are
     * passed to the order screen.
     */
    override fun onOrderItemClick(view: View, noOrder: String) {
        if (view.id == R.id.orderItem){
            findNavController().currentDestination?.let { currentDest ->
                if (currentDest.id == R.id.routeDetailFragment){
                    findNavController().navigate(
                        RouteDetailFragmentDirections.actionRouteDetailFragmentToOrderFragment(
                            noOrder = noOrder,
                            confirmedMerch = SharedPreferenceUtil.getIsConfirmedMerch(context = requireContext()),
                            routeId = args.idRoute,
                            ordersInRoute = areOrdersInRoute,
                            ordersInPause = areOrdersInPause
                        )
                    )
                }
            }
        }
    }

    private val updateTime: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null) {
                // A missing extra yields 0.0, so the label shows 00:00:00.
                time = intent.getDoubleExtra("timeExtra", 0.0)
                binding.timeInRouteTxtView.text = getTimeStringFromDouble(time)
            }
        }
    }

    private fun resetTimer() {
        // Stops the service before zeroing the field so a running service does not keep counting
        // from the old value.
        stopTimer()
        time = 0.0
        binding.timeInRouteTxtView.text = getTimeStringFromDouble(time)
    }

    private fun startTimer() {
        // Sends the current elapsed value as the service's starting point; after resetTimer this
        // is 0.
        serviceIntent.putExtra("timeExtra", time)
        requireActivity().startService(serviceIntent)
    }

    private fun stopTimer() {
        requireActivity().stopService(serviceIntent)
    }

    /**
     * Example: 3725.4 rounds to 3725, giving 1 hour, 2 minutes and 5 seconds, shown as "01:02:05".
     * The % 86400 step wraps at a day, so 90000 seconds shows "01:00:00".
     */
    private fun getTimeStringFromDouble(time: Double): String {
        val resultInt = time.roundToInt()
        val hours = resultInt % 86400 / 3600
        val minutes = resultInt % 86400 % 3600 / 60
        val seconds = resultInt % 86400 % 3600 % 60

        return makeTimeString(hours, minutes, seconds)
    }

    private fun makeTimeString(hour: Int, min: Int, sec: Int): String = String.format("%02d:%02d:%02d", hour, min, sec)


    override fun onStarted() {
        // Every branch of onSuccess and onFailure hides the progress bar again; an unmatched data
        // tag in onSuccess leaves it visible.
        binding.progressBarRoute.visibility = View.VISIBLE
    }

    override fun onSuccess(data: Any, successMessage: String) {
        // data is compared with each tag by equality; any other value matches no branch and is
        // ignored.
        if (data == "GET ROUTE"){
            binding.progressBarRoute.visibility = View.INVISIBLE
        }

        if (data == "CONFIRM MERCH"){
            binding.progressBarRoute.visibility = View.INVISIBLE
            binding.routeOperationsButton.text = getString(R.string.finish_route)
            // Confirmation ends polling at once instead of waiting for onPause, where the now-true
            // flag would skip removeCallbacks.
            updateRouteHandler.removeCallbacks(updateRouteRunnable)
            checkIfFragmentAttached {
                toast("Mercadería confirmada")
                // The timer flag is set to true so onDestroyView leaves the service running once
                // this screen is left.
                SharedPreferenceUtil.saveIsTimerRunning(context = requireContext(), status = true)
                SharedPreferenceUtil.saveIsConfirmedMerch(context = requireContext(), status = true)
            }
            routeDetailViewModel.refreshRouteDetail()
            // Starts the timer service with the current value of time.
            startTimer()
        }

        if (data == "LIQUIDATED/CANCELED ROUTE"){
            binding.progressBarRoute.visibility = View.INVISIBLE
            checkIfFragmentAttached {
                toast(successMessage)
                SharedPreferenceUtil.saveIsTimerRunning(context = requireContext(), status = false)
                SharedPreferenceUtil.saveIsConfirmedMerch(context = requireContext(), status = false)
            }
            // Route id 0 is written in place of the route that was just liquidated or cancelled.
            saveCurrentRouteId(idRoute = 0)
            findNavController().currentDestination?.let { currentDest ->
                if (currentDest.id == R.id.routeDetailFragment){
                    findNavController().navigate(RouteDetailFragmentDirections.actionRouteDetailFragmentToHomeFragment())
                }
            }

        }

        if (data == "FINISHED ROUTE"){
            binding.progressBarRoute.visibility = View.INVISIBLE
            checkIfFragmentAttached {
                toast(successMessage)
                // Both flags are cleared before moving to liquidation so the next route starts
                // unconfirmed with the timer considered stopped.
                SharedPreferenceUtil.saveIsConfirmedMerch(context = requireContext(), status = false)
                SharedPreferenceUtil.saveIsTimerRunning(context = requireContext(), status = false)
            }

            findNavController().currentDestination?.let { currentDest ->
                if (currentDest.id == R.id.routeDetailFragment){
                    findNavController().navigate(
                        RouteDetailFragmentDirections.actionRouteDetailFragmentToLiquidateMotoFragment(
                            idRoute = args.idRoute
                        )
                    )
                }
            }
        }
        
    }

    /**
     * isForSpecialCases is not used; every failure is shown as a toast.
     */
    override fun onFailure(message: String, isForSpecialCases: Boolean) {
        checkIfFragmentAttached {
            toast(message)
        }
        binding.progressBarRoute.visibility = View.INVISIBLE
    }

    override fun onDestroy() {
        // Cleared before super so the view model, which can outlive this fragment across a
        // configuration change, no longer calls back into it.
        routeDetailViewModel.mainListener = null
        super.onDestroy()
    }
}
