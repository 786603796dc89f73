/*
 * Shows a dialog that the user cannot dismiss, which asks them to confirm or cancel the route
 * given by the navigation argument idRoute. The fragment registers itself as the view model's
 * MainListener while building its view, so the view model's callbacks reach onStarted, onSuccess
 * and onFailure here. onSuccess compares the returned data with fixed strings to store a
 * merch-confirmation flag and pick the next screen. Cancelling opens a motives dialog instead. The
 * listener is cleared in onDestroy.
 */
package com.dorrino.dafapp.ui.screens.dialogs.routes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorrino.dafapp.R
import com.dorrino.dafapp.databinding.FragmentNewRouteDialogBinding
import com.dorrino.dafapp.shared.interfaces.MainListener
import com.dorrino.dafapp.shared.preferences.UserPreferences
import com.dorrino.dafapp.shared.utils.SharedPreferenceUtil
import com.dorrino.dafapp.shared.utils.checkIfFragmentAttached
import com.dorrino.dafapp.shared.utils.toast
import com.dorrino.dafapp.shared.utils.vibratePhone
import com.dorrino.dafapp.ui.screens.routedetail.RouteDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewRouteDialogFragment : Hilt_NewRouteDialogFragment(), MainListener {

    @Inject
    lateinit var userPreferences: UserPreferences

    private lateinit var binding: FragmentNewRouteDialogBinding
    /**
     * Supplies idRoute, which every outgoing navigation and the confirm call pass along.
     */
    private val args: NewRouteDialogFragmentArgs by navArgs()
    private val routesViewModel: RouteDetailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_new_route_dialog, container, false
        )
        // Together with the next line, this keeps the dialog open until one of its buttons leads
        // elsewhere, since neither an outside touch nor back dismisses it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // This is set before the buttons get their listeners, so the view model's callbacks can
        // reach this fragment once a tap starts a confirmation.
        routesViewModel.mainListener = this
        setupListeners()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The phone vibrates each time the dialog's view is created.
        vibratePhone()
    }

    private fun setupListeners() {
        binding.apply {
            confirmRouteButton.setOnClickListener {
                routesViewModel.confirmRoute(args.idRoute)
            }

            cancelRouteButton.setOnClickListener {
                // The destination check skips navigate when the controller has already left this
                // dialog, for example after a quick double tap, because navigating with this
                // dialog's action from another destination throws.
                if (findNavController().currentDestination?.id == R.id.newRouteDialogFragment)
                    findNavController().navigate(
                        NewRouteDialogFragmentDirections
                            .actionNewRouteDialogFragmentToMotivesDialogFragment(1, args.idRoute)
                    )
            }
        }
    }

    override fun onStarted() {
        binding.progressBarConfirmRoute.visibility = View.VISIBLE
    }

    /**
     * Both confirmation results open route detail for the same idRoute and differ only in the
     * merch flag they save (false or true). A liquidated or canceled route goes home, and a
     * finished route goes to liquidation. Any other value only shows the toast.
     */
    override fun onSuccess(data: Any, successMessage: String) {
        binding.progressBarConfirmRoute.visibility = View.INVISIBLE
        // These calls run inside checkIfFragmentAttached because requireContext throws when the
        // fragment is detached.
        checkIfFragmentAttached { toast(successMessage) }
        if (data == "RUTA CONFIRMADA") {
            checkIfFragmentAttached {
                SharedPreferenceUtil.saveIsConfirmedMerch(requireContext(), false)
            }
            if (findNavController().currentDestination?.id == R.id.newRouteDialogFragment)
                findNavController().navigate(
                    NewRouteDialogFragmentDirections
                        .actionNewRouteDialogFragmentToRouteDetailFragment(args.idRoute)
                )
        } else if (data == "CONFIRM MERCH") {
            checkIfFragmentAttached {
                SharedPreferenceUtil.saveIsConfirmedMerch(requireContext(), true)
            }
            if (findNavController().currentDestination?.id == R.id.newRouteDialogFragment)
                findNavController().navigate(
                NewRouteDialogFragmentDirections
                    .actionNewRouteDialogFragmentToRouteDetailFragment(args.idRoute)
            )
        } else if (data == "LIQUIDATED/CANCELED ROUTE") {
            if (findNavController().currentDestination?.id == R.id.newRouteDialogFragment)
                findNavController().navigate(
                NewRouteDialogFragmentDirections
                    .actionNewRouteDialogFragmentToHomeFragment()
            )
        } else if (data == "FINISHED ROUTE") {
            if (findNavController().currentDestination?.id == R.id.newRouteDialogFragment)
                findNavController().navigate(
                    NewRouteDialogFragmentDirections
                        .actionNewRouteDialogFragmentToLiquidateMotoFragment(args.idRoute)
                )
        }
    }

    override fun onFailure(message: String, isForSpecialCases: Boolean) {
        // The dialog stays open after a failure, so the user can tap confirm again.
        binding.progressBarConfirmRoute.visibility = View.INVISIBLE
        checkIfFragmentAttached { toast(message) }
    }

    override fun onDestroy() {
        // This drops the view model's reference to this fragment, so no callback touches its
        // binding after destruction.
        routesViewModel.mainListener = null
        super.onDestroy()
    }
}
