/*
 * Handles confirmation of deleting a downloaded video from the alert dialog. It shows progress and
 * toggles the item's download through the tracker, keyed as "videoId#userId". Two seconds later it
 * reloads the view model's list and hides progress, while the dialog is dismissed at once.
 */
package com.rentevel.studybycloud.downloaded_videos

import android.content.DialogInterface
import android.net.Uri
import android.os.Handler
import com.google.gson.Gson
import com.support.core_utils.application.CoreApp
import com.support.player.DownloadedVideoModel
import com.support.sharedPrefUtils.SharedPrefs

class DeleteDownloadConfirm(private val vm: DownloadedVideosVM,
                            private val item: DownloadedVideoModel?) : (DialogInterface) -> Unit {

  override fun invoke(dialog: DialogInterface) {

    vm.showProgressBar()
    CoreApp.instance?.getDownloadTracker()?.toggleDownload(vm.mActivity.supportFragmentManager,
        Gson().toJson(item),
        Uri.parse(item?.video_url),
        null,
        null,
        "${item?.video_id}#${SharedPrefs.userData?.userId}")

    Handler().postDelayed({

      // The size still reflects the list before reloading, so 1 means the toggled item was the
      // only one shown; both filters then return to "All" and the spinners are rebuilt.
      if (vm.downloadedVideoList.size == 1) {
        vm.selectedSubject = "All"
        vm.selectedChapter = "All"
        vm.loadSpinnerData()
      }
      vm.loadVideos()

      vm.hideProgressBar()
    }, 2000)

    dialog.dismiss()
  }
}
