/*
 * Shows a dialog where the user picks a motive from a dropdown, then confirms or cancels an action
 * chosen by the navigation argument type (0 to 5). In onCreateView, the type sets the title and
 * the motive category that is requested from the view model. The observed motive list fills the
 * dropdown, and picking an item stores the id at the same position. Confirm calls the view model
 * operation for the type, and the result comes back through the MainListener callbacks, which
 * toggle the progress bar, toast, reset stored flags and navigate. Every navigation first checks
 * that this dialog is still the current destination, so a late callback or repeated tap does not
 * fire an action that is missing from another destination.
 */
package com.dorrino.dafapp.ui.screens.dialogs.motives

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorrino.dafapp.R
import com.dorrino.dafapp.databinding.FragmentMotivesDialogBinding
import com.dorrino.dafapp.shared.Constants
import com.dorrino.dafapp.shared.interfaces.MainListener
import com.dorrino.dafapp.shared.preferences.UserPreferences
import com.dorrino.dafapp.shared.utils.SharedPreferenceUtil
import com.dorrino.dafapp.shared.utils.checkIfFragmentAttached
import com.dorrino.dafapp.shared.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Implements MainListener so the view model can report start, success and failure of the confirm
 * operations back to this dialog.
 */
@AndroidEntryPoint
class MotivesDialogFragment : Hilt_MotivesDialogFragment(), MainListener {

    /**
     * Assigned in onCreateView; the click listeners and the MainListener callbacks all read it
     * afterwards.
     */
    private lateinit var binding: FragmentMotivesDialogBinding
    private val motivesViewModel: MotivesDialogViewModel by viewModels()
    /**
     * type selects the branch in every when below; idRoute and noOrder are passed unchanged to
     * view model calls and navigation actions.
     */
    private val args: MotivesDialogFragmentArgs by navArgs()
    private lateinit var prefs: SharedPreferences

