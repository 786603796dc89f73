/*
 * Suspending callable object; invoke() forwards directly to
 * viewModel.userRepository.getUserToken() with no extra logic.
 */
package com.dorrino.dafapp.ui.screens.dialogs.motives

internal class OnConfirmToFinishOrderFarFromCustomerLocationAuthToken(private val viewModel: MotivesDialogViewModel) {
    suspend operator fun invoke() = viewModel.userRepository.getUserToken()
}
