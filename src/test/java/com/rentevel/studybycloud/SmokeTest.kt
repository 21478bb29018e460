package com.rentevel.studybycloud

import android.widget.TextView
import com.rentevel.studybycloud.home.HomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
  @Test
  fun starts() {
    val backend = startBackend()
    val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    waitFor { activity.findViewById<TextView>(R.id.textView7).text.isNotEmpty() }
    println("NAME " + activity.findViewById<TextView>(R.id.textView7).text)
    backend.stop()
  }
}
