/*
 * Wraps an order-started payload with a result, message and status code; all four fields are
 * nullable and have no defaults.
 */
package com.dorrino.dafapp.data.network.api.responses

data class OrderStartedResponse(
    val result: Int?,
    val message: String?,
    val statusCode: Int?,
    val data: OrderStartedData?
)
