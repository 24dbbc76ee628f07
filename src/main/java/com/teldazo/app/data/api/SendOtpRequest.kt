/*
 * Request body carrying only the mobile number the OTP is sent to.
 */
package com.teldazo.app.data.api

data class SendOtpRequest(
    val mobile: String
)
