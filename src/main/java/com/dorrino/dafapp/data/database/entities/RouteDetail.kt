/*
 * Room entity holding one route's lifecycle as paired nullable date and time strings, from
 * creation through assignment, merchandise confirmation, start, end or cancellation, plus status
 * and total.
 */
package com.dorrino.dafapp.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RouteDetail(
    @PrimaryKey
    val idRoute: Long,
    val createdRouteDate: String? = null,
    val createdRouteTime: String? = null,
    val assignmentDate: String? = null,
    val assignmentTime: String? = null,
    val confirmedMerchandiseDate: String? = null,
    val confirmedMerchandiseTime: String? = null,
    val routeStartedDate: String? = null,
    val routeStartedTime: String? = null,
    val endDate: String? = null,
    val endTime: String? = null,
    val routeCanceledDate: String? = null,
    val routeCanceledTime: String? = null,
    val idStatus: Int? = null,
    val descriptionStatus: String? = null,
    val coment: String? = null,
    val totalRoute: Double? = null,
    val nameMotociclist: String? = null,
    val sala: String? = null,
    val storeId: String? = null,
)
