/*
 * Logout reply; the usual result, message and status code plus an optional StatusData payload, all
 * nullable.
 */
package com.dorrino.dafapp.data.network.api.responses

data class LogoutResponse(
    val result: Int?,
    val message: String?,
    val statusCode: Int?,
    val data: StatusData?
)
