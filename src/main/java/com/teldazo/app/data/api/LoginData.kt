/*
 * Holds login reply data, where only user_id, name and mobile are non-null.
 */
package com.teldazo.app.data.api

data class LoginData(
    val user_id: Int,
    val name: String,
    val mobile: String,
    val balance: String?,
    val email: String?,
    val bet_status: String?
)
