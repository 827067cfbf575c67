/*
 * Every getter builds a new Retrofit from whatever baseUrl holds at that moment, so changing
 * baseUrl affects only services created afterwards, while all services share the one lazily made
 * OkHttp client.
 */
package com.zalvirix.app.api

import com.zalvirix.app.api.events.EventLoggingApi
import com.zalvirix.app.data.api.RestApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the backend's Retrofit services over one OkHttp client, with Gson for the bodies.
 */
object ApiFactory {
    /**
     * Where the backend answers: the one setting of the network address. It points at this
     * machine; tests and the start command set it to the stand-in server's baseUrl() before the
     * first service is built.
     */
    var baseUrl: String = "http://127.0.0.1:8080/"

    /**
     * Created on first use and kept, so all services share one connection pool.
     */
    private val client by lazy { OkHttpClient() }

    /**
     * Retrofit rejects a baseUrl without a trailing slash, so any new value must keep one.
     */
    private fun retrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun getRestApi(): RestApi = retrofit().create(RestApi::class.java)

    fun getSuggestsApi(): SuggestsApi = retrofit().create(SuggestsApi::class.java)

    fun getEventLoggingApi(): EventLoggingApi = retrofit().create(EventLoggingApi::class.java)
}
