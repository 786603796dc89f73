/*
 * Fetches the motive status for a type through the injected API client, sending the call through
 * the inherited apiRequest wrapper.
 */
package com.dorrino.dafapp.data.repositories

import com.dorrino.dafapp.data.network.api.DafApiClient
import com.dorrino.dafapp.data.network.api.SafeApiRequest
import com.dorrino.dafapp.data.network.api.responses.MotivesResponse
import javax.inject.Inject

class MainRepository @Inject constructor(
    private val apiClient: DafApiClient
) : SafeApiRequest() {
    suspend fun motivesStatus(
        token: String,
        type: String
    ) : MotivesResponse{
        // The token is passed without a scheme, so a token that already starts with "Bearer "
        // would be sent as "Bearer Bearer ...".
        return apiRequest { apiClient.getMotiveStatus("Bearer $token", type) }
    }
}
