/*
 * Pairs a motorcyclist ID with a status code; both fields may be null.
 */
package com.dorrino.dafapp.data.network.api.responses

data class StatusData(
    val idMotorcyclist: String?,
    val statusMotorcyclist: Int?
)
