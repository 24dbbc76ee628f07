/*
 * Holds a user's saved UPI details, with upi_name as the only nullable field.
 */
package com.teldazo.app.data.api

data class UpiDetails(
    val id: Int,
    val user_id: Int,
    val upi_id: String,
    val upi_name: String?
)
