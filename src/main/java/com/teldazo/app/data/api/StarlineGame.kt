/*
 * Holds one Starline game slot with its time, status and a nullable result.
 */
package com.teldazo.app.data.api

data class StarlineGame(
    val id: Int,
    val time: String,
    val status: String,
    val result: String?
)
