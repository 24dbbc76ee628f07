/*
 * Pairs a mobile number with an OTP, both kept as strings, for verification.
 */
package com.teldazo.app.data.api

data class VerifyOtpRequest(
    val mobile: String,
    val otp: String
)
