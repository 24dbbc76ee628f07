/*
 * Bundles a Market list with a nullable rates list whose elements are typed only as Any.
 */
package com.teldazo.app.data.api

import com.teldazo.app.data.model.Market

data class MarketsResponseData(
    val markets: List<Market>,
    val rates: List<Any>?
)
