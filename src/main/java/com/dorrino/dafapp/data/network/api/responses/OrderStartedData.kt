/*
 * Pairs the started route detail, typed as the request class itself, with order and motorcyclist
 * status codes, each defaulting to null.
 */
package com.dorrino.dafapp.data.network.api.responses

import com.dorrino.dafapp.data.network.api.requests.OrderStartedRequest

data class OrderStartedData (
    val routeDetailStarted: OrderStartedRequest? = null,
    val orderStatus: Int? = null,
    val statusMotorcyclist: Int? = null,
)
