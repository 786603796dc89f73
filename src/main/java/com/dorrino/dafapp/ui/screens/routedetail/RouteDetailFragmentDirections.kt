/*
 * Builds the navigation requests the route detail screen can issue, each pairing an action
 * resource id with a Bundle of arguments. The companion's factories are the only way to obtain
 * them, since the constructor and argument classes are private, and each factory returns a plain
 * NavDirections. Each private data class holds its argument values and writes every field into a
 * new Bundle under a fixed string key when arguments is read. The destination has to read those
 * same keys. The home action carries no values and uses ActionOnlyNavDirections.
 */
package com.dorrino.dafapp.ui.screens.routedetail

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrino.dafapp.R

class RouteDetailFragmentDirections private constructor() {
    /**
     * noOrder has no default, so every caller must supply an order number, while the flags default
     * to false and routeId defaults to 0.
     */
    private data class ActionRouteDetailFragmentToOrderFragment(
        val noOrder: String,
        val confirmedMerch: Boolean = false,
        val routeId: Long = 0,
        val ordersInRoute: Boolean = false,
        val ordersInPause: Boolean = false
    ) : NavDirections {
        /**
         * The navigation controller resolves the destination from this action id.
         */
        override val actionId: Int = R.id.action_routeDetailFragment_to_orderFragment

        /**
         * A new Bundle is built on every read; because the fields are vals, repeated reads hold
         * the same values.
         */
        override val arguments: Bundle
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

    private data class ActionRouteDetailFragmentToLiquidateMotoFragment(
        val idRoute: Long = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_routeDetailFragment_to_liquidateMotoFragment

        /**
         * This action uses the key "idRoute", while the order and income actions use "routeId", so
         * each key must match what its own destination reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("idRoute", this.idRoute)
                return result
            }
    }

    /**
     * When the caller omits noOrder, the literal "order" is sent; type and idRoute default to 0.
     */
    private data class ActionRouteDetailFragmentToMotivesDialogFragment(
        val type: Int = 0,
        val idRoute: Long = 0,
        val noOrder: String = "order"
    ) : NavDirections {
        override val actionId: Int = R.id.action_routeDetailFragment_to_motivesDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("type", this.type)
                result.putLong("idRoute", this.idRoute)
                result.putString("noOrder", this.noOrder)
                return result
            }
    }

    private data class ActionRouteDetailFragmentToOrdersIncomeDialogFragment(
        val ordersNumber: Int = 0,
        val routeId: Long = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_routeDetailFragment_to_ordersIncomeDialogFragment

        /**
         * ordersNumber is stored with putInt, and routeId with putLong.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("ordersNumber", this.ordersNumber)
                result.putLong("routeId", this.routeId)
                return result
            }
    }

    /**
     * The literal texts "Title" and "description" are sent whenever the caller leaves these out.
     */
    private data class ActionRouteDetailFragmentToAlertDialogFragment2(
        val title: String = "Title",
        val description: String = "description"
    ) : NavDirections {
        override val actionId: Int = R.id.action_routeDetailFragment_to_alertDialogFragment2

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("description", this.description)
                return result
            }
    }

    companion object {
        /**
         * Because the result is a data class, two calls with identical values produce equal
         * directions.
         */
        fun actionRouteDetailFragmentToOrderFragment(
            noOrder: String,
            confirmedMerch: Boolean = false,
            routeId: Long = 0,
            ordersInRoute: Boolean = false,
            ordersInPause: Boolean = false
        ): NavDirections = ActionRouteDetailFragmentToOrderFragment(
                noOrder,                 confirmedMerch,                 routeId,                 ordersInRoute,                 ordersInPause            )

        /**
         * Calling this without an argument sends idRoute 0.
         */
        fun actionRouteDetailFragmentToLiquidateMotoFragment(idRoute: Long = 0): NavDirections =
                ActionRouteDetailFragmentToLiquidateMotoFragment(idRoute)

        fun actionRouteDetailFragmentToMotivesDialogFragment(
            type: Int = 0,
            idRoute: Long = 0,
            noOrder: String = "order"
        ): NavDirections = ActionRouteDetailFragmentToMotivesDialogFragment(type, idRoute, noOrder)

        fun actionRouteDetailFragmentToOrdersIncomeDialogFragment(ordersNumber: Int = 0,
                routeId: Long = 0): NavDirections =
                ActionRouteDetailFragmentToOrdersIncomeDialogFragment(ordersNumber, routeId)

        /**
         * No argument class is needed here, because ActionOnlyNavDirections carries only the
         * action id and an empty argument bundle.
         */
        fun actionRouteDetailFragmentToHomeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_routeDetailFragment_to_homeFragment)

        /**
         * Both texts go to the dialog unchanged, and defaults apply independently to each.
         */
        fun actionRouteDetailFragmentToAlertDialogFragment2(
            title: String = "Title",
            description: String = "description"
        ): NavDirections = ActionRouteDetailFragmentToAlertDialogFragment2(title, description)
    }
}
