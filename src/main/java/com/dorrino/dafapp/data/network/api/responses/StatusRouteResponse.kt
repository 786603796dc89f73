/*
 * Wraps a nullable StatusRouteData payload with result, message and status code fields.
 */
package com.dorrino.dafapp.data.network.api.responses

data class StatusRouteResponse(
    val result: Int?,
    val message: String?,
    val statusCode: Int?,
    val data: StatusRouteData?
)
