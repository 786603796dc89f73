/*
 * Pairs a route ID with a route status code; both may be null.
 */
package com.dorrino.dafapp.data.network.api.responses

data class StatusRouteData(
    val idRoute: Long?,
    val statusRoute: Int?
)
