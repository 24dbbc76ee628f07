/*
 * Carries a single mobile string as the body of a mobile check.
 */
package com.teldazo.app.data.api

data class CheckMobileRequest(val mobile: String)
