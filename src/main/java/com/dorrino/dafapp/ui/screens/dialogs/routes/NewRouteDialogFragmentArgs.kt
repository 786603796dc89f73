/*
 * Carries the one route id handed to the new-route dialog and converts it to and from a Bundle or
 * a SavedStateHandle under the key "idRoute". The instance methods write that key, and the
 * companion factories read it back. Both factories throw IllegalArgumentException when the key is
 * absent, because the argument has no default.
 */
package com.dorrino.dafapp.ui.screens.dialogs.routes

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class NewRouteDialogFragmentArgs(
    val idRoute: Long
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
        fun fromBundle(bundle: Bundle): NewRouteDialogFragmentArgs {
            bundle.setClassLoader(NewRouteDialogFragmentArgs::class.java.classLoader)
            val __idRoute : Long
            // The key check is needed because getLong returns 0 for a missing key, which could not
            // be told apart from a real route id of 0.
            if (bundle.containsKey("idRoute")) {
                __idRoute = bundle.getLong("idRoute")
            } else {
                throw IllegalArgumentException("Required argument \"idRoute\" is missing and does not have an android:defaultValue")
            }
            return NewRouteDialogFragmentArgs(__idRoute)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            NewRouteDialogFragmentArgs {
            // Declared nullable because a SavedStateHandle can hold the key with a null value,
            // unlike a Bundle's primitive long.
            val __idRoute : Long?
            if (savedStateHandle.contains("idRoute")) {
                __idRoute = savedStateHandle["idRoute"]
                if (__idRoute == null) {
                    throw IllegalArgumentException("Argument \"idRoute\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"idRoute\" is missing and does not have an android:defaultValue")
            }
            // After the null check, the value is smart-cast to a non-null Long for the
            // constructor.
            return NewRouteDialogFragmentArgs(__idRoute)
        }
    }
}
