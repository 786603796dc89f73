/*
 * Operator invoke suspends, delegating to the shared view model's userRepository.getUserToken().
 */
package com.dorrino.dafapp.ui.screens.dialogs.motives

internal class RequestMotivesAuthToken(private val viewModel: MotivesDialogViewModel) {
    suspend operator fun invoke() = viewModel.userRepository.getUserToken()
}
