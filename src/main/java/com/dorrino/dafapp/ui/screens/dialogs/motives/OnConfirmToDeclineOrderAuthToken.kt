/*
 * Suspending invokable that returns whatever the view model's userRepository.getUserToken()
 * yields.
 */
package com.dorrino.dafapp.ui.screens.dialogs.motives

internal class OnConfirmToDeclineOrderAuthToken(private val viewModel: MotivesDialogViewModel) {
    suspend operator fun invoke() = viewModel.userRepository.getUserToken()
}
