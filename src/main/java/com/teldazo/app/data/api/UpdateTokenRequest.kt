/*
 * Carries a token and a nullable user_id, so a token can be sent without a user id.
 */
package com.teldazo.app.data.api

data class UpdateTokenRequest(
    val user_id: Int?,
    val token: String
)
