/*
 * Payload returned by getAppDetails; every field is nullable, so callers must handle null.
 */
package com.teldazo.app.data.api

data class AppDetailsData(
    val whatsapp_number: String?,
    val phone_number: String?,
    val app_link: String?,
    val app_version: String?,
    val banner_image: String?
)
