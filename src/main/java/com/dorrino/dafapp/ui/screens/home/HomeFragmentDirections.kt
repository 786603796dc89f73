/*
 * Creates the navigation requests that lead from the home screen to login and to four dialog
 * destinations. Each request pairs a navigation action id with a Bundle of its arguments. Callers
 * use the companion's factory functions, which return only the NavDirections interface, so the
 * private data classes stay hidden. Each arguments getter builds a new Bundle on every read.
 */
package com.dorrino.dafapp.ui.screens.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrino.dafapp.R

/**
 * The private constructor means this class is never instantiated and is reached only through its
 * companion.
 */
class HomeFragmentDirections private constructor() {
  /**
   * idRoute has no default, so callers must always supply a route id for this destination.
   */
  private data class ActionHomeFragmentToNewRouteDialogFragment(
    public val idRoute: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_newRouteDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle key string must match the argument name the destination reads, or that side
        // will not find the value.
        result.putLong("idRoute", this.idRoute)
        return result
      }
  }

  /**
   * These defaults repeat the factory's defaults, so a call with no arguments yields type 0,
   * idRoute 0 and noOrder "order".
   */
  private data class ActionHomeFragmentToMotivesDialogFragment(
    public val type: Int = 0,
    public val idRoute: Long = 0L,
    public val noOrder: String = "order"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_motivesDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putLong("idRoute", this.idRoute)
        result.putString("noOrder", this.noOrder)
        return result
      }
  }

  /**
   * As a data class, two of these with equal fields compare equal.
   */
  private data class ActionHomeFragmentToSummaryDialogFragment(
    public val actionType: Int = 0,
    public val isForLogout: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_summaryDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("actionType", this.actionType)
        result.putBoolean("isForLogout", this.isForLogout)
        return result
      }
  }

  private data class ActionHomeFragmentToAlertDialogFragment2(
    public val title: String = "Title",
    public val description: String = "description"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_alertDialogFragment2

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("description", this.description)
        return result
      }
  }

  public companion object {
    /**
     * Login takes no arguments, so an action-only direction is enough.
     */
    public fun actionHomeFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_loginFragment)

    public fun actionHomeFragmentToNewRouteDialogFragment(idRoute: Long): NavDirections =
        ActionHomeFragmentToNewRouteDialogFragment(idRoute)

    public fun actionHomeFragmentToMotivesDialogFragment(
      type: Int = 0,
      idRoute: Long = 0L,
      noOrder: String = "order"
    ): NavDirections = ActionHomeFragmentToMotivesDialogFragment(type, idRoute, noOrder)

    /**
     * For example, calling this with isForLogout = true gives actionType 0 and isForLogout true.
     */
    public fun actionHomeFragmentToSummaryDialogFragment(actionType: Int = 0, isForLogout: Boolean =
        false): NavDirections = ActionHomeFragmentToSummaryDialogFragment(actionType, isForLogout)

    public fun actionHomeFragmentToAlertDialogFragment2(title: String = "Title", description: String
        = "description"): NavDirections = ActionHomeFragmentToAlertDialogFragment2(title, description)
  }
}
