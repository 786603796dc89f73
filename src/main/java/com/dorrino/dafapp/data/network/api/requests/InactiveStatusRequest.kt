/*
 * Carries a nullable user id, two timestamp strings and an integer motive code.
 */
package com.dorrino.dafapp.data.network.api.requests

data class InactiveStatusRequest(
    val userId: String?,
    val finishedAt: String,
    val updatedAt: String,
    val idMotive: Int
)
