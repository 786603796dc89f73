/*
 * Holds one route as received from the network: identifiers, a separate date string and time
 * string for each stage of the route, its status, total and the orders it carries as database
 * order entities.
 */
package com.dorrino.dafapp.data.network.api.responses

import com.dorrino.dafapp.data.database.entities.OrderEntity

/**
 * Every property defaults to null except detailRequests, which has no default and so must be
 * passed on construction, though null is accepted.
 */
data class RouteData(
    val idRoute : Long?=null,
    val idMotorcyclist : String?=null,
    val idDevice : String?=null,
    val createdRouteDate : String?=null,
    val createdRouteTime : String?=null,
    val assignmentDate : String?=null,
    val assignmentTime : String?=null,
    val activationDate : String?=null,
    val activationTime : String?=null,
    val confirmedMerchandiseDate : String?=null,
    val confirmedMerchandiseTime : String?=null,
    val routeStartedDate : String?=null,
    val routeStartedTime : String?=null,
    val endDate : String?=null,
    val endTime : String?=null,
    val routeCanceledDate : String?=null,
    val routeCanceledTime : String?=null,
    val idStatus : Int?=null,
    val descriptionStatus : String?=null,
    val coment : String?=null,
    val totalRoute: Double?=null,
    val nameMotociclist: String?=null,
    val sala: String?=null,
    val storeId: String?=null,
    val detailRequests: List<OrderEntity>?
)
