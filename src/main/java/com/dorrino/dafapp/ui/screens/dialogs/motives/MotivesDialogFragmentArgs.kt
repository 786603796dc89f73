/*
 * Converts three navigation arguments (type, idRoute, noOrder) between a typed value object and
 * either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each field under
 * its property name, and fromBundle and fromSavedStateHandle read those same keys back, so the
 * keys must stay identical across all four methods. A missing key falls back to 0, 0 and "order",
 * the same values as the constructor defaults, so a round trip through either container returns an
 * equal object.
 */
package com.dorrino.dafapp.ui.screens.dialogs.motives

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MotivesDialogFragmentArgs(
    val type: Int = 0,
    val idRoute: Long = 0,
    val noOrder: String = "order"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putLong("idRoute", this.idRoute)
        result.putString("noOrder", this.noOrder)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("type", this.type)
        result.set("idRoute", this.idRoute)
        result.set("noOrder", this.noOrder)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MotivesDialogFragmentArgs {
            // The class loader is set on the Bundle before any value is read from it.
            bundle.setClassLoader(MotivesDialogFragmentArgs::class.java.classLoader)
            val __type : Int
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                __type = 0
            }
            val __idRoute : Long
            if (bundle.containsKey("idRoute")) {
                __idRoute = bundle.getLong("idRoute")
            } else {
                __idRoute = 0
            }
            // Only a missing key gets the "order" default; a key that is present but holds null
            // throws. For example, an empty Bundle yields ("order"), while one with noOrder mapped
            // to null raises IllegalArgumentException.
            val __noOrder : String?
            if (bundle.containsKey("noOrder")) {
                __noOrder = bundle.getString("noOrder")
                if (__noOrder == null) {
                    throw IllegalArgumentException("Argument \"noOrder\" is marked as non-null but was passed a null value.")
                }
            } else {
                __noOrder = "order"
            }
            return MotivesDialogFragmentArgs(__type, __idRoute, __noOrder)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MotivesDialogFragmentArgs {
            // Unlike fromBundle, where getInt and getLong return primitives, a SavedStateHandle
            // can hold null under a key, so the value is read as nullable and a present-but-null
            // entry is rejected.
            val __type : Int?
            if (savedStateHandle.contains("type")) {
                __type = savedStateHandle["type"]
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
                }
            } else {
                __type = 0
            }
            val __idRoute : Long?
            if (savedStateHandle.contains("idRoute")) {
                // As with type, an absent key gives 0, but a key stored with null throws instead
                // of defaulting.
                __idRoute = savedStateHandle["idRoute"]
                if (__idRoute == null) {
                    throw IllegalArgumentException("Argument \"idRoute\" of type long does not support null values")
                }
            } else {
                __idRoute = 0
            }
            val __noOrder : String?
            if (savedStateHandle.contains("noOrder")) {
                __noOrder = savedStateHandle["noOrder"]
                if (__noOrder == null) {
                    throw IllegalArgumentException("Argument \"noOrder\" is marked as non-null but was passed a null value")
                }
            } else {
                __noOrder = "order"
            }
            return MotivesDialogFragmentArgs(__type, __idRoute, __noOrder)
        }
    }
}
