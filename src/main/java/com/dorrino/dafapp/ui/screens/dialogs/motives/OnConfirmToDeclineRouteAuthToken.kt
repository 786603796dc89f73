/*
 * Invoking this suspends on the view model's userRepository.getUserToken() and returns its result.
 */
package com.dorrino.dafapp.ui.screens.dialogs.motives

internal class OnConfirmToDeclineRouteAuthToken(private val viewModel: MotivesDialogViewModel) {
    suspend operator fun invoke() = viewModel.userRepository.getUserToken()
}
