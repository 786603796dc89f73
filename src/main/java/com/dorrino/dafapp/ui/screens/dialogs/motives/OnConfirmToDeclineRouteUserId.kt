/*
 * Invoking this suspends on the view model's userRepository.getUserId() and returns its result.
 */
package com.dorrino.dafapp.ui.screens.dialogs.motives

internal class OnConfirmToDeclineRouteUserId(private val viewModel: MotivesDialogViewModel) {
    suspend operator fun invoke() = viewModel.userRepository.getUserId()
}
