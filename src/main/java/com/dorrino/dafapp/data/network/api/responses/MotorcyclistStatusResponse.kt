/*
 * Reply wrapping MotorcyclistStatusData beside nullable result, message and status code, so each
 * level needs a null check.
 */
package com.dorrino.dafapp.data.network.api.responses

data class MotorcyclistStatusResponse(
    val result: Int?,
    val message: String?,
    val statusCode: Int?,
    val data: MotorcyclistStatusData?
)
