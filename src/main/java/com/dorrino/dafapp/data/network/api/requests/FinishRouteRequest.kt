/*
 * Identifies a route and a motorcyclist with date, time and optional string coordinates.
 */
package com.dorrino.dafapp.data.network.api.requests

data class FinishRouteRequest(
    val idRoute: Long,
    val idMotorcyclist: String,
    val date: String,
    val time: String,
    val latitude: String?,
    val longitude: String?
)
