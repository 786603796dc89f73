/*
 * Six optional fields, all defaulting to null: route, motorcyclist, date, time and coordinates.
 */
package com.dorrino.dafapp.data.network.api.requests

data class ReceivedMerchandiseRequest(
    val idRoute: Long? = null,
    val idMotorcyclist: String? = null,
    val date: String? = null,
    val time: String? = null,
    val latitude: String? = null,
    val longitude: String? = null
)
