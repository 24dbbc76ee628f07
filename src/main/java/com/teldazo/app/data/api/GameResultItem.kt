/*
 * Holds one result row per bazar_name, and every result field in it may be null.
 */
package com.teldazo.app.data.api

data class GameResultItem(
    val bazar_name: String,
    val open_pana: String?,
    val open_digit: String?,
    val close_pana: String?,
    val close_digit: String?,
    val jodi: String?
)
