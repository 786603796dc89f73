/*
 * Defines the Room row for one stored location fix and converts it into the
 * MotorcyclistLocationRequest used by the network layer, turning the coordinates into strings.
 */
package com.dorrino.dafapp.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.dorrino.dafapp.data.network.api.requests.MotorcyclistLocationRequest

/**
 * The table name defaults to the class name, LocationEntity, which the migration's CREATE TABLE
 * matches.
 */
@Entity
data class LocationEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val idMotorcyclist: String,
    val idDevice: String,
    val latitude: Double,
    val longitude: Double,
    val date: String,
    val time: String
)

/**
 * Arguments are passed by position, so their order must follow MotorcyclistLocationRequest's
 * constructor; coordinates use Double.toString, e.g. 19.5 becomes "19.5".
 */
fun LocationEntity.toMotorcyclistLocationRequest() : MotorcyclistLocationRequest {
    return MotorcyclistLocationRequest(
        this.idMotorcyclist,
        this.idDevice,
        this.latitude.toString(),
        this.longitude.toString(),
        this.date,
        this.time
    )
}
