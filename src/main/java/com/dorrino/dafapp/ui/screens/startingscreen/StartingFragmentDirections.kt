/*
 * Builds the NavDirections used to leave the starting screen, each pairing an action id from R
 * with its argument Bundle. The login and home moves carry no arguments, while the route detail
 * and liquidate moves each pack one Long under "idRoute". The constructor is private, so callers
 * reach these only through the companion factories.
 */
package com.dorrino.dafapp.ui.screens.startingscreen

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrino.dafapp.R

class StartingFragmentDirections private constructor() {
    /**
     * Because this is a data class, two instances with the same idRoute compare equal.
     */
    private data class ActionStartingFragmentToRouteDetailFragment(val idRoute: Long = 0L) : NavDirections {
        override val actionId: Int = R.id.action_startingFragment_to_routeDetailFragment

        /**
         * A fresh Bundle is built on every read, so idRoute 42 yields a new Bundle holding the
         * Long 42 under "idRoute".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("idRoute", this.idRoute)
                return result
            }
    }

    /**
     * This has the same shape as the route detail directions and differs only in its action id.
     */
    private data class ActionStartingFragmentToLiquidateMotoFragment(val idRoute: Long = 0L) : NavDirections {
        override val actionId: Int = R.id.action_startingFragment_to_liquidateMotoFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("idRoute", this.idRoute)
                return result
            }
    }

    companion object {
        fun actionStartingFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_startingFragment_to_loginFragment)

        fun actionStartingFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_startingFragment_to_homeFragment)

        /**
         * When the caller passes no id, 0L is sent as idRoute.
         */
        fun actionStartingFragmentToRouteDetailFragment(idRoute: Long = 0L):
                NavDirections = ActionStartingFragmentToRouteDetailFragment(idRoute)

        fun actionStartingFragmentToLiquidateMotoFragment(idRoute: Long = 0L): NavDirections =
            ActionStartingFragmentToLiquidateMotoFragment(idRoute)
    }
}
