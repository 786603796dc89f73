/*
 * Order number, route and timestamps are required; user id and coordinates may be null.
 */
package com.dorrino.dafapp.data.network.api.requests

data class OrderFinishedRequest(
    val userId: String?,
    val noOrder: String,
    val idRoute: Long,
    val finishedAt: String,
    val updatedAt: String,
    val latitude: String?,
    val longitude: String?,
    val idMotive: Int
)
