/*
 * Exposes the summary dialog's single navigation action, to the login screen, as directions with
 * no arguments; the class cannot be instantiated.
 */
package com.dorrino.dafapp.ui.screens.dialogs.summary

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrino.dafapp.R

class SummaryDialogFragmentDirections private constructor() {
    companion object {
        fun actionSummaryDialogFragmentToLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_summaryDialogFragment_to_loginFragment)
    }
}
