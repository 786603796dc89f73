/*
 * Pairs a motorcyclist id and a route id with separate date and time strings.
 */
package com.dorrino.dafapp.data.network.api.requests

data class ConfirmRouteRequest(
    val idMotorcyclist: String,
    val idRoute: Long,
    val date: String,
    val time: String
)
