/*
 * Builds the navigation actions that leave the far-from-location dialog. Each companion factory
 * wraps its arguments in a private data class implementing NavDirections, which pairs a fixed
 * action id with a Bundle built when asked for. Callers pass the returned object to a
 * NavController, and the destination reads the Bundle by the same string keys.
 */
package com.dorrino.dafapp.ui.screens.dialogs.alerts

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorrino.dafapp.R

/**
 * The private constructor leaves the class usable only through its companion factories.
 */
public class FarFromLocationDialogFragmentDirections private constructor() {
  private data class ActionFarFromLocationDialogFragmentToOrderFragment(
    public val noOrder: String,
    public val confirmedMerch: Boolean = false,
    public val routeId: Long = 0L,
    public val ordersInRoute: Boolean = false,
    public val ordersInPause: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_farFromLocationDialogFragment_to_orderFragment

    /**
     * A new Bundle is built on every read, and every field is written even at its default, so the
     * order screen gets false or 0L rather than a missing key.
     */
    public override val arguments: Bundle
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

  private data class ActionFarFromLocationDialogFragmentToMotivesDialogFragment(
    public val type: Int = 0,
    public val idRoute: Long = 0L,
    public val noOrder: String = "order"
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_farFromLocationDialogFragment_to_motivesDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putLong("idRoute", this.idRoute)
        result.putString("noOrder", this.noOrder)
        return result
      }
  }

  public companion object {
    /**
     * The result is typed as NavDirections so the data class stays private, and two results built
     * with equal arguments compare equal.
     */
    public fun actionFarFromLocationDialogFragmentToOrderFragment(
      noOrder: String,
      confirmedMerch: Boolean = false,
      routeId: Long = 0L,
      ordersInRoute: Boolean = false,
      ordersInPause: Boolean = false,
    ): NavDirections = ActionFarFromLocationDialogFragmentToOrderFragment(noOrder, confirmedMerch,
        routeId, ordersInRoute, ordersInPause)

    public fun actionFarFromLocationDialogFragmentToMotivesDialogFragment(
      type: Int = 0,
      idRoute: Long = 0L,
      noOrder: String = "order",
    ): NavDirections = ActionFarFromLocationDialogFragmentToMotivesDialogFragment(type, idRoute,
        noOrder)
  }
}
