/*
 * Carries route and motorcyclist IDs with both status codes; every field may be null.
 */
package com.dorrino.dafapp.data.network.api.responses

data class RouteFinishedData(
    val idRoute: Long?,
    val idMotorcyclist: String?,
    val statusRoute: Int?,
    val statusMotorcyclist: Int?
)
