/*
 * Builds the navigation action from the order comments dialog to the order screen. The companion
 * factory wraps the order number and optional flags in a private NavDirections data class. Its
 * arguments getter copies each field into a Bundle under a key equal to the field name, and
 * actionId fixes the target action.
 */
package com.dorrino.dafapp.ui.screens.dialogs.orders

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorrino.dafapp.R

/**
 * Private constructor: callers use only the companion factory.
 */
class OrderCommentsDialogFragmentDirections private constructor() {
  private data class ActionOrderCommentsDialogFragmentToOrderFragment(
    val noOrder: String,
    val confirmedMerch: Boolean = false,
    val routeId: Long = 0,
    val ordersInRoute: Boolean = false,
    val ordersInPause: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_orderCommentsDialogFragment_to_orderFragment

    /**
     * Each read builds a new Bundle, and the keys must stay identical to the argument names the
     * action declares.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("noOrder", this.noOrder)
        result.putBoolean("confirmedMerch", this.confirmedMerch)
        result.putLong("routeId", this.routeId)
        result.putBoolean("ordersInRoute", this.ordersInRoute)
        result.putBoolean("ordersInPause", this.ordersInPause)
        return result
      }
  }

  public companion object {
    public fun actionOrderCommentsDialogFragmentToOrderFragment(
      noOrder: String,
      confirmedMerch: Boolean = false,
      routeId: Long = 0,
      ordersInRoute: Boolean = false,
      ordersInPause: Boolean = false
    ): NavDirections = ActionOrderCommentsDialogFragmentToOrderFragment(noOrder, confirmedMerch,
        routeId, ordersInRoute, ordersInPause)
  }
}
