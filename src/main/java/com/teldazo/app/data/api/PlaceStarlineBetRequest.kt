/*
 * Request body sending one user's StarlineBet list for one game_id.
 */
package com.teldazo.app.data.api

data class PlaceStarlineBetRequest(
    val user_id: Int,
    val game_id: Int,
    val bets: List<StarlineBet>
)
