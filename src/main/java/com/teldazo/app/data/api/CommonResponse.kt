/*
 * Wraps any reply with a success flag, a message and optional typed data that defaults to null.
 */
package com.teldazo.app.data.api

data class CommonResponse<T>(
    val success: Boolean,
    val message: String,
    val data: T? = null
)
