/*
 * Sets an MPIN for a mobile; name and referral_code default to null, is_registration to false.
 */
package com.teldazo.app.data.api

data class SetMpinRequest(
    val mobile: String,
    val mpin: String,
    val name: String? = null,
    val is_registration: Boolean = false,
    val referral_code: String? = null
)
