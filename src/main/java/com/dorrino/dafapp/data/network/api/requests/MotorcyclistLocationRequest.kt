/*
 * All six fields are required strings: two ids, the coordinates, the date and the time.
 */
package com.dorrino.dafapp.data.network.api.requests

data class MotorcyclistLocationRequest(
    val idMotorcyclist: String,
    val idDevice: String,
    val latitude: String,
    val longitude: String,
    val date: String,
    val time: String
)
