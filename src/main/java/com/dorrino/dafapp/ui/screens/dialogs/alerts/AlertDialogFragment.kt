/*
 * Modal alert dialog that shows a title and a description taken from its navigation arguments. The
 * back button and outside touches cannot dismiss it, so its button is the way out: the button
 * sends the user to the login screen and clears the navigation graph from the back stack.
 */
package com.dorrino.dafapp.ui.screens.dialogs.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorrino.dafapp.R
import com.dorrino.dafapp.databinding.FragmentAlertDialogBinding

class AlertDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentAlertDialogBinding

    private val args: AlertDialogFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alert_dialog, container, false)

        dialog?.setTitle(args.title)
        binding.alertDescriptionTxt.text = args.description

        binding.backToMainScreens.setOnClickListener {
            // Navigates only while the current destination is alertDialogFragment2, so a second
            // tap after the first navigation has left that destination does nothing.
            if (findNavController().currentDestination?.id == R.id.alertDialogFragment2) {
                // popUpTo nav_graph with inclusive true removes every entry of the graph before
                // showing login, so pressing back from login cannot return to earlier screens.
                findNavController().navigate(R.id.loginFragment, null, NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build())
            }
        }
        dialog?.setCanceledOnTouchOutside(false)
        // Together with the previous line, this blocks both outside touches and the back button
        // from closing the dialog.
        dialog?.setCancelable(false)

        return binding.root
    }
}
