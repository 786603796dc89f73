/*
 * Decline reply wrapping OrderDeclineData with nullable result, message and status code.
 */
package com.dorrino.dafapp.data.network.api.responses

data class OrderDeclineResponse(
    val result: Int?,
    val message: String?,
    val statusCode: Int?,
    val data: OrderDeclineData?
)
