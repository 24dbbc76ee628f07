/*
 * Pairs a game name with its rate and type, all kept as plain strings.
 */
package com.teldazo.app.data.api

data class GameRate(
    val name: String,
    val rate: String,
    val type: String
)
