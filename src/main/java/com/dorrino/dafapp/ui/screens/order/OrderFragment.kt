/*
 * Shows one delivery order to a motorcyclist and runs its state changes. The order observer copies
 * each order's fields into private properties and onto the screen. Click handlers then read those
 * properties to start, finish, resume, pause or cancel the order, either through OrderViewModel or
 * by navigating to dialog fragments. The fragment registers itself as the view model's
 * MainListener in onCreateView and clears it in onDestroy; the listener callbacks drive the
 * progress bar and toasts. A second observer, on the activity-scoped user status, logs the rider
 * out and shows an alert once the status turns offline.
 */
package com.dorrino.dafapp.ui.screens.order

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.annotation.MenuRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorrino.dafapp.R
import com.dorrino.dafapp.databinding.OrderFragmentBinding
import com.dorrino.dafapp.shared.Constants
import com.dorrino.dafapp.shared.interfaces.MainListener
import com.dorrino.dafapp.shared.preferences.UserPreferences
import com.dorrino.dafapp.shared.utils.checkIfFragmentAttached
import com.dorrino.dafapp.shared.utils.formatNumber
import com.dorrino.dafapp.shared.utils.getLastNCharsOfString
import com.dorrino.dafapp.shared.utils.toast
import com.dorrino.dafapp.ui.activities.main.ActivityViewModel
import com.dorrino.dafapp.ui.activities.main.MainActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The AndroidEntryPoint annotation lets Hilt fill userPreferences and back the by viewModels and
 * by activityViewModels delegates below.
 */
@AndroidEntryPoint
class OrderFragment : Hilt_OrderFragment(), MainListener {

    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: OrderFragmentBinding

    @Inject
    lateinit var userPreferences: UserPreferences
    /**
     * Navigation arguments: noOrder picks the order to observe, while confirmedMerch,
     * ordersInRoute and ordersInPause decide which actions the handlers allow.
     */
    private val args by navArgs<OrderFragmentArgs>()
    /**
     * orderViewModel lives as long as this fragment, while activityViewModel is shared with the
     * host activity, which is where the user status comes from.
     */
    private val orderViewModel by viewModels<OrderViewModel>()
    private val activityViewModel by activityViewModels<ActivityViewModel>()

