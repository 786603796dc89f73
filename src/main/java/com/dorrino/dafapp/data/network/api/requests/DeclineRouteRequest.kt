/*
 * Bundles a nullable user id, a route id, two timestamp strings and a motive code.
 */
package com.dorrino.dafapp.data.network.api.requests

data class DeclineRouteRequest(
    val userId: String?,
    val idRoute: Long,
    val finishedAt: String,
    val updatedAt: String,
    val idMotive: Int
)
