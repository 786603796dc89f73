/*
 * Models a reply nested three deep: an envelope with result, message and status code, then route
 * data with two status codes, then the reception record. Every field is nullable.
 */
package com.dorrino.dafapp.data.network.api.responses

data class ConfirmRouteResponse(
    val result: Int?,
    val message: String?,
    val statusCode: Int?,
    val data: ConfirmRouteData?
)

data class ConfirmRouteData(
    val confirmRouteReception: ConfirmRouteReception? = null,
    val statusRoute: Int? = null,
    val statusMotorcyclist: Int? = null
)

data class ConfirmRouteReception(
    val idRoute: Long? = null,
    val assignmentDate: String? = null,
    val assignmentTime: String? = null
)
