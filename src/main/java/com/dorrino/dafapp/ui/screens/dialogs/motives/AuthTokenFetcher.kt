/*
 * Called like a function, it suspends and returns model.userRepository.getUserToken().
 */
package com.dorrino.dafapp.ui.screens.dialogs.motives

internal class AuthTokenFetcher internal constructor(private val model: MotivesDialogViewModel) {
    suspend operator fun invoke(): String = model.userRepository.getUserToken()
}
