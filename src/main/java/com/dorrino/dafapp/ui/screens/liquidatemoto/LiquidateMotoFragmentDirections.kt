/*
 * Builds the navigation actions that leave the liquidation screen: one goes to home with no
 * arguments, and one opens an alert dialog carrying a title and a description. The private
 * constructor keeps callers on the companion factories, which return NavDirections for a
 * NavController.
 */
package com.dorrino.dafapp.ui.screens.liquidatemoto

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrino.dafapp.R

class LiquidateMotoFragmentDirections private constructor() {
  private data class ActionLiquidateMotoFragmentToAlertDialogFragment2(
    val title: String = "Title",
    val description: String = "description"
  ) : NavDirections {
    override val actionId: Int = R.id.action_liquidateMotoFragment_to_alertDialogFragment2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("description", this.description)
        return result
      }
  }

  companion object {
    fun actionLiquidateMotoFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_liquidateMotoFragment_to_homeFragment)

    fun actionLiquidateMotoFragmentToAlertDialogFragment2(title: String = "Title",
        description: String = "description"): NavDirections =
        ActionLiquidateMotoFragmentToAlertDialogFragment2(title, description)
  }
}
