/*
 * Holds one Starline result row, where winning_pana and winning_digit may both be null.
 */
package com.teldazo.app.data.api

data class StarlineResultItem(
    val game_time_formatted: String,
    val winning_pana: String?,
    val winning_digit: String?
)
