/*
 * Login reply; beside the same three status fields it may carry a User entity, which callers must
 * null-check.
 */
package com.dorrino.dafapp.data.network.api.responses

import com.dorrino.dafapp.data.database.entities.User

data class LoginResponse(
    val result: Int?,
    val message: String?,
    val statusCode: Int?,
    val data: User?
)
