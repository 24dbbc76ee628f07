/*
 * Holds the reply to a mobile lookup, where everything but exists may be null.
 */
package com.teldazo.app.data.api

data class CheckMobileData(
    val exists: Boolean,
    val user_id: Int?,
    val name: String?,
    val has_mpin: Boolean?
)
