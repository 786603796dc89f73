/*
 * Invoking an instance suspends and returns the user id from the view model's userRepository.
 */
package com.dorrino.dafapp.ui.screens.routedetail

class ConfirmMerchandiseUserIdLoader(private val viewModel: RouteDetailViewModel) {
    suspend operator fun invoke(): String {
        return viewModel.userRepository.getUserId()
    }
}
