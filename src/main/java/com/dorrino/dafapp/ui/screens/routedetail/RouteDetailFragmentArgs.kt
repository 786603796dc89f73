/*
 * Carries the single route id argument for the route detail screen and converts it between a
 * Bundle, a SavedStateHandle and this typed object. Both forms store the value under the key
 * "idRoute", and reading falls back to 0 when the key is absent, so toBundle followed by
 * fromBundle returns an equal object.
 */
package com.dorrino.dafapp.ui.screens.routedetail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RouteDetailFragmentArgs(
        val idRoute: Long = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("idRoute", this.idRoute)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("idRoute", this.idRoute)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RouteDetailFragmentArgs {
            // Gives the bundle this class's loader before any value is read from it.
            bundle.setClassLoader(RouteDetailFragmentArgs::class.java.classLoader)
            val __idRoute : Long
            if (bundle.containsKey("idRoute")) {
                __idRoute = bundle.getLong("idRoute")
            } else {
                // A missing key yields 0, the same as the constructor default; for example, an
                // empty Bundle gives idRoute 0.
                __idRoute = 0
            }
            return RouteDetailFragmentArgs(__idRoute)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RouteDetailFragmentArgs {
            val __idRoute : Long?
            if (savedStateHandle.contains("idRoute")) {
                __idRoute = savedStateHandle["idRoute"]
                // A key that is present but holds null is rejected rather than defaulted, and
                // passing this check lets the value reach the constructor as a non-null Long.
                if (__idRoute == null) {
                    throw IllegalArgumentException("Argument \"idRoute\" of type long does not support null values")
                }
            } else {
                __idRoute = 0
            }
            return RouteDetailFragmentArgs(__idRoute)
        }
    }
}
