/*
 * Holds one row of Starline bid history; win_status and win_amount default to null, so they may be
 * left out when built.
 */
package com.teldazo.app.data.api

data class StarlineBidHistoryItem(
    val id: Int,
    val game_time_formatted: String,
    val bet_number: String,
    val amount: String,
    val bet_type: String,
    val created_at: String,
    val win_status: String? = null,
    val win_amount: String? = null
)
