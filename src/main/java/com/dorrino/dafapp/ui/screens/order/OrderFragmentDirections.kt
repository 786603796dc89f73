/*
 * Builds the navigation actions that lead from the order screen to a route detail screen and to
 * several dialogs. Callers get each action from a companion factory function, while the private
 * data classes stay hidden behind the NavDirections type. Navigation then reads actionId to choose
 * the destination and arguments to get a Bundle keyed by fixed strings.
 */
package com.dorrino.dafapp.ui.screens.order

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrino.dafapp.R

/**
 * The private constructor stops anyone from creating instances, so the companion functions are the
 * only entry point.
 */
class OrderFragmentDirections private constructor() {
  private data class ActionOrderFragmentToRouteDetailFragment(
    public val idRoute: Long = 0L,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_orderFragment_to_routeDetailFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changing one returned Bundle does
        // not affect the directions object or later reads.
        val result = Bundle()
        // The key "idRoute" is the name the receiving side must use to read this Long back.
        result.putLong("idRoute", this.idRoute)
        return result
      }
  }

  private data class ActionOrderFragmentToMotivesDialogFragment(
    public val type: Int = 0,
    public val idRoute: Long = 0L,
    public val noOrder: String = "order",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_orderFragment_to_motivesDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putLong("idRoute", this.idRoute)
        // noOrder defaults to "order" here but to "0S" in the far-from-location action, so leaving
        // it out sends a different value to each destination.
        result.putString("noOrder", this.noOrder)
        return result
      }
  }

  private data class ActionOrderFragmentToFarFromLocationDialogFragment(
    public val noOrder: String = "0S",
    public val idRoute: Long = 0L,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_orderFragment_to_farFromLocationDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("noOrder", this.noOrder)
        result.putLong("idRoute", this.idRoute)
        return result
      }
  }

  private data class ActionOrderFragmentToAlertDialogFragment2(
    public val title: String = "Title",
    public val description: String = "description",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_orderFragment_to_alertDialogFragment2

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("description", this.description)
        return result
      }
  }

  public companion object {
    public fun actionOrderFragmentToRouteDetailFragment(idRoute: Long = 0L): NavDirections =
        ActionOrderFragmentToRouteDetailFragment(idRoute)

    public fun actionOrderFragmentToMotivesDialogFragment(
      type: Int = 0,
      idRoute: Long = 0L,
      noOrder: String = "order",
    ): NavDirections = ActionOrderFragmentToMotivesDialogFragment(type, idRoute, noOrder)

    /**
     * This action has no arguments, so ActionOnlyNavDirections carries only the action id.
     */
    public fun actionOrderFragmentToOrderCommentsDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_orderFragment_to_orderCommentsDialogFragment)

    public fun actionOrderFragmentToFarFromLocationDialogFragment(
      noOrder: String = "0S",
      idRoute: Long = 0L,
    ): NavDirections = ActionOrderFragmentToFarFromLocationDialogFragment(noOrder, idRoute)

    /**
     * If the caller gives no values, the dialog receives the literal defaults "Title" and
     * "description".
     */
    public fun actionOrderFragmentToAlertDialogFragment2(title: String = "Title", description:
        String = "description"): NavDirections = ActionOrderFragmentToAlertDialogFragment2(title,
        description)
  }
}
