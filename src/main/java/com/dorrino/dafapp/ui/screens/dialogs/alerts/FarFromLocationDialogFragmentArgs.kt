/*
 * Holds the dialog's two arguments, an order number and a route id. It converts them to and from a
 * Bundle or a SavedStateHandle under the keys "noOrder" and "idRoute". A missing key falls back to
 * the same defaults the constructor declares. A key that is present but holds null raises
 * IllegalArgumentException.
 */
package com.dorrino.dafapp.ui.screens.dialogs.alerts

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FarFromLocationDialogFragmentArgs(
  val noOrder: String = "0S",
  val idRoute: Long = 0L
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("noOrder", this.noOrder)
    result.putLong("idRoute", this.idRoute)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("noOrder", this.noOrder)
    result.set("idRoute", this.idRoute)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FarFromLocationDialogFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.classLoader = FarFromLocationDialogFragmentArgs::class.java.classLoader
      val __noOrder : String?
      if (bundle.containsKey("noOrder")) {
        __noOrder = bundle.getString("noOrder")
        if (__noOrder == null) {
          throw IllegalArgumentException("Argument \"noOrder\" is marked as non-null but was passed a null value.")
        }
      } else {
        // This matches the constructor default, so a bundle without the key gives the same result
        // as FarFromLocationDialogFragmentArgs().
        __noOrder = "0S"
      }
      val __idRoute : Long
      if (bundle.containsKey("idRoute")) {
        // getLong can't return null, so only the key's presence is checked here.
        // fromSavedStateHandle, by contrast, rejects a stored null idRoute.
        __idRoute = bundle.getLong("idRoute")
      } else {
        __idRoute = 0L
      }
      return FarFromLocationDialogFragmentArgs(__noOrder, __idRoute)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FarFromLocationDialogFragmentArgs {
      val __noOrder : String?
      if (savedStateHandle.contains("noOrder")) {
        // For example, a handle that maps "noOrder" to null throws, while a handle without that
        // key yields "0S".
        __noOrder = savedStateHandle["noOrder"]
        if (__noOrder == null) {
          throw IllegalArgumentException("Argument \"noOrder\" is marked as non-null but was passed a null value")
        }
      } else {
        __noOrder = "0S"
      }
      val __idRoute : Long?
      if (savedStateHandle.contains("idRoute")) {
        __idRoute = savedStateHandle["idRoute"]
        if (__idRoute == null) {
          throw IllegalArgumentException("Argument \"idRoute\" of type long does not support null values")
        }
      } else {
        __idRoute = 0L
      }
      // After the null checks, both locals are smart-cast to the non-null types the constructor
      // requires.
      return FarFromLocationDialogFragmentArgs(__noOrder, __idRoute)
    }
  }
}
