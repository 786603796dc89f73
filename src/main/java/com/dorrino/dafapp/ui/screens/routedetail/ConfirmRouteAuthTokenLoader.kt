/*
 * Invoking an instance suspends until the view model's userRepository yields the user token.
 */
package com.dorrino.dafapp.ui.screens.routedetail

class ConfirmRouteAuthTokenLoader(private val viewModel: RouteDetailViewModel) {
    suspend operator fun invoke(): String {
        return viewModel.userRepository.getUserToken()
    }
}
