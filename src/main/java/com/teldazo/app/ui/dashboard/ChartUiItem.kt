/*
 * Row kinds for the chart list: a section title, a starline name, or a market.
 */
package com.teldazo.app.ui.dashboard

import com.teldazo.app.data.model.Market

sealed class ChartUiItem {
    data class Header(val title: String) : ChartUiItem()
    data class Starline(val name: String) : ChartUiItem()
    data class Matka(val market: Market) : ChartUiItem()
}
