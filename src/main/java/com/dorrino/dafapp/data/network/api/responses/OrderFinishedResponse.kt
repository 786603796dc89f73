/*
 * Wraps a finished-order payload with a result, message and status code; all four fields are
 * nullable and have no defaults.
 */
package com.dorrino.dafapp.data.network.api.responses

data class OrderFinishedResponse(
    val result: Int?,
    val message: String?,
    val statusCode: Int?,
    val data: OrderFinishedData?
)
