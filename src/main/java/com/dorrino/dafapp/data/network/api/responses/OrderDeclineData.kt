/*
 * Payload of an order decline; every field defaults to null, so any subset can be passed when
 * building it, and the route detail reuses the OrderDeclineRequest type.
 */
package com.dorrino.dafapp.data.network.api.responses

import com.dorrino.dafapp.data.network.api.requests.OrderDeclineRequest

data class OrderDeclineData(
    val declineRouteDetail: OrderDeclineRequest? = null,
    val statusOrder: Int? = null,
    val statusMotorcyclist: Int? = null
)
