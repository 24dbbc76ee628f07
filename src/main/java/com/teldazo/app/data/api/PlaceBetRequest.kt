/*
 * Request body sending one user's list of Bet entries for one bazar_id.
 */
package com.teldazo.app.data.api

data class PlaceBetRequest(
    val user_id: Int,
    val bazar_id: Int,
    val bets: List<Bet>
)
