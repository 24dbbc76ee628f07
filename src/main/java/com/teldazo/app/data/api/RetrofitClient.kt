/*
 * Builds one shared Retrofit instance whose OkHttp client rewrites every response body, dropping
 * any text before the first brace or bracket so Gson can parse it. init must run before apiService
 * is first read, or the lateinit property throws; apiService then creates the ApiService proxy
 * once and reuses it.
 */
package com.teldazo.app.data.api

import android.content.Context
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    const val BASE_URL = "https://api.backend.example/"
    
    private lateinit var retrofit: Retrofit

    fun init(context: Context) {
        // Later init calls keep the first client and base URL unchanged.
        if (!::retrofit.isInitialized) {
            val client = okhttp3.OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val request = chain.request()
                    val response = chain.proceed(request)
                    // Strip any leading text before the JSON body
                    val rawBody = response.body?.string() ?: ""
                    // For "ok{"a":1}" the index is 2, so the body becomes {"a":1}; an index of 0
                    // or -1 leaves it as is.
                    val firstBrace = rawBody.indexOfAny(charArrayOf('{', '['))
                    val cleanBody = if (firstBrace > 0) rawBody.substring(firstBrace) else rawBody
                    val contentType = response.body?.contentType()
                    val newBody = okhttp3.ResponseBody.create(contentType, cleanBody)
                    response.newBuilder().body(newBody).build()

                }
                .build()

            retrofit = Retrofit.Builder()
                // The system property "teldazo.api.url" points the app at another server, such as
                // the stand-in on this machine.
                .baseUrl(System.getProperty("teldazo.api.url") ?: BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }

    val apiService: ApiService by lazy {
        retrofit.create(ApiService::class.java)
    }
}
