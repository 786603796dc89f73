/*
 * Holds the one non-null user id sent with this request.
 */
package com.dorrino.dafapp.data.network.api.requests

data class LogoutRequest(
    val userId: String
)
