package com.support.builders.apiBuilder

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit client of the backend. The base URL is a setting: the system property
 * api.base.url, else this machine's loopback address.
 */
object ApiBuilderContext {
  var baseUrl: String = System.getProperty("api.base.url", "http://127.0.0.1:8080/")
    set(value) {
      field = value
      webServices = build()
    }

  var webServices: WebServices? = build()

  private fun build(): WebServices = Retrofit.Builder()
      .baseUrl(baseUrl)
      .addConverterFactory(GsonConverterFactory.create())
      // Callbacks touch views, so they run on the main thread.
      .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
      .build()
      .create(WebServices::class.java)
}
