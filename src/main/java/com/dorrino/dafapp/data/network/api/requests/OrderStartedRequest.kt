/*
 * All five fields default to null and may be set by name.
 */
package com.dorrino.dafapp.data.network.api.requests

data class OrderStartedRequest(
    val userId: String? = null,
    val noOrder: String? = null,
    val idRoute: Long? = null,
    val date: String? = null,
    val time: String? = null
)
