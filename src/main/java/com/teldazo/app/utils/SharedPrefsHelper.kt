package com.teldazo.app.utils

import android.content.Context

/**
 * Reads and writes the APP_PREFS file that every screen shares; the user keys are the ones
 * MpinActivity stores after login.
 */
class SharedPrefsHelper(context: Context) {

    private val prefs = context.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE)

    /**
     * The returned type is nullable, so the default is applied again instead of asserting
     * non-null.
     */
    fun getString(key: String, default: String): String = prefs.getString(key, default) ?: default

    fun saveString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    /**
     * -1 when no user is logged in.
     */
    fun getUserId(): Int = prefs.getInt("USER_ID", -1)

    fun getUserMobile(): String = getString("USER_MOBILE", "")
}
