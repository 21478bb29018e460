package com.rentevel.studybycloud

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.rentevel.studybycloud.home.HomeActivity
import com.support.standin.BackendStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The README's start command (not part of the test run): the backend stand-in with its seed data,
 * the seed user signed in, the app's launcher started; prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
  @Test
  fun start() {
    val backend = startBackend(seed = BackendStandIn())
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    // textView7 gets text only once the dashboard answer has arrived and been bound.
    waitFor { home.findViewById<TextView>(R.id.textView7).text.isNotEmpty() }
    layOut(home)
    println("== ${home.supportActionBar?.title}")
    // Walks the view tree depth-first and keeps each TextView's text that is shown and not blank.
    fun texts(view: View): List<String> = when (view) {
      is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() && view.isShown }
      is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
      else -> emptyList()
    }
    texts(home.window.decorView).forEach { println("   $it") }
    // Only the native graphics mode renders real pixels, so the screenshot is skipped otherwise.
    if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
      val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
      home.window.decorView.draw(Canvas(bitmap))
      val file = File("target/screenshots/start.png").apply { parentFile!!.mkdirs() }
      file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
      println("screenshot: $file")
    }
    // Stops the loopback server so the test run can end.
    backend.stop()
  }
}
