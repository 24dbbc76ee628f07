/*
 * Bundles mobile, mpin and device_token as the three non-null strings a login sends.
 */
package com.teldazo.app.data.api

data class LoginRequest(
    val mobile: String,
    val mpin: String,
    val device_token: String
)
