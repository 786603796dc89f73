/*
 * Holds one non-null user id as the whole body of this request.
 */
package com.dorrino.dafapp.data.network.api.requests

data class ActiveStatusRequest(
    val userId: String
)
