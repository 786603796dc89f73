/*
 * Payload pairing a motorcyclist's string id with a numeric status, either of which may be absent.
 */
package com.dorrino.dafapp.data.network.api.responses

data class MotorcyclistStatusData(
    val status: Int?,
    val idMotorcyclist: String?
)
