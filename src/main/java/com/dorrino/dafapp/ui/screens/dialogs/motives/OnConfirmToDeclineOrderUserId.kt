/*
 * Suspending invokable that returns whatever the view model's userRepository.getUserId() yields.
 */
package com.dorrino.dafapp.ui.screens.dialogs.motives

internal class OnConfirmToDeclineOrderUserId(private val viewModel: MotivesDialogViewModel) {
    suspend operator fun invoke() = viewModel.userRepository.getUserId()
}