    @Inject
    lateinit var userPreferences: UserPreferences

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns binding.root and the framework
        // attaches it.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_motives_dialog, container, false
        )
        prefs = requireContext().getSharedPreferences(
            getString(R.string.app_name), Context.MODE_PRIVATE
        )

        // Set before any view model call so its callbacks reach this dialog; onDestroy clears it
        // again.
        motivesViewModel.mainListener = this
        binding.motivesViewModel = motivesViewModel
        setDialogTitle()
        // The category key comes from the type; for example, type 4 requests "PEDIDOUBICACION".
        motivesViewModel.requestMotives(selectMotives())

        // Each emitted list builds a new adapter, replacing the previous dropdown contents.
        motivesViewModel.motives.observe(this) { motives ->
            val arrayAdapter = ArrayAdapter(
                requireContext(), android.R.layout.select_dialog_item, motives
            )
            binding.motivesDropdown.setAdapter(arrayAdapter)
        }

        // The clicked position indexes motivesId, so that list must stay in the same order as
        // motives; if motivesId is null, the selection becomes null.
        binding.motivesDropdown.setOnItemClickListener { _, _, position, _ ->
            motivesViewModel.motiveIdSelected.value = motivesViewModel.motivesId.value?.get(position)
        }

        setupListeners()
        // Outside taps and back do not dismiss the dialog, so it is left only through the confirm
        // or cancel buttons.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        //Dialog takes the full width and the height its content needs
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setupListeners() {
        binding.confirmMotiveButton.setOnClickListener {
            // Types 1 and 3 make the same view model call; they differ only in title, category and
            // where onSuccess navigates. An unknown type does nothing.
            when (args.type) {
                //Inactive
                0 -> {
                    motivesViewModel.setInactiveUser()
                    return@setOnClickListener
                }
                //Cancel route from New Route
                1 -> {
                    motivesViewModel.onConfirmToDeclineRoute(args.idRoute)
                    return@setOnClickListener
                }
                //Cancel order from Order Detail
                2 -> {
                    motivesViewModel.onConfirmToDeclineOrder(args.idRoute, args.noOrder)
                    return@setOnClickListener
                }
                //Cancel route from Route Detail
                3 -> {
                    motivesViewModel.onConfirmToDeclineRoute(args.idRoute)
                    return@setOnClickListener
                }
                //Finish 'pedido' far from location or not
                4 -> {
                    // The location getters run inside a coroutine, bound to the fragment
                    // lifecycle. Latitude and longitude are both read before the finish call.
                    lifecycleScope.launch {
                        val latitude = motivesViewModel.getCurrentLatitude()
                        val longitude = motivesViewModel.getCurrentLongitude()
                        motivesViewModel.onConfirmToFinishOrderFarFromCustomerLocation(args.noOrder, args.idRoute, latitude, longitude)
                    }
                    return@setOnClickListener
                }
                //Pause order from Order Detail
                5 -> {
                    motivesViewModel.onConfirmToPauseOrder(args.idRoute, args.noOrder)
                    return@setOnClickListener
                }
                else -> {
                    return@setOnClickListener
                }
            }
        }

        binding.cancelMotiveButton.setOnClickListener {
            // Cancel leaves the dialog without a view model operation, except type 0, which first
            // sets the status back to available. Types 2 and 5 both return to the order screen
            // with noOrder. An unknown type stays on the dialog.
            when (args.type) {
                0 -> {
                    motivesViewModel.setUserStatus(Constants.MOTORCYCLIST_AVAILABLE.toString())
                    // The check avoids navigating when another destination is already on top,
                    // where this action would not exist.
                    if (findNavController().currentDestination?.id == R.id.motivesDialogFragment){
                        findNavController().navigate(MotivesDialogFragmentDirections
                            .actionMotivesDialogFragmentToHomeFragment())
                    }
                }
                1 -> {
                    if (findNavController().currentDestination?.id == R.id.motivesDialogFragment){
                        findNavController().navigate(MotivesDialogFragmentDirections
                            .actionMotivesDialogFragmentToNewRouteDialogFragment(args.idRoute))
                    }
                }
                2 -> {
                    if (findNavController().currentDestination?.id == R.id.motivesDialogFragment){
                        findNavController().navigate(MotivesDialogFragmentDirections
                            .actionMotivesDialogFragmentToOrderFragment(args.noOrder, true))
                    }
                }
                3 -> {
                    if (findNavController().currentDestination?.id == R.id.motivesDialogFragment){
                        findNavController().navigate(MotivesDialogFragmentDirections
                            .actionMotivesDialogFragmentToRouteDetailFragment(args.idRoute))
                    }
                }
                //Close dialog in motive far from location and go to confirm within the same args in the previous screen
                4 -> {
                    if (findNavController().currentDestination?.id == R.id.motivesDialogFragment){
                        findNavController().navigate(MotivesDialogFragmentDirections
                            .actionMotivesDialogFragmentToFarFromLocationDialogFragment(args.noOrder, args.idRoute))
                    }
                }
                5-> {
                    if (findNavController().currentDestination?.id == R.id.motivesDialogFragment){
                        findNavController().navigate(MotivesDialogFragmentDirections
                            .actionMotivesDialogFragmentToOrderFragment(args.noOrder, true))
                    }
                }
            }
        }
    }

    /**
     * Maps the type to the category key sent to requestMotives; any other type yields an empty
     * string.
     */
    private fun selectMotives(): String {
        when (args.type) {
            //Inactive
            0 -> {
                return "OFFLINE"
            }
            //Cancel route from New Route
            1 -> {
                return "RUTA"
            }
            //Cancel order from Order Detail
            2 -> {
                return "RUTADETALLE"
            }
            //Cancel route from Route Detail
            3 -> {
                return "RUTACONFIRMADA"
            }
            //Finish 'pedido' far from location or not
            4 -> {
                return "PEDIDOUBICACION"
            }
            //Pause Order
            5-> {
                return  "PEDIDOPAUSA"
            }
            else -> {
                return ""
            }
        }
    }

    /**
     * Types 1 and 3 share the same title; any other type gets an empty title.
     */
    private fun setDialogTitle() {
        when (args.type) {
            //Inactive
            0 -> {
                motivesViewModel.motiveTitle = getString(R.string.title_inactive_user_dialog)
            }
            //Cancel route from New Route
            1 -> {
                motivesViewModel.motiveTitle = getString(R.string.title_cancel_route_dialog_motives)
            }
            //Cancel order from Order Detail
            2 -> {
                motivesViewModel.motiveTitle = getString(R.string.motive_to_cancel_order)
            }
            //Cancel route from Route Detail
            3 -> {
                motivesViewModel.motiveTitle = getString(R.string.title_cancel_route_dialog_motives)
            }
            //Finish 'pedido' far from location or not
            4 -> {
                motivesViewModel.motiveTitle = getString(R.string.motive_order_delivery)
            }
            //Pause Order
            5-> {
                motivesViewModel.motiveTitle = getString(R.string.pause_order_dialog_title)
            }
            else -> {
                motivesViewModel.motiveTitle = ""
            }
        }
    }

    override fun onStarted() {
        // Stays visible until onSuccess receives a non-empty result or onFailure runs.
        binding.progressBarConfirm.visibility = View.VISIBLE
    }

    override fun onSuccess(data: Any, successMessage: String) {

        // An empty result is ignored and leaves the progress bar showing.
        if (data as String != "") {
            binding.progressBarConfirm.visibility = View.INVISIBLE
            // All three order outcomes end on the order screen for noOrder, whichever type opened
            // the dialog.
            if(data == "CANCELED ORDER" || data == "PAUSED ORDER" || data == "FINISHED ORDER") {
                checkIfFragmentAttached {
                    toast(this, successMessage)
                }
                if (findNavController().currentDestination?.id == R.id.motivesDialogFragment){
                    findNavController().navigate(MotivesDialogFragmentDirections
                        .actionMotivesDialogFragmentToOrderFragment(args.noOrder, true))
                }
            } else {
                //Success cases for route
                if(data == "ROUTE COMPLETED") {
                    // The toast and flag resets run only while attached, because requireContext
                    // needs a context.
                    checkIfFragmentAttached {
                        toast(this, successMessage)
                        SharedPreferenceUtil.saveIsTimerRunning(requireContext(), false)
                        SharedPreferenceUtil.saveIsConfirmedMerch(requireContext(), false)
                    }

                    // A completed route goes to liquidation when opened from route detail (type 3)
                    // and home when opened from a new route (type 1); other types stay on the
                    // dialog.
                    if (args.type == 3) {
                        if (findNavController().currentDestination?.id == R.id.motivesDialogFragment){
                            findNavController().navigate(MotivesDialogFragmentDirections
                                .actionMotivesDialogFragmentToLiquidateMotoFragment(args.idRoute))
                            return
                        }
                    } else if (args.type == 1) {
                        if (findNavController().currentDestination?.id == R.id.motivesDialogFragment){
                            findNavController().navigate(MotivesDialogFragmentDirections
                                .actionMotivesDialogFragmentToHomeFragment())
                        }
                    }

                } else if(data == "CANCELED/LIQUIDATED ROUTE") {
                    // Clears the same two stored flags as the completed case, then always goes
                    // home regardless of type.
                    checkIfFragmentAttached {
                        toast(this, successMessage)
                        SharedPreferenceUtil.saveIsTimerRunning(requireContext(), false)
                        SharedPreferenceUtil.saveIsConfirmedMerch(requireContext(), false)
                    }
                    if (findNavController().currentDestination?.id == R.id.motivesDialogFragment){
                        findNavController().navigate(MotivesDialogFragmentDirections
                            .actionMotivesDialogFragmentToHomeFragment())
                    }
                //Success cases for Inactive user
                } else if (data == "INACTIVE USER") {
                    // Reached after setInactiveUser from type 0; it returns home.
                    if (findNavController().currentDestination?.id == R.id.motivesDialogFragment){
                        findNavController().navigate(MotivesDialogFragmentDirections
                            .actionMotivesDialogFragmentToHomeFragment())
                    }
                    return
                }
            }
        }
    }

    override fun onFailure(message: String, isForSpecialCases: Boolean) {
        // isForSpecialCases is not used here. The dialog stays open, so the user can pick again
        // and retry.
        binding.progressBarConfirm.visibility = View.INVISIBLE
        checkIfFragmentAttached {
            toast(this, message)
        }
    }

    override fun onDestroy() {
        // Drops the view model's reference before destruction, so later callbacks do not reach
        // this fragment's binding.
        motivesViewModel.mainListener = null
        super.onDestroy()
    }
}
