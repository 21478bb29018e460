package com.rentevel.studybycloud

import android.os.Looper
import com.support.builders.apiBuilder.ApiBuilderContext
import com.support.sharedPrefUtils.SharedPrefs
import com.support.sharedPrefUtils.UserData
import com.support.standin.BackendStandIn
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until cond holds (calls answer and downloads finish on other threads). */
fun waitFor(timeoutMs: Long = 10_000, cond: () -> Boolean) {
  val deadline = System.currentTimeMillis() + timeoutMs
  while (!cond()) {
    check(System.currentTimeMillis() < deadline) { "timed out" }
    shadowOf(Looper.getMainLooper()).idle()
    Thread.sleep(10)
  }
}

/** Starts the backend stand-in, points the app at it and signs in user userId of the seed. */
fun startBackend(userId: Int? = 7, gradeName: String = "10", seed: BackendStandIn? = null): BackendStandIn {
  val backend = seed ?: BackendStandIn()
  ApiBuilderContext.baseUrl = backend.url
  SharedPrefs.userData = userId?.let { UserData(it, gradeName) }
  return backend
}
