/*
 * Holds the single route id argument for the liquidation screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "idRoute". Both readers fall back to 0 when the key
 * is absent, so a screen opened without the argument sees route 0.
 */
package com.dorrino.dafapp.ui.screens.liquidatemoto

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class LiquidateMotoFragmentArgs(
    val idRoute: Long = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putLong("idRoute", this.idRoute)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["idRoute"] = this.idRoute
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LiquidateMotoFragmentArgs {
            // The class loader is set before reading so the bundle unparcels with this app's
            // classes.
            bundle.classLoader = LiquidateMotoFragmentArgs::class.java.classLoader
            val __idRoute : Long
            if (bundle.containsKey("idRoute")) {
                __idRoute = bundle.getLong("idRoute")
            } else {
                __idRoute = 0
            }
            return LiquidateMotoFragmentArgs(__idRoute)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LiquidateMotoFragmentArgs {
            val __idRoute : Long?
            if (savedStateHandle.contains("idRoute")) {
                __idRoute = savedStateHandle["idRoute"]
                // A key that is present but holds null is rejected rather than defaulted, while a
                // missing key still yields 0.
                if (__idRoute == null) {
                    throw IllegalArgumentException("Argument \"idRoute\" of type long does not support null values")
                }
            } else {
                __idRoute = 0
            }
            return LiquidateMotoFragmentArgs(__idRoute)
        }
    }
}
