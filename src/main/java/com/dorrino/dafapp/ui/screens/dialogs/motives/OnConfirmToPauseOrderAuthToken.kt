/*
 * Calling this instance suspends and hands back viewModel.userRepository.getUserToken()'s result.
 */
package com.dorrino.dafapp.ui.screens.dialogs.motives

internal class OnConfirmToPauseOrderAuthToken(private val viewModel: MotivesDialogViewModel) {
    suspend operator fun invoke() = viewModel.userRepository.getUserToken()
}
