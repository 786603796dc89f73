/*
 * Reply envelope with nullable result, message and status code, and no data payload.
 */
package com.dorrino.dafapp.data.network.api.responses

data class FcmTokenResponse(
    val result: Int?,
    val message: String?,
    val statusCode: Int?
)
