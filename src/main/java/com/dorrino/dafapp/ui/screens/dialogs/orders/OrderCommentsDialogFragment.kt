/*
 * Shows a full-screen dialog that outside touches and the back button cannot close. onCreateView
 * inflates the data-binding layout, obtains a view model scoped to this fragment, disables
 * cancelling and wires the cancel button to dismiss. onStart then stretches the dialog window to
 * fill the screen.
 */
package com.dorrino.dafapp.ui.screens.dialogs.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dorrino.dafapp.R
import com.dorrino.dafapp.databinding.FragmentOrderCommentsDialogBinding
import com.dorrino.dafapp.shared.interfaces.MainListener

class OrderCommentsDialogFragment : DialogFragment(), MainListener {

    private lateinit var orderCommentsDialogViewModel: OrderCommentsDialogViewModel
    private lateinit var binding: FragmentOrderCommentsDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Passing false keeps the inflater from attaching the view, because the returned root is
        // added by the fragment itself; binding must be assigned before setupListeners reads it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_order_comments_dialog,
            container,
            false
        )

        // Passing this scopes the view model to this fragment, so the same instance survives
        // configuration changes.
        orderCommentsDialogViewModel =
            ViewModelProvider(this)[OrderCommentsDialogViewModel::class.java]

        // Safe calls skip both settings when no dialog exists.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        setupListeners()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // super.onStart shows the dialog, so sizing the window afterwards overrides the layout's
        // default wrapped size.
        val width = WindowManager.LayoutParams.MATCH_PARENT
        val height = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.setLayout(width, height)
    }

    private fun setupListeners() {
        // With cancelling disabled, this button is the dialog's own way to close itself.
        binding.cancelCommentsButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onStarted() {
        TODO("Not yet implemented")
    }

    override fun onSuccess(data: Any, successMessage: String) {
        TODO("Not yet implemented")
    }

    override fun onFailure(message: String, isForSpecialCases: Boolean) {
        TODO("Not yet implemented")
    }

}
