/*
 * One starline bet holding its bet_number, an Int amount and a bet_type.
 */
package com.teldazo.app.data.api

data class StarlineBet(
    val bet_number: String,
    val amount: Int,
    val bet_type: String
)
