/*
 * Reply to a location update: a result, a message and a status code, each of which may be null.
 */
package com.dorrino.dafapp.data.network.api.responses

data class LocationUpdateResponse(
    val result: Int?,
    val message: String?,
    val statusCode: Int?
)
