/*
 * Calling this instance suspends and hands back viewModel.userRepository.getUserId()'s result.
 */
package com.dorrino.dafapp.ui.screens.dialogs.motives

internal class OnConfirmToPauseOrderUserId(private val viewModel: MotivesDialogViewModel) {
    suspend operator fun invoke() = viewModel.userRepository.getUserId()
}
