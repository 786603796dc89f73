/*
 * Suspending callable object; invoke() forwards directly to viewModel.userRepository.getUserId()
 * with no extra logic.
 */
package com.dorrino.dafapp.ui.screens.dialogs.motives

internal class OnConfirmToFinishOrderFarFromCustomerLocationUserId(private val viewModel: MotivesDialogViewModel) {
    suspend operator fun invoke() = viewModel.userRepository.getUserId()
}
