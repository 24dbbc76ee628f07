/*
 * Holds one passbook entry whose property names match the JSON keys.
 */
package com.teldazo.app.data.api

data class PassbookItem(
    val id: Int,
    val amount: String,
    val type: String,
    val description: String,
    val trans_date: String,
    val trans_date_formatted: String
)
