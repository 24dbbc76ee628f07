/*
 * A row of bid or win history. The amounts arrive as strings rather than numbers.
 */
package com.teldazo.app.data.api

data class BidHistoryItem(
    val id: Int, val bazar_name: String, val bet_number: String, val amount: String,
    val bet_type: String, val session: String, val placed_at: String,
    val win_status: String, val win_amount: String
)
