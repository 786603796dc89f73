/*
 * Builds the NavDirections for each navigation action out of the motives dialog. The class
 * constructor and the action classes are private, so the companion factory functions are the only
 * way to obtain them. Each action pairs a fixed action id from R with a Bundle whose keys must
 * match the names the destination reads, and the home action carries no arguments at all.
 */
package com.dorrino.dafapp.ui.screens.dialogs.motives

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrino.dafapp.R

class MotivesDialogFragmentDirections private constructor() {
    /**
     * idRoute has no default here, so callers must always supply it.
     */
    private data class ActionMotivesDialogFragmentToNewRouteDialogFragment(
        val idRoute: Long
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_motivesDialogFragment_to_newRouteDialogFragment

        /**
         * A getter rather than a stored Bundle, so every read builds a fresh Bundle that callers
         * can change without affecting this object.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("idRoute", this.idRoute)
                return result
            }
    }

    /**
     * noOrder is the only required value. The route id is stored under "routeId", not the
     * "idRoute" key used by the other actions, so the destination must read that exact key.
     */
    private data class ActionMotivesDialogFragmentToOrderFragment(
        val noOrder: String,
        val confirmedMerch: Boolean = false,
        val routeId: Long = 0,
        val ordersInRoute: Boolean = false,
        val ordersInPause: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_motivesDialogFragment_to_orderFragment

        /**
         * All five keys are written even when they hold defaults. For example, the factory called
         * with just "A1" yields noOrder="A1", confirmedMerch=false, routeId=0, ordersInRoute=false
         * and ordersInPause=false.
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

    /**
     * Both values have defaults, so the action can be built with no arguments. Its noOrder
     * default, "0S", differs from the "order" default that MotivesDialogFragmentArgs uses.
     */
    private data class ActionMotivesDialogFragmentToFarFromLocationDialogFragment(
        val noOrder: String = "0S",
        val idRoute: Long = 0
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_motivesDialogFragment_to_farFromLocationDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("noOrder", this.noOrder)
                result.putLong("idRoute", this.idRoute)
                return result
            }
    }

    /**
     * Called with no argument, this action sends idRoute=0 rather than leaving the key out.
     */
    private data class ActionMotivesDialogFragmentToRouteDetailFragment(
        val idRoute: Long = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_motivesDialogFragment_to_routeDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("idRoute", this.idRoute)
                return result
            }
    }

    private data class ActionMotivesDialogFragmentToLiquidateMotoFragment(
        val idRoute: Long = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_motivesDialogFragment_to_liquidateMotoFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("idRoute", this.idRoute)
                return result
            }
    }

    companion object {
        /**
         * ActionOnlyNavDirections gives an action id with an empty argument Bundle, so the home
         * destination receives no values from here.
         */
        fun actionMotivesDialogFragmentToHomeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_motivesDialogFragment_to_homeFragment)

        fun actionMotivesDialogFragmentToNewRouteDialogFragment(idRoute: Long): NavDirections {
            return ActionMotivesDialogFragmentToNewRouteDialogFragment(idRoute)
        }

        /**
         * The defaults repeat those of the private class, so calls that omit trailing parameters
         * produce the same Bundle either way.
         */
        fun actionMotivesDialogFragmentToOrderFragment(
            noOrder: String,
            confirmedMerch: Boolean = false,
            routeId: Long = 0,
            ordersInRoute: Boolean = false,
            ordersInPause: Boolean = false
        ): NavDirections {
            return ActionMotivesDialogFragmentToOrderFragment(noOrder, confirmedMerch, routeId,
                    ordersInRoute, ordersInPause)
        }

        fun actionMotivesDialogFragmentToFarFromLocationDialogFragment(
            noOrder: String = "0S",
            idRoute: Long = 0
        ): NavDirections {
            return ActionMotivesDialogFragmentToFarFromLocationDialogFragment(noOrder, idRoute)
        }

        fun actionMotivesDialogFragmentToRouteDetailFragment(idRoute: Long = 0): NavDirections {
            return ActionMotivesDialogFragmentToRouteDetailFragment(idRoute)
        }

        /**
         * With no argument, idRoute is written as 0, so the liquidation destination always finds
         * the key present.
         */
        fun actionMotivesDialogFragmentToLiquidateMotoFragment(idRoute: Long = 0): NavDirections {
            return ActionMotivesDialogFragmentToLiquidateMotoFragment(idRoute)
        }
    }
}
