/*
 * Robolectric tests of the home dashboard and the screens opened from it, each run against a
 * BackendStandIn for user 7 with grade 10 unless a test says otherwise. start brings HomeActivity
 * up and waits until the user's name is shown, so the dashboard answer is bound before any
 * assertion. Menu actions are reached through the action bar's ActionMenuView, and screens opened
 * from home are built from the intents home recorded. The tests also cover refetching on resume,
 * the cart's result coming back and a push message raising the notification badge.
 */
package com.rentevel.studybycloud

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ActionMenuView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.rentevel.studybycloud.downloaded_video.DownloadedVideoActivity
import com.rentevel.studybycloud.home.HomeActivity
import com.rentevel.studybycloud.home.bottomNavigations.DashboardFragment
import com.rentevel.studybycloud.myCart.MyCartActivity
import com.rentevel.studybycloud.notification.NotificationListActivity
import com.rentevel.studybycloud.studyCloudSingleton.StudyCloudSingleton
import com.rentevel.studybycloud.util.fcm.AppNotificationListener
import com.support.sharedPrefUtils.SharedPrefs
import com.support.standin.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
  /**
   * Every test calls start, so stop always finds it initialised.
   */
  private lateinit var backend: BackendStandIn
  private lateinit var controller: ActivityController<HomeActivity>

  @After
  fun stop() = backend.stop()

  /** Starts the app as user userId and waits for the dashboard to be loaded. */
  private fun start(userId: Int = 7, gradeName: String = "10", seed: BackendStandIn? = null): HomeActivity {
    // The user, the grade and an optional prepared seed all go to startBackend.
    backend = startBackend(userId, gradeName, seed)
    controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
    // textView7 holds the user's name, which appears only once the dashboard answer is bound.
    waitFor { text(controller.get(), R.id.textView7).isNotEmpty() }
    // Laid out so the course RecyclerView has created its rows.
    layOut(controller.get())
    return controller.get()
  }

  private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

  /**
   * Takes the first fragment the manager holds to be the dashboard.
   */
  private fun dashboard(home: HomeActivity) = home.supportFragmentManager.fragments.first() as DashboardFragment

  /** The action view of a menu item in the action bar. */
  private fun menuAction(home: HomeActivity, id: Int): View {
    // Depth-first search from the decor view for the first ActionMenuView, returning null for a
    // branch that has none.
    fun bar(view: View): ActionMenuView? = view as? ActionMenuView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { bar(group.getChildAt(it)) } }
    // The !! operators make a missing bar, item or action view fail the test.
    return bar(home.window.decorView)!!.menu.findItem(id).actionView!!
  }

  @Test
  fun showsTheUsersDashboardAndLogsTheEvent() {
    val home = start()
    assertEquals("Asha Patel", text(home, R.id.textView7))
    assertEquals("10", text(home, R.id.txt_grade_dashboard))
    // Course, chapter, type and time of the last activity, in that order.
    assertEquals(listOf("Physics", "Light", "Video", "2026-12-16 18:40"), listOf(R.id.textView10, R.id.textView20, R.id.textView11, R.id.txt_last_act_time).map { text(home, it) })
    assertEquals(View.GONE, home.findViewById<View>(R.id.txt_no_last_activity).visibility)
    // Course rows appear in the order the backend sends them.
    assertEquals(listOf("Physics", "Chemistry"), rows(home.findViewById(R.id.rec_dashboard_courses)).map { it.findViewById<TextView>(R.id.txt_row_title).text.toString() })
    // The latest toast must name the chapter that has new videos.
    assertEquals("Chapter Light has new videos", ShadowToast.getTextOfLatestToast())
    // The FA log tag must carry the dashboard event with the user's grade.
    assertTrue(ShadowLog.getLogsForTag("FA").any { it.msg == "Logging event: dashboard grade_name=10" })
  }

  @Test
  fun userWithoutCoursesOrActivitySeesNoRecords() {
    // The seed gives user 8 neither courses nor a last activity.
    val home = start(userId = 8, gradeName = "9")
    assertEquals(View.VISIBLE, home.findViewById<View>(R.id.txt_no_last_activity).visibility)
    assertEquals(View.GONE, home.findViewById<View>(R.id.textView10).visibility)
    assertEquals(View.GONE, home.findViewById<RecyclerView>(R.id.rec_dashboard_courses).visibility)
    // The fragment's vm must agree with the views that nothing was found.
    assertTrue(dashboard(home).vm!!.noRecordsFound.get())
  }

  @Test
  fun emptyGradeIsLookedUpAndStored() {
    // With an empty grade, the app must fetch it and store user 8's grade, 9.
    start(userId = 8, gradeName = "")
    waitFor { SharedPrefs.userData?.gradeName == "9" }
  }

  @Test
  fun continueOpensTheLastActivitysVideo() {
    val home = start()
    // textView9 continues the last activity.
    home.findViewById<View>(R.id.textView9).performClick()
    val intent = shadowOf(home).nextStartedActivity
    assertEquals(DownloadedVideoActivity::class.java.name, intent.component!!.className)
    // The video is passed as a DownloadedVideoModel under the selected_downloaded_video extra.
    assertEquals("Reflection of light", (intent.getSerializableExtra("selected_downloaded_video") as com.support.player.DownloadedVideoModel).video_title)
  }

  @Test
  fun cartOpensTheCartAndItsCountShowsOnTheBadge() {
    val home = start()
    // The cart action starts MyCartActivity for a result.
    menuAction(home, R.id.action_course_cart).performClick()
    val request = shadowOf(home).nextStartedActivityForResult
    assertEquals(20036, request.requestCode)
    // The cart screen is built from the intent home sent.
    val cart = Robolectric.buildActivity(MyCartActivity::class.java, request.intent).setup().get()
    // Waits until the cart has set RESULT_OK.
    waitFor { shadowOf(cart).resultCode == Activity.RESULT_OK }
    layOut(cart)
    assertEquals(2, cart.binding.recList.childCount)
    // The cart's result is handed back to home, and the rebuilt menu must show its count of 2.
    shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(cart).resultIntent)
    home.invalidateOptionsMenu()
    waitFor { true }
    assertEquals("2", menuAction(home, R.id.action_course_cart).findViewById<TextView>(R.id.txt_cart_count).text.toString())
  }

  @Test
  fun notificationsOpenInTheDashboardColours() {
    val home = start()
    menuAction(home, R.id.action_notification).performClick()
    val list = Robolectric.buildActivity(NotificationListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    waitFor { list.binding.recList.adapter?.itemCount == 2 }
    // The list screen takes the dashboard's colours: doubt_dark on its toolbar and doubt_light
    // behind the list.
    assertEquals(home.getColor(R.color.doubt_dark), (list.binding.includedToolBarList.root.background as ColorDrawable).color)
    assertEquals(home.getColor(R.color.doubt_light), (list.binding.root.background as ColorDrawable).color)
    layOut(list)
    assertEquals("Reminder", list.binding.recList.getChildAt(0).findViewById<TextView>(R.id.txt_row_title).text.toString())
  }

  @Test
  fun setFlagRefetchesOnResume() {
    val seed = BackendStandIn.load(File("stubs/backend-seed.json"))
    val home = start(seed = BackendStandIn(seed))
    // The seed object is changed after the backend started; the test relies on the backend
    // answering from that same object.
    seed["users"].asJsonArray[0].asJsonObject.addProperty("user_name", "Asha P.")
    // Without the flag, a resume must not refetch, so the old name stays.
    controller.pause().resume()
    waitFor { true }
    assertEquals("Asha Patel", text(home, R.id.textView7))
    // With updateDashboardCart set, the next resume refetches and shows the new name.
    StudyCloudSingleton.getInstance().updateDashboardCart = true
    controller.pause().resume()
    waitFor { text(home, R.id.textView7) == "Asha P." }
    // Put back to false so the instance getInstance returns does not carry the flag into other
    // tests.
    StudyCloudSingleton.getInstance().updateDashboardCart = false
  }

  @Test
  fun pushMessageNotifiesAndRaisesTheBadge() {
    val home = start()
    // Before any push arrives, the notification badge is hidden.
    assertEquals(View.GONE, menuAction(home, R.id.action_notification).findViewById<View>(R.id.txt_cart_count).visibility)
    // A data-only message with title and message keys.
    val message = RemoteMessage.Builder("app@fcm").addData("title", "New video").addData("message", "Light part 2").build()
    Robolectric.buildService(AppNotificationListener::class.java).create().get().onMessageReceived(message)
    home.invalidateOptionsMenu()
    waitFor { true }
    // Exactly one notification is posted, titled from the message's title.
    val posted = shadowOf(home.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
    assertEquals("New video", shadowOf(posted.single()).contentTitle)
    // After the menu is rebuilt, the badge count must be 1.
    assertEquals("1", menuAction(home, R.id.action_notification).findViewById<TextView>(R.id.txt_cart_count).text.toString())
  }
}
