/*
 * Holds one nullable order status code with no default, so callers must pass it, even as null.
 */
package com.dorrino.dafapp.data.network.api.responses

data class OrderStatusData(
    val statusOrder: Int?,
)
