/*
 * Shows a new-order alert that the user can leave only through its close button. The view is
 * inflated through data binding, and its message comes from a string resource. Each time the view
 * is created, the phone vibrates and the dialog is made non-cancelable.
 */
package com.dorrino.dafapp.ui.screens.dialogs.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.dorrino.dafapp.R
import com.dorrino.dafapp.databinding.FragmentOrderIncomeDialogBinding
import com.dorrino.dafapp.shared.utils.vibratePhone
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrdersIncomeDialogFragment : Hilt_OrdersIncomeDialogFragment() {

    private lateinit var binding: FragmentOrderIncomeDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_order_income_dialog, container, false
        )

        binding.newOrdersTxtView.text = getString(R.string.have_a_new_order)

        binding.closeOrderAlertButton.setOnClickListener {

            // Only navigate up while this dialog is still the current destination
            if (findNavController().currentDestination?.id == R.id.ordersIncomeDialogFragment) {
                // After the first navigateUp the current destination is no longer this dialog, so
                // a quick second tap cannot pop a further screen.
                findNavController().navigateUp()
            }

        }
        // This runs on every onCreateView, so a recreated view vibrates again.
        vibratePhone()
        // Both flags block outside taps and the back key. The dialog property is null when the
        // fragment is not shown as a dialog, and then these calls are skipped.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        return binding.root
    }

}
