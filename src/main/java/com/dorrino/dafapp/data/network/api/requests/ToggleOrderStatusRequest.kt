/*
 * Targets one order on a route with a status code and a motive code.
 */
package com.dorrino.dafapp.data.network.api.requests

data class ToggleOrderStatusRequest(
    val idRoute: Long,
    val noOrder: String,
    val userId: String?,
    val idStatus: Int,
    val idMotive: Int
)
