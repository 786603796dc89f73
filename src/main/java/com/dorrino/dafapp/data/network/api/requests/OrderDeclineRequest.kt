/*
 * Every field defaults to null, so callers can fill any subset by name.
 */
package com.dorrino.dafapp.data.network.api.requests

data class OrderDeclineRequest(
    val userId: String? = null,
    val noOrder: String? = null,
    val idRoute: Long? = null,
    val finishedAt: String? = null,
    val updatedAt: String? = null,
    val idMotive: Int? = null
)
