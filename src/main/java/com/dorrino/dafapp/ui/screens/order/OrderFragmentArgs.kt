/*
 * Holds the arguments of the order screen and converts them to and from a Bundle or a
 * SavedStateHandle under five fixed string keys. Writing with toBundle or toSavedStateHandle and
 * reading back with the matching from function returns equal values, because both sides use the
 * same keys. Only noOrder is required. The other four fall back to false or 0L when their key is
 * absent.
 */
package com.dorrino.dafapp.ui.screens.order

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OrderFragmentArgs(
    val noOrder: String,
    val confirmedMerch: Boolean = false,
    val routeId: Long = 0L,
    val ordersInRoute: Boolean = false,
    val ordersInPause: Boolean = false
) : NavArgs {
    /**
     * Writes each field under a key equal to its property name. fromBundle depends on exactly
     * these keys.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("noOrder", this.noOrder)
        result.putBoolean("confirmedMerch", this.confirmedMerch)
        result.putLong("routeId", this.routeId)
        result.putBoolean("ordersInRoute", this.ordersInRoute)
        result.putBoolean("ordersInPause", this.ordersInPause)
        return result
    }

    /**
     * Fills a new handle with the same five keys as toBundle, so fromSavedStateHandle can read it
     * back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("noOrder", this.noOrder)
        result.set("confirmedMerch", this.confirmedMerch)
        result.set("routeId", this.routeId)
        result.set("ordersInRoute", this.ordersInRoute)
        result.set("ordersInPause", this.ordersInPause)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = OrderFragmentArgs::class.java.classLoader
            // noOrder has no default. A missing key throws IllegalArgumentException, and so does a
            // key stored with a null value.
            val __noOrder : String?
            if (bundle.containsKey("noOrder")) {
                __noOrder = bundle.getString("noOrder")
                if (__noOrder == null) {
                    throw IllegalArgumentException("Argument \"noOrder\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"noOrder\" is missing and does not have an android:defaultValue")
            }
            val __confirmedMerch : Boolean
            // The containsKey check separates a missing key from a stored value. For example, a
            // bundle holding only noOrder gives confirmedMerch false, routeId 0L and both flags
            // false.
            if (bundle.containsKey("confirmedMerch")) {
                __confirmedMerch = bundle.getBoolean("confirmedMerch")
            } else {
                __confirmedMerch = false
            }
            val __routeId : Long
            if (bundle.containsKey("routeId")) {
                __routeId = bundle.getLong("routeId")
            } else {
                __routeId = 0L
            }
            val __ordersInRoute : Boolean
            if (bundle.containsKey("ordersInRoute")) {
                __ordersInRoute = bundle.getBoolean("ordersInRoute")
            } else {
                __ordersInRoute = false
            }
            val __ordersInPause : Boolean
            if (bundle.containsKey("ordersInPause")) {
                __ordersInPause = bundle.getBoolean("ordersInPause")
            } else {
                __ordersInPause = false
            }
            // Values are passed by position in constructor order. Three of them are Boolean, so
            // swapping two would still compile but store the wrong flag.
            return OrderFragmentArgs(__noOrder, __confirmedMerch, __routeId, __ordersInRoute,
                    __ordersInPause)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderFragmentArgs {
            // Follows the same rules as fromBundle, but reads from the handle, whose get returns a
            // nullable value.
            val __noOrder : String?
            if (savedStateHandle.contains("noOrder")) {
                __noOrder = savedStateHandle["noOrder"]
                if (__noOrder == null) {
                    throw IllegalArgumentException("Argument \"noOrder\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"noOrder\" is missing and does not have an android:defaultValue")
            }
            // The local is nullable because the handle may hold a null under the key. A
            // present-but-null entry throws here, while Bundle.getBoolean in fromBundle returns
            // false for it.
            val __confirmedMerch : Boolean?
            if (savedStateHandle.contains("confirmedMerch")) {
                __confirmedMerch = savedStateHandle["confirmedMerch"]
                if (__confirmedMerch == null) {
                    throw IllegalArgumentException("Argument \"confirmedMerch\" of type boolean does not support null values")
                }
            } else {
                __confirmedMerch = false
            }
            // A missing routeId defaults to 0L. A present entry must be non-null, or
            // IllegalArgumentException is thrown.
            val __routeId : Long?
            if (savedStateHandle.contains("routeId")) {
                __routeId = savedStateHandle["routeId"]
                if (__routeId == null) {
                    throw IllegalArgumentException("Argument \"routeId\" of type long does not support null values")
                }
            } else {
                __routeId = 0L
            }
            val __ordersInRoute : Boolean?
            if (savedStateHandle.contains("ordersInRoute")) {
                __ordersInRoute = savedStateHandle["ordersInRoute"]
                if (__ordersInRoute == null) {
                    throw IllegalArgumentException("Argument \"ordersInRoute\" of type boolean does not support null values")
                }
            } else {
                __ordersInRoute = false
            }
            // A missing ordersInPause gives false, the same default as toBundle and fromBundle
            // use.
            val __ordersInPause : Boolean?
            if (savedStateHandle.contains("ordersInPause")) {
                __ordersInPause = savedStateHandle["ordersInPause"]
                if (__ordersInPause == null) {
                    throw IllegalArgumentException("Argument \"ordersInPause\" of type boolean does not support null values")
                }
            } else {
                __ordersInPause = false
            }
            // Same positional order as in fromBundle, matching the constructor.
            return OrderFragmentArgs(__noOrder, __confirmedMerch, __routeId, __ordersInRoute,
                    __ordersInPause)
        }
    }
}
