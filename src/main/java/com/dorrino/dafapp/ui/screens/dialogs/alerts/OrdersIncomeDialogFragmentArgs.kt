/*
 * Holds the two arguments of the order-income dialog and converts them to and from a Bundle or a
 * SavedStateHandle. Each reader falls back to 0 and 0L for a missing key, so an empty Bundle gives
 * OrdersIncomeDialogFragmentArgs(0, 0L).
 */
package com.dorrino.dafapp.ui.screens.dialogs.alerts

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class OrdersIncomeDialogFragmentArgs(
  public val ordersNumber: Int = 0,
  public val routeId: Long = 0L
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("ordersNumber", this.ordersNumber)
    result.putLong("routeId", this.routeId)
    return result
  }

  /**
   * Values are stored under the same keys as toBundle, so fromSavedStateHandle reads them back
   * unchanged.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("ordersNumber", this.ordersNumber)
    result.set("routeId", this.routeId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OrdersIncomeDialogFragmentArgs {
      // This is set before the first read so that unparcelling the Bundle uses this class's
      // loader.
      bundle.classLoader = OrdersIncomeDialogFragmentArgs::class.java.classLoader
      val __ordersNumber : Int
      if (bundle.containsKey("ordersNumber")) {
        // If the key holds a value that is not an Int, getInt does not throw but returns 0.
        __ordersNumber = bundle.getInt("ordersNumber")
      } else {
        __ordersNumber = 0
      }
      val __routeId : Long
      if (bundle.containsKey("routeId")) {
        __routeId = bundle.getLong("routeId")
      } else {
        __routeId = 0L
      }
      return OrdersIncomeDialogFragmentArgs(__ordersNumber, __routeId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OrdersIncomeDialogFragmentArgs {
      val __ordersNumber : Int?
      if (savedStateHandle.contains("ordersNumber")) {
        // Unlike fromBundle, a key that is present but mapped to null is rejected, because a
        // SavedStateHandle can hold null where these arguments cannot.
        __ordersNumber = savedStateHandle["ordersNumber"]
        if (__ordersNumber == null) {
          throw IllegalArgumentException("Argument \"ordersNumber\" of type integer does not support null values")
        }
      } else {
        __ordersNumber = 0
      }
      val __routeId : Long?
      if (savedStateHandle.contains("routeId")) {
        // The same null check applies to routeId, and an absent key still gives 0L.
        __routeId = savedStateHandle["routeId"]
        if (__routeId == null) {
          throw IllegalArgumentException("Argument \"routeId\" of type long does not support null values")
        }
      } else {
        __routeId = 0L
      }
      return OrdersIncomeDialogFragmentArgs(__ordersNumber, __routeId)
    }
  }
}
