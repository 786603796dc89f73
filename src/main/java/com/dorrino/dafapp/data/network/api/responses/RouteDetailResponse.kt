/*
 * Wraps one route's data with result, message and status code fields.
 */
package com.dorrino.dafapp.data.network.api.responses

data class RouteDetailResponse (
        val result : Int?,
        val message : String?,
        val statusCode : Int?,
        val data : RouteData?,
)
