/*
 * Wraps a nullable StatusData payload with result, message and status code fields.
 */
package com.dorrino.dafapp.data.network.api.responses

data class StatusResponse(
    val result: Int?,
    val message: String?,
    val statusCode: Int?,
    val data: StatusData?
)
