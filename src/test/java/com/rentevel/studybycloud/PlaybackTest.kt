/*
 * Tests how media is fetched, using a RecordingServer that records each request's path and Cookie
 * header. The fetch helper checks that the app's data source turns signed-URL query parameters
 * into CloudFront cookies. The HLS test checks that the player sends those cookies on segment
 * requests too, and the tracker test checks that toggling a download adds it and then removes it.
 */
package com.rentevel.studybycloud

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.gson.Gson
import com.rentevel.studybycloud.downloaded_video.DownloadedVideoActivity
import com.support.core_utils.application.CoreApp
import com.support.player.DownloadedVideoModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
  private val app = RuntimeEnvironment.getApplication() as CoreApp
  /**
   * The playlist names its segment relatively, so the segment is requested as /v/seg0.ts. That
   * path has no body and gets a 404, but the test only checks the request's cookies.
   */
  private val server = RecordingServer(mapOf(
      "/v/a.mp4" to ByteArray(64) { it.toByte() },
      "/v/index.m3u8" to "#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXTINF:4.0,\nseg0.ts\n#EXT-X-ENDLIST\n".toByteArray()))

  @After
  fun stop() = server.stop()

  private fun fetch(url: String) {
    // Opening the source sends the request, and closing it releases the connection.
    val source = app.buildDataSourceFactory(url).createDataSource()
    source.open(DataSpec(Uri.parse(url)))
    source.close()
  }

  @Test
  fun signedUrlQuerySentAsCloudFrontCookies() {
    // Each query parameter p becomes "CloudFront-p=value;", in the order Policy, Signature,
    // Key-Pair-Id.
    fetch("${server.url}/v/a.mp4?Policy=p1&Signature=s1&Key-Pair-Id=k1")
    assertEquals("/v/a.mp4" to "CloudFront-Policy=p1;CloudFront-Signature=s1;CloudFront-Key-Pair-Id=k1;", server.requests.last())
  }

  @Test
  fun urlWithoutQuerySendsAnEmptyCookieAndToasts() {
    fetch("${server.url}/v/a.mp4")
    // orEmpty covers both a missing Cookie header (null) and an empty one.
    assertEquals("", server.requests.last().second.orEmpty())
    assertEquals("StudyByCloud", ShadowToast.getTextOfLatestToast())
  }

  @Test
  fun hlsVideoPlaysItsSegmentsWithTheCookies() {
    val video = DownloadedVideoModel("9", "${server.url}/v/index.m3u8?Policy=p9&Signature=s9&Key-Pair-Id=k9", "Video 9", "7", "Physics", "10", "Light", 1)
    val intent = Intent(app, DownloadedVideoActivity::class.java).putExtra("selected_downloaded_video", video)
    val controller = Robolectric.buildActivity(DownloadedVideoActivity::class.java, intent).setup()
    // The segment is requested only after the playlist has been parsed on the player's threads, so
    // the test polls for it.
    waitFor { server.requests.any { it.first == "/v/seg0.ts" } }
    assertEquals("CloudFront-Policy=p9;CloudFront-Signature=s9;CloudFront-Key-Pair-Id=k9;", server.requests.first { it.first == "/v/seg0.ts" }.second)
    controller.pause().stop().destroy()
    // Destroying the activity is expected to release the player and set it to null.
    assertEquals(null, controller.get().player)
  }

  @Test
  fun trackerToggleAddsThenRemovesADownload() {
    val tracker = app.getDownloadTracker()!!
    val manager = app.getDownloadManager()!!
    val json = Gson().toJson(DownloadedVideoModel("5", "${server.url}/v/a.mp4", "Video 5", "7", "Physics", "10", "Light", 5))
    val fragments = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
    // The same call twice toggles the download: the first adds "5#7" and the second removes it.
    tracker.toggleDownload(fragments, json, Uri.parse("${server.url}/v/a.mp4"), null, null, "5#7")
    waitFor { manager.downloadIndex.getDownload("5#7") != null }
    assertEquals(json, String(manager.downloadIndex.getDownload("5#7")!!.request.data))
    tracker.toggleDownload(fragments, json, Uri.parse("${server.url}/v/a.mp4"), null, null, "5#7")
    waitFor { manager.downloadIndex.getDownload("5#7") == null }
  }
}
