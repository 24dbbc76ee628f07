/*
 * Wraps a wallet balance as a Double, unlike the string amounts in bid history.
 */
package com.teldazo.app.data.api

data class WalletBalanceData(
    val balance: Double
)
