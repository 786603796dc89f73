/*
 * Describes one order as a Room table row: customer contact, address, coordinates, amounts, status
 * and scheduling fields. Every field is nullable except the order number.
 */
package com.dorrino.dafapp.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room names the table after the class and keys each row on noOrder, so only one row can exist per
 * order number. Dates, times and coordinates are stored as plain strings.
 */
@Entity
data class OrderEntity(
    @PrimaryKey val noOrder: String,
    var idRoute: Long? = null,
    var customerName: String? = null,
    var phoneNumber: String? = null,
    var address: String? = null,
    val adressType: String? = null,
    var referencePoint: String? = null,
    val amount: Double? = null,
    val change: Double? = null,
    val idStatus: Int? = null,
    val descriptionStatus: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val assignmentDate: String? = null,
    var assignmentTime: String? = null,
    var activationDate: String? = null,
    var activationTime: String? = null,
    val startingDate: String? = null,
    val startingTime: String? = null,
    val paymentMotorcyclist: Double? = null,
    val reconfirmed: Boolean? = null,
    val storeDistance: Double? = null,
    val comments: List<String>? = null
)
