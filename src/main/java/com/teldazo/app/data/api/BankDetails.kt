/*
 * Saved bank account for a user; only bank_name may be null.
 */
package com.teldazo.app.data.api

data class BankDetails(val id: Int, val user_id: Int, val account_holder_name: String, val account_number: String, val ifsc_code: String, val bank_name: String?)
