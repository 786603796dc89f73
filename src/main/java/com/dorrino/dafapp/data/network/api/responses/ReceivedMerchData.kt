/*
 * Pairs the received merchandise, typed as the request class itself, with route and motorcyclist
 * status codes, each defaulting to null.
 */
package com.dorrino.dafapp.data.network.api.responses

import com.dorrino.dafapp.data.network.api.requests.ReceivedMerchandiseRequest

data class ReceivedMerchData(
    val receivedMerchandise: ReceivedMerchandiseRequest? = null,
    val statusRoute: Int? = null,
    val statusMotorcyclist: Int? = null,
)
