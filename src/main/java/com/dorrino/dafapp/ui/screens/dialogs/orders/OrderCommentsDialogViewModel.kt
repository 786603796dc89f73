/*
 * Empty ViewModel with no state, obtained by the comments dialog.
 */
package com.dorrino.dafapp.ui.screens.dialogs.orders

import androidx.lifecycle.ViewModel

class OrderCommentsDialogViewModel : ViewModel() {
}
