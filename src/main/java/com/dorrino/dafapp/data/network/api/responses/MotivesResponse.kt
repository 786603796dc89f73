/*
 * Reply listing MotivesStatus items; the list itself may be null, as may the result, message and
 * status code.
 */
package com.dorrino.dafapp.data.network.api.responses

import com.dorrino.dafapp.data.models.MotivesStatus

data class MotivesResponse(
        val result: Int?,
        val message: String?,
        val statusCode: Int?,
        val data: List<MotivesStatus>?
)
