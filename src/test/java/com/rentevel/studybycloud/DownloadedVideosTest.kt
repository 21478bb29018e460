/*
 * Robolectric tests of the downloaded-videos screen, run against ExoPlayer's download index. Each
 * test seeds completed downloads whose request data is a Gson-serialized DownloadedVideoModel,
 * then opens the screen from the home menu and checks the list, filters, pull-to-refresh, removal
 * and playback. The index is shared through a lazily opened database, which is closed after each
 * test. Seeding must happen before openFromStart, because the test expects the screen to show the
 * seeded rows as soon as it opens. After each UI action, refresh must run so that pending
 * main-thread work finishes and the rows are laid out before they are read.
 */
package com.rentevel.studybycloud

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.gson.Gson
import com.rentevel.studybycloud.downloaded_video.DownloadedVideoActivity
import com.rentevel.studybycloud.downloaded_videos.DownloadedVideosActivity
import com.rentevel.studybycloud.home.HomeActivity
import com.support.core_utils.application.CoreApp
import com.support.player.DownloadedVideoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import org.robolectric.fakes.RoboMenuItem
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DownloadedVideosTest {
  private val app = RuntimeEnvironment.getApplication() as CoreApp
  /**
   * ExoDatabaseProvider opens ExoPlayer's default database file for the app context, so downloads
   * written here can be read by the screen.
   */
  private val database by lazy { ExoDatabaseProvider(app) }
  private val index by lazy { DefaultDownloadIndex(database) }

  @After
  fun closeIndex() = database.close()

  /** Puts a completed download in the app's download index, as the index's own API does. */
  private fun download(id: String, user: String, course: String, grade: String, chapter: String, time: Long, url: String = "https://media.invalid/$id.mp4") {
    val video = DownloadedVideoModel(id, url, "Video $id", user, course, grade, chapter, time)
    // The content id joins the video id and the user id (video "2" of user "7" gives "2#7"), and
    // later tests look downloads up by this id. The request data carries the model as JSON.
    val request = DownloadRequest.Builder("$id#$user", Uri.parse(url)).setData(Gson().toJson(video).toByteArray()).build()
    // The arguments are start time, update time, content length 10 and zero stop and failure
    // reasons. The time given is used for both timestamps, and the expected list order follows it.
    index.putDownload(Download(request, Download.STATE_COMPLETED, time, time, 10, 0, 0))
  }

  /**
   * Three downloads belong to user 7, spread over two subjects. A fourth belongs to user 8, so it
   * must never be listed. The times 300, 200 and 100 give the newest-first order Video 2, Video 3,
   * Video 1.
   */
  private fun seed() {
    download("1", "7", "Physics", "10", "Light", 100)
    download("2", "7", "Physics", "10", "Motion", 300)
    download("3", "7", "Chemistry", "10", "Acids", 200)
    download("4", "8", "Physics", "9", "Sound", 400)
  }

  /** Opens the downloaded-videos screen the way a user does: from the dashboard's menu. */
  private fun openFromStart(): DownloadedVideosActivity {
    // By default this signs in user 7 with grade "10".
    startBackend()
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    home.onOptionsItemSelected(RoboMenuItem(R.id.action_downloaded_videos))
    // The home screen's menu choice is checked through the intent it started, and that same intent
    // builds the next screen so its extras arrive unchanged.
    val intent = shadowOf(home).nextStartedActivity
    return Robolectric.buildActivity(DownloadedVideosActivity::class.java, intent).setup().get().also { refresh(it) }
  }

  private fun refresh(activity: DownloadedVideosActivity) {
    // The condition is already true, so this drains the main looper once.
    waitFor { true }
    // A RecyclerView creates its row views only after layout, and rows() reads attached children
    // only.
    layOut(activity)
  }

  private fun titles(activity: DownloadedVideosActivity) =
      rows(activity.findViewById(R.id.rec_downloaded_videos_list)).map { it.findViewById<TextView>(R.id.txt_video_title).text.toString() }

  private fun confirm() {
    // Lets the dialog appear before its positive button is looked up.
    waitFor { true }
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    waitFor { true }
  }

  @Test
  fun listsTheUsersDownloadsNewestFirstUnderTheToolbar() {
    seed()
    val activity = openFromStart()
    assertEquals("Downloaded Videos", activity.supportActionBar!!.title)
    // Video 4 is missing because it belongs to user 8. The others are sorted by time: 300, 200,
    // 100.
    assertEquals(listOf("Video 2", "Video 3", "Video 1"), titles(activity))
    assertTrue(activity.supportActionBar!!.displayOptions and androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP != 0)
    activity.onSupportNavigateUp()
    assertTrue(activity.isFinishing)
  }

  @Test
  fun showsTheEmptyStateWithoutDownloads() {
    // Only another user's download exists, so user 7 has nothing to see.
    download("4", "8", "Physics", "9", "Sound", 400)
    val activity = openFromStart()
    assertTrue(activity.vm!!.noRecords.get())
    assertEquals(View.GONE, activity.binding.recDownloadedVideosList.visibility)
  }

  @Test
  fun subjectAndChapterSpinnersNarrowTheListAndAllResets() {
    seed()
    val activity = openFromStart()
    val subjects = activity.findViewById<Spinner>(R.id.sp_select_subject)
    assertEquals(listOf("All", "Physics- (10)", "Chemistry- (10)"), (0 until subjects.count).map { activity.vm!!.subjectList[it].subject_name })
    subjects.setSelection(1)
    refresh(activity)
    assertEquals(listOf("Video 2", "Video 1"), titles(activity))
    val chapters = activity.findViewById<Spinner>(R.id.sp_select_chapter)
    // Position 2 of the chapter spinner is expected to be "Light", which keeps Video 1 only.
    chapters.setSelection(2)
    refresh(activity)
    assertEquals("Light", activity.vm!!.selectedChapter)
    assertEquals(listOf("Video 1"), titles(activity))
    // Choosing "All" clears the chapter filter as well, so the full list returns.
    subjects.setSelection(0)
    refresh(activity)
    assertEquals(listOf("Video 2", "Video 3", "Video 1"), titles(activity))
  }

  @Test
  fun pullToRefreshReloadsTheList() {
    seed()
    val activity = openFromStart()
    // Added after the screen opened, so only a reload can show it. Its time of 500 makes it the
    // newest row.
    download("5", "7", "Biology", "10", "Cells", 500)
    val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_downloaded_videos)
    // SwipeRefreshLayout offers no public way to fire its listener without a touch gesture, so the
    // listener is read from its private field.
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    refresh(activity)
    assertEquals("Video 5", titles(activity).first())
  }

  @Test
  fun longPressConfirmRemovesTheDownloadAndReloads() {
    seed()
    val activity = openFromStart()
    val list = activity.findViewById<RecyclerView>(R.id.rec_downloaded_videos_list)
    // Row 0 is Video 2, which has content id "2#7".
    rows(list)[0].performLongClick()
    confirm()
    assertTrue(activity.vm!!.progressVisible.get())
    // The removal finishes on another thread, so the test waits until the index no longer has the
    // download.
    waitFor { index.getDownload("2#7") == null }
    // Advances the main looper's clock by 2 s so that delayed tasks run before the list and the
    // progress flag are checked.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
    refresh(activity)
    assertEquals(listOf("Video 3", "Video 1"), titles(activity))
    assertTrue(!activity.vm!!.progressVisible.get())
  }

  @Test
  fun removingTheLastShownRowResetsTheFilters() {
    seed()
    val activity = openFromStart()
    // Position 2 is Chemistry, whose only row is Video 3.
    activity.findViewById<Spinner>(R.id.sp_select_subject).setSelection(2)
    refresh(activity)
    rows(activity.findViewById(R.id.rec_downloaded_videos_list))[0].performLongClick()
    confirm()
    waitFor { index.getDownload("3#7") == null }
    shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
    refresh(activity)
    // The only Chemistry download is gone, so the subject returns to "All" and Chemistry leaves
    // the spinner.
    assertEquals("All", activity.vm!!.selectedSubject)
    assertEquals(listOf("All", "Physics- (10)"), activity.vm!!.subjectList.map { it.subject_name })
    assertEquals(listOf("Video 2", "Video 1"), titles(activity))
  }

  @Test
  fun tapOpensThePlayerWithChapterAndTitle() {
    seed()
    val activity = openFromStart()
    // Row 0 is Video 2, in chapter Motion.
    rows(activity.findViewById(R.id.rec_downloaded_videos_list))[0].performClick()
    val intent: Intent = shadowOf(activity).nextStartedActivity
    val player = Robolectric.buildActivity(DownloadedVideoActivity::class.java, intent).setup().get()
    // Writes the data-binding values into the views before their texts are read.
    player.binding.executePendingBindings()
    assertEquals("Motion", player.binding.txtChapterName.text.toString())
    assertEquals("Video 2", player.binding.txtTitleVideo.text.toString())
    assertNotNull(player.player)
    assertEquals(Uri.parse("https://media.invalid/2.mp4"), player.player!!.currentMediaItem!!.playbackProperties!!.uri)
    assertEquals(player.player, player.binding.playerView.player)
  }
}
