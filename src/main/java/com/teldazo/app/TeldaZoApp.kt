/*
 * Initializes the shared RetrofitClient with the application context once, as the app process
 * starts.
 */
package com.teldazo.app

import android.app.Application

import com.teldazo.app.data.api.RetrofitClient

class TeldaZoApp : Application() {
    
    override fun onCreate() {
        super.onCreate()
        RetrofitClient.init(this)
    }
}
