/*
 * Carries a finished order's number, status code and end date and time, each nullable and
 * defaulting to null.
 */
package com.dorrino.dafapp.data.network.api.responses

data class OrderFinishedData(
    val noOrder: String? = null,
    val idStatus: Int? = null,
    val endDate: String? = null,
    val endTime: String? = null,
)
