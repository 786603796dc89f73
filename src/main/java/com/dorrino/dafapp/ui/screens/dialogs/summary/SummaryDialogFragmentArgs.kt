/*
 * Carries the summary dialog's two navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle under the keys "actionType" and "isForLogout". The writers store both values
 * every time. The readers fall back to 0 and false for a key that is absent, so an empty Bundle
 * yields SummaryDialogFragmentArgs(0, false).
 */
package com.dorrino.dafapp.ui.screens.dialogs.summary

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults match the readers' fallbacks, so SummaryDialogFragmentArgs() passed through
 * toBundle and then fromBundle comes back equal to the original.
 */
data class SummaryDialogFragmentArgs(
    val actionType: Int = 0,
    val isForLogout: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("actionType", this.actionType)
        result.putBoolean("isForLogout", this.isForLogout)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("actionType", this.actionType)
        result.set("isForLogout", this.isForLogout)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SummaryDialogFragmentArgs {
            // Gives the Bundle this class's loader before any value is read from it.
            bundle.setClassLoader(SummaryDialogFragmentArgs::class.java.classLoader)
            val __actionType : Int
            if (bundle.containsKey("actionType")) {
                __actionType = bundle.getInt("actionType")
            } else {
                __actionType = 0
            }
            val __isForLogout : Boolean
            if (bundle.containsKey("isForLogout")) {
                __isForLogout = bundle.getBoolean("isForLogout")
            } else {
                __isForLogout = false
            }
            return SummaryDialogFragmentArgs(__actionType, __isForLogout)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SummaryDialogFragmentArgs {
            val __actionType : Int?
            if (savedStateHandle.contains("actionType")) {
                // A key that is present but holds null is rejected with an exception, whereas a
                // missing key quietly becomes 0.
                __actionType = savedStateHandle["actionType"]
                if (__actionType == null) {
                    throw IllegalArgumentException("Argument \"actionType\" of type integer does not support null values")
                }
            } else {
                __actionType = 0
            }
            val __isForLogout : Boolean?
            if (savedStateHandle.contains("isForLogout")) {
                // The isForLogout key follows the same rule: a stored null throws, and an absent
                // key gives false.
                __isForLogout = savedStateHandle["isForLogout"]
                if (__isForLogout == null) {
                    throw IllegalArgumentException("Argument \"isForLogout\" of type boolean does not support null values")
                }
            } else {
                __isForLogout = false
            }
            return SummaryDialogFragmentArgs(__actionType, __isForLogout)
        }
    }
}