    /* Properties */
    private var currentOrderStatus: Int? = null
    /**
     * These stay null until the order observer first receives a non-null order, and the handlers
     * read several of them with !!, so they expect that first delivery to have happened.
     */
    private var currentRouteId: Long? = null
    private var currentNoOrder: String? = null
    private var phoneCustomer: String? = null
    private var phoneContactCenter: String? = null
    /**
     * Coordinates are kept as the order's strings. They are parsed to doubles only when finishing
     * and are put unchanged into the maps URI.
     */
    private var latitude: String? = null
    private var longitude: String? = null
    private var commentsList: List<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.order_fragment, container, false)
        binding.OrdersVersionApp.text = getString(R.string.app_version, Constants.VERSION_APP)
        // The listener is set before the observers and handlers start, so view-model callbacks
        // such as onStarted can reach this fragment.
        orderViewModel.mainListener = this
        binding.orderViewModel = orderViewModel
        setupListeners()
        setupObservers()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast assumes MainActivity hosts this fragment; any other host throws
        // ClassCastException. The FAB is shown with the "ORDER" label.
        val mainActivity = activity as MainActivity
        mainActivity.toggleShowFabButton(true, "ORDER")

        // async followed by an immediate await runs in order inside one coroutine. The number both
        // labels the button and is the one dialed when that button is tapped.
        lifecycleScope.launch {
            val deferredCCNumber = async { orderViewModel.getContactCenterNumber() }
            phoneContactCenter = deferredCCNumber.await()
            binding.callCenterBtn.text = phoneContactCenter
        }

        /* Observers State */
        observe()
    }

    /* Funciones necesarias para el funcionamiento del FragmentOrder */
    private fun observe() {
        // viewLifecycleOwner stops this observer when the view is destroyed, even if the fragment
        // instance stays.
        activityViewModel.getUserStatus().observe(viewLifecycleOwner) { userStatus ->
            if (userStatus == Constants.MOTORCYCLIST_OFFLINE.toString()) {
                // navigate throws IllegalArgumentException when the current destination has no
                // such action, so each navigation here first checks that this fragment is still
                // current.
                findNavController().currentDestination?.let {
                    if (it.id == R.id.orderFragment) {
                        // The session is cleared before the alert is shown, so the alert appears
                        // over a logged-out state.
                        activityViewModel.logOut()

                        findNavController().navigate(
                            OrderFragmentDirections.actionOrderFragmentToAlertDialogFragment2(
                                "Cierre de sesion",
                                "Su sesion a sido cerrada desde desde callcenter"
                            )
                        )

                        Log.v("MOTO_LOGOUT", "Moto a sido deslogueado")
                    }
                }
            }
        }
    }

    private fun setupListeners() {
        // Returns to the route detail for the order's route, which needs currentRouteId to be
        // loaded.
        binding.backFabButton.setOnClickListener {
            findNavController().currentDestination?.let {
                if (it.id == R.id.orderFragment) {
                    findNavController().navigate(
                        OrderFragmentDirections.actionOrderFragmentToRouteDetailFragment(
                            currentRouteId!!
                        )
                    )
                }
            }
        }

        binding.menuOrderBtn.setOnClickListener { view ->
            showMenu(view, R.menu.order_menu)
        }

        binding.openInMapsButton.setOnClickListener {
            openLocationInMaps()
        }

        // Despite its name, this button copies the customer's number to the clipboard instead of
        // dialing it; a null number does nothing.
        binding.callCustomerBtn.setOnClickListener {
            val text = phoneCustomer

            text?.also {
                val clipBoardManager =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("text", text) //Creating new text clip data
                clipBoardManager.setPrimaryClip(clipData)
                requireContext().toast("Telefono copiado en portapapeles")
            }
        }

        // A null contact-center number still opens the dialer, with the URI "tel:" and no digits.
        binding.callCenterBtn.setOnClickListener {
            openPhoneCall(phoneContactCenter)
        }

        binding.commentsBtn.setOnClickListener {
            requireContext().toast(getString(R.string.feature_not_available))
        }

        binding.showMoreBtn.setOnClickListener {
            showOrderCommentsInDialog()
        }

        // The order's status picks the action: assigned starts it, in route finishes it, paused
        // resumes it, and any other status does nothing.
        binding.orderOperationsButton.setOnClickListener {
            if (currentOrderStatus == Constants.ORDER_ASSIGNED) {
                // Starting needs the merchandise to be confirmed first; otherwise only a toast is
                // shown.
                if (args.confirmedMerch) {
                    orderViewModel.initOrder(currentNoOrder!!, currentRouteId!!)
                } else {
                    requireContext().toast(getString(R.string.must_confirm_merch))
                }
            } else if (currentOrderStatus == Constants.ORDER_IN_ROUTE) {
                // The rider's position comes from the view model as strings inside this coroutine,
                // and null or empty strings fall back to 0.0. Example: the customer at
                // "19.43","-99.13" and the rider at "19.43","-99.12" are about 1 km apart, so the
                // far-from-location dialog opens.
                lifecycleScope.launch {
                    val currentLatitude = orderViewModel.getCurrentLatitude()
                    val currentLongitude = orderViewModel.getCurrentLongitude()

                    val currentDistanceToCustomer =
                        validateLocationOnDeliveryOrder(
                            latitude?.toDoubleOrNull() ?: 0.0,
                            longitude?.toDoubleOrNull() ?: 0.0,
                            if (!currentLatitude.isNullOrEmpty()) currentLatitude.toDouble() else 0.0,
                            if (!currentLongitude.isNullOrEmpty()) currentLongitude.toDouble() else 0.0
                        )

                    // distanceTo gives metres, so a rider 500 m or more from the customer is sent
                    // to the far-from-location dialog instead of finishing. A missing, empty or
                    // non-numeric coordinate counts as 0.0, which usually puts one point far away
                    // and opens that dialog, while two missing points give 0 and let the order
                    // finish.
                    if (currentDistanceToCustomer >= 500) {
                        findNavController().currentDestination?.let {
                            if (it.id == R.id.orderFragment) {
                                findNavController().navigate(
                                    OrderFragmentDirections.actionOrderFragmentToFarFromLocationDialogFragment(
                                        currentNoOrder!!,
                                        currentRouteId!!
                                    )
                                )
                            }
                        }
                    } else {
                        // Closer than 500 m, the order finishes directly, and the result comes
                        // back through onSuccess or onFailure.
                        orderViewModel.finishOrder(currentNoOrder!!, currentRouteId!!)
                    }
                }


            } else if (currentOrderStatus == Constants.ORDER_PAUSED) {
                // Only one order may be in route at a time, so resuming is refused while another
                // is.
                if (args.ordersInRoute) {
                    requireContext().toast("Ya tienes un pedido en ruta...")
                } else {
                    orderViewModel.resumeOrder(currentRouteId!!, currentNoOrder!!)
                }
            }
        }

        // Motive type 2 opens the motives dialog for cancelling. Cancelling is allowed only after
        // merchandise confirmation.
        binding.orderCancelButton.setOnClickListener {
            if (args.confirmedMerch) {
                findNavController().currentDestination?.let {
                    if (it.id == R.id.orderFragment) {
                        findNavController().navigate(
                            OrderFragmentDirections.actionOrderFragmentToMotivesDialogFragment(
                                2,
                                currentRouteId!!,
                                currentNoOrder!!
                            )
                        )
                    }
                }
            } else {
                checkIfFragmentAttached {
                    toast(getString(R.string.must_confirm_merch))
                }
            }
        }
    }

    /**
     * Comments are joined with "." and no space, so ["Ring bell","Blue door"] shows as "Ring
     * bell.Blue door". A null list gives a null message.
     */
    private fun showOrderCommentsInDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Notas del pedido")
            .setMessage(commentsList?.joinToString("."))
            .setPositiveButton("Ok") { _, _ -> }
            .show()
    }

    private fun showMenu(view: View, @MenuRes menuRes: Int) {
        val popup = PopupMenu(requireContext(), view)
        popup.menuInflater.inflate(menuRes, popup.menu)

        popup.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.pause_order -> {
                    // Pausing needs this fragment to be current, the order to be in route, the
                    // merchandise to be confirmed and no order already paused. Motive type 5 opens
                    // the pause motives.
                    if (findNavController().currentDestination?.id == R.id.orderFragment &&
                        currentOrderStatus == Constants.ORDER_IN_ROUTE &&
                        currentOrderStatus != Constants.ORDER_PAUSED &&
                        currentOrderStatus != Constants.ORDER_COMPLETED &&
                        currentOrderStatus != Constants.ORDER_CANCELED &&
                        currentOrderStatus != Constants.ORDER_CANCELED_CALL &&
                        args.confirmedMerch && !args.ordersInPause
                    ) {
                        findNavController().navigate(
                            OrderFragmentDirections.actionOrderFragmentToMotivesDialogFragment(
                                5,
                                currentRouteId!!,
                                currentNoOrder!!
                            )
                        )
                    } else {
                        checkIfFragmentAttached {
                            toast("No puedes pausar el pedido.")
                        }
                    }

                    // Returning true marks the pause item as handled even when pausing is refused;
                    // every other item returns false.
                    true
                }
                else -> false
            }
        }

        popup.show()
    }

    private fun setupObservers() {
        // Each new non-null order refreshes both the cached properties and every view, so a status
        // change made elsewhere also relabels the action button.
        orderViewModel.getOrder(args.noOrder).observe(viewLifecycleOwner) { order ->
            order?.let {
                currentRouteId = order.idRoute
                currentNoOrder = order.noOrder
                currentOrderStatus = order.idStatus
                latitude = order.latitude
                longitude = order.longitude
                phoneCustomer = order.phoneNumber
                commentsList = order.comments

                binding.customerNameTxtView.text = order.customerName
                // Only the last four characters of the order number are shown; for example
                // "ORD-10457" displays as "0457".
                binding.noOrderTxtView.text =
                    getString(R.string.order_no, currentNoOrder!!.getLastNCharsOfString(4))
                binding.distanceTxtView.text =
                    getString(R.string.distance_km, order.storeDistance.toString())
                binding.addressTxtView.text = order.address?.trim()
                binding.callCustomerBtn.text = order.phoneNumber?.formatNumber()

                binding.costInvoiceTxt.text =
                    getString(R.string.route_invoice_text, order.amount.toString())
                binding.totalPaymentTxt.text = getString(
                    R.string.route_total_payment_text,
                    order.paymentMotorcyclist.toString()
                )
                binding.changePaymentTxt.text =
                    getString(R.string.route_change_text, order.change.toString())

                // The first comment alone is shown as the preview, and a missing or blank first
                // comment also disables "show more".
                val firstComment = commentsList?.firstOrNull().orEmpty()
                binding.indicationsPreviewTxtView.text = if (firstComment.isNotBlank()) {
                    firstComment + " ..."
                } else {
                    getString(R.string.no_indications)
                }

                binding.showMoreBtn.isEnabled = firstComment.isNotBlank()


                // Statuses other than assigned, in route or paused hide both action buttons.
                // INVISIBLE keeps their space in the layout.
                if (currentOrderStatus == Constants.ORDER_ASSIGNED) {
                    binding.orderOperationsButton.text = getString(R.string.init_order)
                } else if (currentOrderStatus == Constants.ORDER_IN_ROUTE) {
                    binding.orderOperationsButton.text = getString(R.string.finish_order)
                } else if (currentOrderStatus == Constants.ORDER_PAUSED) {
                    binding.orderOperationsButton.text = getString(R.string.resume_order_label)
                } else {
                    binding.orderOperationsButton.visibility = View.INVISIBLE
                    binding.orderCancelButton.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Función para abrir el mapa con la ubicacion establecida
     */
    private fun openLocationInMaps() {
        // Creates an Intent that will load a map at the order location
        val uriString = "geo:0,0?q=$latitude,$longitude"
        // With latitude "19.43" and longitude "-99.13" the URI is "geo:0,0?q=19.43,-99.13"; null
        // fields are written into it as "null".
        val intentURI = Uri.parse(uriString)
        val mapsIntent = Intent(Intent.ACTION_VIEW, intentURI)
        // If no installed app can handle the intent, a toast is shown and nothing else happens.
        try {
            startActivity(mapsIntent)
        } catch (exception: ActivityNotFoundException) {
            requireContext().toast("No se ha encontrado una app para abrir el mapa")
        }
    }

    /**
     * Función para abrir el marcador con el telefono ingresado
     */
    private fun openPhoneCall(phoneNumber: String?) {
        val phoneIntent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only fills in the dialer and does not place the call, so no call permission
        // is involved.
        phoneIntent.data = Uri.parse("tel:${phoneNumber.orEmpty()}")
        try {
            startActivity(phoneIntent)
        } catch (exception: ActivityNotFoundException) {
            requireContext().toast("No se ha encontrado una app para realizar la llamada")
        }
    }

    private fun validateLocationOnDeliveryOrder(
        latCustomer: Double,
        lngCustomer: Double,
        latMoto: Double,
        lngMoto: Double
    ): Float {
        // The provider strings only label the two Location objects and do not affect the distance.
        val locationCustomer = Location("locationA")
            .apply {
                latitude = latCustomer
                longitude = lngCustomer
            }

        val locationMoto = Location("locationB")
            .apply {
                latitude = latMoto
                longitude = lngMoto
            }

        // distanceTo returns the distance in metres on the WGS84 ellipsoid. This is the value
        // compared against 500 in the finish handler.
        return locationMoto.distanceTo(locationCustomer)
    }

    /* Override methods */
    override fun onStarted() {
        // Called by the view model when an operation begins; one of the callbacks below hides the
        // bar again.
        binding.progressBarOrder.visibility = View.VISIBLE
    }

    override fun onSuccess(data: Any, successMessage: String) {
        // data must be a String, or the cast throws ClassCastException. Any other string matches
        // no branch, so the progress bar stays visible and no toast appears.
        when (data as String) {
            "ORDEN INICIADA" -> {
                binding.progressBarOrder.visibility = View.GONE
                checkIfFragmentAttached { toast(successMessage) }
            }
            "ORDEN ACTUALIZADA" -> {
                binding.progressBarOrder.visibility = View.GONE
                checkIfFragmentAttached { toast(successMessage) }
            }
            "ORDEN FINALIZADA" -> {
                binding.progressBarOrder.visibility = View.GONE
                checkIfFragmentAttached { toast(successMessage) }
            }
        }
    }

    /**
     * Every failure hides the bar and shows the message, whatever the value of isForSpecialCases.
     */
    override fun onFailure(message: String, isForSpecialCases: Boolean) {
        binding.progressBarOrder.visibility = View.GONE
        checkIfFragmentAttached { toast(message) }
    }

    override fun onDestroy() {
        // Clearing the listener stops the view model, which can outlive this fragment, from
        // holding or calling the destroyed fragment.
        orderViewModel.mainListener = null
        super.onDestroy()
    }
}
