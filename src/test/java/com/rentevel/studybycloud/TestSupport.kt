package com.rentevel.studybycloud

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.support.builders.apiBuilder.ApiBuilderContext
import com.support.sharedPrefUtils.SharedPrefs
import com.support.sharedPrefUtils.UserData
import com.support.standin.BackendStandIn
import com.sun.net.httpserver.HttpServer
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/** Runs the main looper until cond holds (calls answer and downloads finish on other threads). */
fun waitFor(timeoutMs: Long = 10_000, cond: () -> Boolean) {
  val deadline = System.currentTimeMillis() + timeoutMs
  shadowOf(Looper.getMainLooper()).idle()
  while (!cond()) {
    check(System.currentTimeMillis() < deadline) { "timed out" }
    Thread.sleep(10)
    shadowOf(Looper.getMainLooper()).idle()
  }
}

/** Starts the backend stand-in, points the app at it and signs in user userId of the seed. */
fun startBackend(userId: Int? = 7, gradeName: String = "10", seed: BackendStandIn? = null): BackendStandIn {
  val backend = seed ?: BackendStandIn()
  ApiBuilderContext.baseUrl = backend.url
  SharedPrefs.userData = userId?.let { UserData(it, gradeName) }
  return backend
}

/** Lays the activity's views out so that lists show their rows. */
fun layOut(activity: Activity) {
  val root = activity.window.decorView
  root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
  root.layout(0, 0, 480, 4000)
}

/** The row views a list shows. */
fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

/** A loopback HTTP server that serves bodies by path and records each request's path and Cookie header. */
class RecordingServer(private val bodies: Map<String, ByteArray>) {
  val requests = CopyOnWriteArrayList<Pair<String, String?>>()
  private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
    createContext("/") { exchange ->
      requests.add(exchange.requestURI.path to exchange.requestHeaders.getFirst("Cookie"))
      val body = bodies[exchange.requestURI.path]
      exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
      exchange.responseBody.use { out -> body?.let { out.write(it) } }
    }
    start()
  }
  val url = "http://127.0.0.1:${server.address.port}"

  fun stop() = server.stop(0)
}
