/*
 * Reply envelope whose nullable data shares the RouteFinishedData type with the decline reply.
 */
package com.dorrino.dafapp.data.network.api.responses

data class FinishRouteResponse(
    val result: Int?,
    val message: String?,
    val statusCode: Int?,
    val data: RouteFinishedData?
)
