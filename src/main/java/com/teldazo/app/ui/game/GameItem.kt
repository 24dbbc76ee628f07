/*
 * Holds a game tile's label plus its icon and color resource ids.
 */
package com.teldazo.app.ui.game

data class GameItem(
    val name: String,
    val iconRes: Int,
    val colorRes: Int
)
