/*
 * Builds the navigation actions that leave the new-route dialog, going to route detail, the
 * motives dialog, home, or liquidation. Each companion function returns a NavDirections whose
 * actionId names the navigation action. Its arguments Bundle is rebuilt from the stored fields on
 * every read. The constructor and the argument-carrying classes are private, so callers reach
 * these actions only through the companion functions.
 */
package com.dorrino.dafapp.ui.screens.dialogs.routes

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrino.dafapp.R

class NewRouteDialogFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same idRoute compare equal.
     */
    private data class ActionNewRouteDialogFragmentToRouteDetailFragment(
        val idRoute: Long = 0
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_newRouteDialogFragment_to_routeDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("idRoute", this.idRoute)
                return result
            }
    }

    private data class ActionNewRouteDialogFragmentToMotivesDialogFragment(
        val type: Int = 0,
        val idRoute: Long = 0,
        val noOrder: String = "order"
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_newRouteDialogFragment_to_motivesDialogFragment

        /**
         * The keys "type", "idRoute" and "noOrder" are the names under which the destination
         * receives these values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("type", this.type)
                result.putLong("idRoute", this.idRoute)
                result.putString("noOrder", this.noOrder)
                return result
            }
    }

    private data class ActionNewRouteDialogFragmentToLiquidateMotoFragment(
        val idRoute: Long = 0
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_newRouteDialogFragment_to_liquidateMotoFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("idRoute", this.idRoute)
                return result
            }
    }

    companion object {
        /**
         * Omitting idRoute still sends a value: calling it with no argument puts idRoute = 0 in
         * the Bundle.
         */
        fun actionNewRouteDialogFragmentToRouteDetailFragment(idRoute: Long = 0): NavDirections =
            ActionNewRouteDialogFragmentToRouteDetailFragment(idRoute)

        /**
         * With no arguments this yields type 0, idRoute 0 and noOrder "order".
         */
        fun actionNewRouteDialogFragmentToMotivesDialogFragment(
            type: Int = 0,
            idRoute: Long = 0,
            noOrder: String = "order"
        ): NavDirections = ActionNewRouteDialogFragmentToMotivesDialogFragment(type, idRoute,
            noOrder)

        /**
         * The home action passes no arguments, so only the action id is wrapped.
         */
        fun actionNewRouteDialogFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_newRouteDialogFragment_to_homeFragment)

        fun actionNewRouteDialogFragmentToLiquidateMotoFragment(idRoute: Long = 0): NavDirections =
            ActionNewRouteDialogFragmentToLiquidateMotoFragment(idRoute)
    }
}
