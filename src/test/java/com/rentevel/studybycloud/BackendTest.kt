/*
 * Robolectric tests that run HomeActivity and other app parts against a BackendStandIn, stopped
 * after each test. They cover the version-check dialog, window security and foreground tracking,
 * failed and error calls through callApi, and storing and sending a new push token. The app
 * reports version 1.29, so the seeded latest_version decides the outcome: 1.30 gives an optional
 * update, a minimum of 1.30 forces it, and 1.29 shows no dialog.
 */
package com.rentevel.studybycloud

import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.rentevel.studybycloud.home.HomeActivity
import com.rentevel.studybycloud.util.fcm.AppNotificationListener
import com.support.builders.apiBuilder.ApiBuilderContext
import com.support.builders.apiBuilder.SingleCallback
import com.support.builders.apiBuilder.WebServices
import com.support.builders.apiBuilder.callApi
import com.support.core_utils.application.CoreApp
import com.support.sharedPrefUtils.SharedPrefs
import com.support.standin.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BackendTest {
  /**
   * Nullable because failedCallShowsItsMessage starts no backend, and stop then has nothing to
   * stop.
   */
  private var backend: BackendStandIn? = null

  @After
  fun stop() {
    backend?.stop()
  }

  /** Starts the stand-in with the seed's latest and minimum versions replaced, then the app. */
  private fun startApp(latest: String, minimum: String = "1.20"): HomeActivity {
    // The seed is edited before the backend starts, so the version check sees the replaced values.
    val seed = BackendStandIn.load(File("stubs/backend-seed.json"))
    seed.addProperty("latest_version", latest)
    seed.addProperty("min_supported_version", minimum)
    backend = startBackend(seed = BackendStandIn(seed))
    return Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { waitFor { true } }
  }

  private fun updateDialog(): AlertDialog {
    // The dialog appears only after the check_update answer arrives, so it is awaited before the
    // cast.
    waitFor { ShadowDialog.getLatestDialog() != null }
    return ShadowDialog.getLatestDialog() as AlertDialog
  }

  @Test
  fun olderVersionShowsTheOptionalUpdateAndNoDismisses() {
    startApp(latest = "1.30")
    val dialog = updateDialog()
    // 1.30 is newer than the app's 1.29 while the minimum stays 1.20, so the update is optional
    // and No is offered.
    assertEquals("A new version of the app is available.", dialog.findViewById<TextView>(R.id.tvMessage)!!.text)
    assertEquals(View.VISIBLE, dialog.findViewById<Button>(R.id.btn_update)!!.visibility)
    dialog.findViewById<Button>(R.id.btn_update_no)!!.performClick()
    assertFalse(dialog.isShowing)
  }

  @Test
  fun forcedUpdateHidesNoAndUpdateOpensTheStore() {
    // A minimum of 1.30 is above the app's 1.29, which makes the update forced.
    val home = startApp(latest = "1.31", minimum = "1.30")
    val dialog = updateDialog()
    assertEquals(View.GONE, dialog.findViewById<Button>(R.id.btn_update_no)!!.visibility)
    dialog.findViewById<Button>(R.id.btn_update)!!.performClick()
    // Update must start an ACTION_VIEW intent on the store's details page and close the dialog.
    val store = shadowOf(home).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW, store.action)
    assertTrue(store.data.toString().startsWith("https://play.google.com/store/apps/details"))
    assertFalse(dialog.isShowing)
  }

  @Test
  fun latestVersionShowsNoDialog() {
    startApp(latest = "1.29")
    // Waiting for the toast means the answer has been handled before the test checks that no
    // dialog exists.
    waitFor { ShadowToast.getTextOfLatestToast() != null }
    assertNull(ShadowDialog.getLatestDialog())
  }

  @Test
  fun everyActivityIsSecureAndForegroundIsTracked() {
    backend = startBackend()
    val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
    val app = controller.get().application as CoreApp
    // The window flags are masked with FLAG_SECURE and compared with zero.
    assertTrue(controller.get().window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
    assertTrue(app.isAppInForeground)
    // After pause and stop, the app no longer counts as in the foreground.
    controller.pause().stop()
    assertFalse(app.isAppInForeground)
  }

  @Test
  fun failedCallShowsItsMessage() {
    // Every call goes to a local address where the request fails; the toast must carry a message
    // naming that host.
    ApiBuilderContext.baseUrl = "http://127.0.0.1:9/"
    Robolectric.buildActivity(HomeActivity::class.java).setup()
    waitFor { ShadowToast.getTextOfLatestToast()?.contains("127.0.0.1") == true }
  }

  @Test
  fun newTokenIsStoredAndSentForTheSignedInUser() {
    backend = startBackend()
    // The service is created directly; onNewToken must store the token and send save_device for
    // the signed-in user 7.
    Robolectric.buildService(AppNotificationListener::class.java).create().get().onNewToken("token-7")
    assertEquals("token-7", SharedPrefs.FCMToken)
    waitFor { backend!!.devices["7"] != null }
    assertEquals("token-7", backend!!.devices["7"]!!["device_token"])
    // app_version is the app's own version, 1.29.
    assertEquals("1.29", backend!!.devices["7"]!!["app_version"])
  }

  @Test
  fun newTokenWithoutUserIsOnlyStored() {
    backend = startBackend(userId = null)
    Robolectric.buildService(AppNotificationListener::class.java).create().get().onNewToken("token-x")
    // The sleep gives any save_device request time to arrive before the test checks that none did.
    Thread.sleep(300)
    waitFor { true }
    assertEquals("token-x", SharedPrefs.FCMToken)
    assertTrue(backend!!.devices.isEmpty())
  }

  @Test
  fun errorResponseGoesToOnFailure() {
    backend = startBackend()
    // Appending missing/ moves every path under a prefix the backend does not serve, so getCart
    // answers 404.
    ApiBuilderContext.baseUrl = backend!!.url + "missing/"
    var failure: Throwable? = null
    callApi(WebServices.ApiNames.cartList, object : SingleCallback {
      override fun onSuccess(any: Any, apiName: WebServices.ApiNames) {}
      override fun onFailure(throwable: Throwable, apiName: WebServices.ApiNames) {
        failure = throwable
      }
    }) { ApiBuilderContext.webServices!!.getCart("7") }
    waitFor { failure != null }
    // enqueue turns a non-successful response into an Exception whose message starts with HTTP and
    // the code.
    assertTrue(failure!!.message!!.startsWith("HTTP 404"))
  }
}
