/*
 * Builds the navigation actions that leave the login screen. One action goes to home and carries
 * no arguments. The other two carry a route id under the key "idRoute". Callers get them only
 * through the companion functions, because the constructor and both carrier classes are private.
 */
package com.dorrino.dafapp.ui.screens.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrino.dafapp.R

class LoginFragmentDirections private constructor() {
    companion object {
        fun actionLoginFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_homeFragment)

        /**
         * If the caller passes no idRoute, the value 0L is still written into the Bundle under
         * "idRoute".
         */
        fun actionLoginFragmentToLiquidateMotoFragment(
            idRoute: Long = 0L
        ): NavDirections = ActionLoginFragmentToLiquidateMotoFragment(idRoute)

        fun actionLoginFragmentToRouteDetailFragment(
            idRoute: Long = 0L
        ): NavDirections = ActionLoginFragmentToRouteDetailFragment(idRoute)
    }

    private data class ActionLoginFragmentToLiquidateMotoFragment(
        val idRoute: Long = 0L
    ) : NavDirections {
        override val actionId: Int = R.id.action_loginFragment_to_liquidateMotoFragment

        /**
         * Each read builds a new Bundle, so editing one returned Bundle does not change later
         * reads. The receiving side must read the same "idRoute" key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("idRoute", this.idRoute)
                return result
            }
    }

    private data class ActionLoginFragmentToRouteDetailFragment(
        val idRoute: Long = 0L
    ) : NavDirections {
        override val actionId: Int = R.id.action_loginFragment_to_routeDetailFragment

        /**
         * Same key and construction as the liquidate action. Only the action id differs.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("idRoute", this.idRoute)
                return result
            }
    }
}
