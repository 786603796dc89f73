/*
 * Holds the alert dialog's two string arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "title" and "description". A missing key takes the default,
 * "Title" or "description", while a key that is present with a null value throws
 * IllegalArgumentException. Because both writers store both keys, a round trip through toBundle
 * and fromBundle gives back an equal object.
 */
package com.dorrino.dafapp.ui.screens.dialogs.alerts

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class AlertDialogFragmentArgs(
  public val title: String = "Title",
  public val description: String = "description"
) : NavArgs {
  /**
   * Always writes both keys, so reading this Bundle back never falls back to a default.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("description", this.description)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("description", this.description)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AlertDialogFragmentArgs {
      // Sets this class's loader on the Bundle before any value is read from it.
      bundle.classLoader = AlertDialogFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        __title = "Title"
      }
      val __description : String?
      if (bundle.containsKey("description")) {
        __description = bundle.getString("description")
        if (__description == null) {
          throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
        }
      } else {
        __description = "description"
      }
      return AlertDialogFragmentArgs(__title, __description)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlertDialogFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        __title = "Title"
      }
      val __description : String?
      if (savedStateHandle.contains("description")) {
        __description = savedStateHandle["description"]
        if (__description == null) {
          throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value")
        }
      } else {
        __description = "description"
      }
      return AlertDialogFragmentArgs(__title, __description)
    }
  }
}
