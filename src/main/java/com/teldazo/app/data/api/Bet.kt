/*
 * One bet entry with a number, an integer amount, a bet type and a session.
 */
package com.teldazo.app.data.api

data class Bet(val bet_number: String, val amount: Int, val bet_type: String, val session: String)
