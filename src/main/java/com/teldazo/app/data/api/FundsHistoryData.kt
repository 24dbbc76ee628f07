/*
 * Describes one funds history entry, with amount and created_at kept as unparsed strings.
 */
package com.teldazo.app.data.api

data class FundsHistoryData(
    val id: Int,
    val amount: String,
    val type: String,
    val status: String,
    val created_at: String
)
