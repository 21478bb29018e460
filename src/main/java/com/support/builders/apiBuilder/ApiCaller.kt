package com.support.builders.apiBuilder

import android.content.Context
import com.example.parth.kotlinpractice_2.support.BaseViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Enqueues the call; with showProgress, progressVM shows its progress until the answer. */
fun callApi(
    context: Context,
    apiName: WebServices.ApiNames,
    callback: SingleCallback,
    progressVM: BaseViewModel?,
    showProgress: Boolean,
    call: () -> Call<*>
) {
  if (showProgress) progressVM?.showProgressBar()
  enqueue(call(), apiName, callback) { if (showProgress) progressVM?.hideProgressBar() }
}

fun callApi(apiName: WebServices.ApiNames, callback: SingleCallback, call: () -> Call<*>) {
  enqueue(call(), apiName, callback) {}
}

/** The body goes to the callback with apiName; a failure or an error response goes to onFailure. */
@Suppress("UNCHECKED_CAST")
private fun enqueue(call: Call<*>, apiName: WebServices.ApiNames, callback: SingleCallback, done: () -> Unit) {
  (call as Call<Any>).enqueue(object : Callback<Any> {
    override fun onResponse(c: Call<Any>, response: Response<Any>) {
      done()
      val body = response.body()
      if (response.isSuccessful && body != null) {
        callback.onSuccess(body, apiName)
      } else {
        callback.onFailure(Exception("HTTP ${response.code()} ${response.message()}"), apiName)
      }
    }

    override fun onFailure(c: Call<Any>, t: Throwable) {
      done()
      callback.onFailure(t, apiName)
    }
  })
}
