/*
 * Carries the payment QR code image and UPI ID; either may be null.
 */
package com.teldazo.app.data.api

data class PaymentMethodsData(
    val payment_qr_code_image: String?,
    val payment_upi_id: String?
)
