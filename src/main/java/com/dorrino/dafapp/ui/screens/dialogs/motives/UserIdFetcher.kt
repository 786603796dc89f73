/*
 * Called like a function, it suspends and returns model.userRepository.getUserId().
 */
package com.dorrino.dafapp.ui.screens.dialogs.motives

internal class UserIdFetcher internal constructor(private val model: MotivesDialogViewModel) {
    suspend operator fun invoke(): String = model.userRepository.getUserId()
}
