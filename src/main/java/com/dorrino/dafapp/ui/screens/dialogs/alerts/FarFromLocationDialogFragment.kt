/*
 * Shows a dialog that the user can't dismiss, offering two choices for an order: finish it anyway,
 * or open a follow-up dialog. The confirm button calls orderViewModel.finishOrder with the
 * navigation arguments. The fragment registers itself as the view model's MainListener, so
 * onStarted, onSuccess and onFailure drive the progress bar, the toasts and the navigation to the
 * order screen. The listener is set in onCreateView and cleared in onDestroy.
 */
package com.dorrino.dafapp.ui.screens.dialogs.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorrino.dafapp.R
import com.dorrino.dafapp.databinding.FragmentFarFromLocationDialogBinding
import com.dorrino.dafapp.shared.interfaces.MainListener
import com.dorrino.dafapp.shared.preferences.UserPreferences
import com.dorrino.dafapp.shared.utils.checkIfFragmentAttached
import com.dorrino.dafapp.shared.utils.toast
import com.dorrino.dafapp.ui.screens.order.OrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FarFromLocationDialogFragment : Hilt_FarFromLocationDialogFragment(),MainListener {

    private lateinit var binding: FragmentFarFromLocationDialogBinding

    private val orderViewModel:OrderViewModel by viewModels()

    private val args: FarFromLocationDialogFragmentArgs by navArgs()

    @Inject lateinit var userPreferences:UserPreferences


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_far_from_location_dialog,
            container,
            false
        )
        // Neither an outside touch nor the back key closes the dialog, so the user has to pick one
        // of the two buttons.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // This must be in place before the confirm button is clicked, so that finishOrder's
        // callbacks reach this fragment.
        orderViewModel.mainListener = this
        binding.confirmCustomerLocationBtn.setOnClickListener {
            orderViewModel.finishOrder(args.noOrder, idRoute = args.idRoute)
        }

        binding.denyCustomerLocationBtn.setOnClickListener {

            findNavController().currentDestination.let {
                // Navigating only while this dialog is still the current destination blocks a
                // second navigate from a quick double tap. From any other destination, this action
                // would not resolve.
                if (it?.id == R.id.farFromLocationDialogFragment) {
                    // The follow-up dialog receives the literal 4 together with the same route id
                    // and order number.
                    findNavController().navigate(
                        FarFromLocationDialogFragmentDirections.actionFarFromLocationDialogFragmentToMotivesDialogFragment(
                            4, idRoute = args.idRoute, noOrder = args.noOrder
                        )
                    )
                }
            }

        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart because the dialog's window exists by then. The width
        // fills the screen and the height wraps the content.
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width, height)
    }

    override fun onStarted() {
        binding.progressBarFarFromUbication.visibility = View.VISIBLE
    }

    override fun onSuccess(data: Any, successMessage: String) {
        // The cast throws ClassCastException if data is not a String. Only the exact text "ORDEN
        // FINALIZADA" hides the progress bar and navigates, while any other success message
        // changes nothing.
        val message = data as String
        if (message == "ORDEN FINALIZADA") {
            binding.progressBarFarFromUbication.visibility = View.INVISIBLE
            checkIfFragmentAttached {
                toast(successMessage)
            }

            findNavController().currentDestination.let {
                if (it?.id == R.id.farFromLocationDialogFragment) {
                    // Returns to the order screen with the same order number and true, guarded by
                    // the same current-destination check as the deny button.
                    findNavController().navigate(
                        FarFromLocationDialogFragmentDirections.actionFarFromLocationDialogFragmentToOrderFragment(
                            args.noOrder,
                            true
                        )
                    )
                }
            }
        }

    }

    override fun onFailure(message: String, isForSpecialCases: Boolean) {
        binding.progressBarFarFromUbication.visibility = View.INVISIBLE
        checkIfFragmentAttached {
            toast(message)
        }
    }

    override fun onDestroy() {
        // Clearing the listener keeps the view model from calling into this fragment's binding
        // after the fragment is gone.
        orderViewModel.mainListener = null
        super.onDestroy()
    }
}
