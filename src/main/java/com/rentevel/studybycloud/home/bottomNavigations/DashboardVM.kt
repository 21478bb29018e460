/*
 * Three backend calls share one callback, and the ApiNames value of each reply picks its branch in
 * onSuccess. The dashboard reply fills the observable fields and the course list and sets up the
 * fragment's RecyclerView. The notifications reply shows the newest message. The grade reply saves
 * the grade in the stored user and in the field. lastActivity, kept from the dashboard reply, is
 * what the continue click turns into a player intent.
 */
package com.rentevel.studybycloud.home.bottomNavigations

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.example.parth.kotlinpractice_2.support.FragmentViewModel
import com.example.parth.worldz_code.utils.RecyckerViewBuilder.setUpRecyclerView_Binding
import com.rentevel.studybycloud.databinding.ListItemRowBinding
import com.rentevel.studybycloud.downloaded_video.DownloadedVideoActivity
import com.support.builders.apiBuilder.ApiBuilderContext
import com.support.builders.apiBuilder.SingleCallback
import com.support.builders.apiBuilder.WebServices
import com.support.builders.apiBuilder.callApi
import com.support.builders.apiBuilder.responseModels.ApiResponse
import com.support.builders.apiBuilder.responseModels.BoardGrade
import com.support.builders.apiBuilder.responseModels.Course
import com.support.builders.apiBuilder.responseModels.DashboardData
import com.support.builders.apiBuilder.responseModels.LastActivity
import com.support.builders.apiBuilder.responseModels.NotificationItem
import com.support.kotlin.showMsg
import com.support.player.DownloadedVideoModel
import com.support.sharedPrefUtils.SharedPrefs

/** Dashboard model: the user, the last activity and the courses, loaded from the backend. */
class DashboardVM(val mFragment: DashboardFragment) : FragmentViewModel(mFragment), SingleCallback {

  val userName = ObservableField<String>()
  val gradeName = ObservableField<String>()
  val profilePicture = ObservableField<String>()
  val hasLastActivity = ObservableBoolean(false)
  val lastActCourseIcon = ObservableField<String>()
  val lastActType = ObservableField<String>()
  val lastActTime = ObservableField<String>()
  val lastActChapName = ObservableField<String>()
  val lastActCourseName = ObservableField<String>()
  val noRecordsFound = ObservableBoolean(false)
  /**
   * Kept for onLastActivityContinueClick; null until a dashboard reply arrives, or when that reply
   * had none.
   */
  var lastActivity: LastActivity? = null
  /**
   * Cleared and refilled on each load, never replaced, so the same list object is handed to the
   * RecyclerView setup each time.
   */
  val courseList: ArrayList<Course> = arrayListOf()

  /**
   * Null when no user is stored, and the null is passed on to the service calls as is.
   */
  private fun userId() = SharedPrefs.userData?.userId?.toString()

  fun callGetDashboardDetailsAPI() {
    callApi(mFragment.requireContext(), WebServices.ApiNames.dashboardDetails, this, this, true) {
      ApiBuilderContext.webServices!!.getDashboardDetails(userId())
    }
  }

  fun callGetFlashNotificationList() {
    callApi(WebServices.ApiNames.flashNotifications, this) {
      ApiBuilderContext.webServices!!.getFlashNotifications(userId())
    }
  }

  fun callGetBoardGradeAPI() {
    callApi(WebServices.ApiNames.boardGrade, this) {
      ApiBuilderContext.webServices!!.getBoardGrade(userId())
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun onSuccess(any: Any, apiName: WebServices.ApiNames) {
    // A reply without data is dropped for every API, so the fields keep their earlier values.
    val data = (any as ApiResponse<*>).data ?: return
    when (apiName) {
      WebServices.ApiNames.dashboardDetails -> showDashboard(data as DashboardData)
      WebServices.ApiNames.flashNotifications ->
        (data as List<NotificationItem>).maxByOrNull { it.createdAt ?: "" }?.message?.let {
          mFragment.context?.showMsg(it)
        }
      WebServices.ApiNames.boardGrade -> {
        val grade = (data as BoardGrade).gradeName
        // The stored user is changed in place and written back so the grade is saved; with no
        // stored user the write-back stores null again and only the field changes.
        SharedPrefs.userData = SharedPrefs.userData?.apply { gradeName = grade }
        gradeName.set(grade)
      }
      else -> {}
    }
  }

  private fun showDashboard(data: DashboardData) {
    userName.set(data.userName)
    profilePicture.set(data.profilePicture)
    // An empty or null grade here keeps the value from the grade call or an earlier load.
    if (!data.gradeName.isNullOrEmpty()) gradeName.set(data.gradeName)
    lastActivity = data.lastActivity
    // Every last-activity field is set even when null, so a reply without one clears the old
    // values.
    hasLastActivity.set(data.lastActivity != null)
    lastActCourseIcon.set(data.lastActivity?.courseIcon)
    lastActType.set(data.lastActivity?.type)
    lastActTime.set(data.lastActivity?.time)
    lastActChapName.set(data.lastActivity?.chapterName)
    lastActCourseName.set(data.lastActivity?.courseName)
    courseList.clear()
    data.courses?.let { courseList.addAll(it) }
    // Checked after the refill, so null or empty courses give the empty state.
    noRecordsFound.set(courseList.isEmpty())
    // Each load sets the list up again over courseList, with each row showing the course name over
    // its grade name.
    setUpRecyclerView_Binding<Course, ListItemRowBinding>(mFragment.binding.recDashboardCourses, courseList, 0, RecyclerView.VERTICAL) {
      contentBinder { item, binding, _ ->
        binding.txtRowTitle.text = item.courseName
        binding.txtRowSubtitle.text = item.gradeName
      }
    }
  }

  override fun onFailure(throwable: Throwable, apiName: WebServices.ApiNames) {
    // Errors without a message show nothing; the context is read null-safely because a reply can
    // arrive after the fragment has been detached.
    throwable.message?.let { mFragment.context?.showMsg(it) }
  }

  /** Opens the last activity's video in the player screen. */
  fun onLastActivityContinueClick(view: View) {
    // Does nothing until a dashboard reply has stored a last activity.
    val last = lastActivity ?: return
    val video = DownloadedVideoModel(video_id = last.videoId, video_url = last.videoUrl,
        video_title = last.videoTitle, course_name = last.courseName, chapter_name = last.chapterName)
    // The key must match the one DownloadedVideoActivity reads back with getSerializableExtra.
    view.context.startActivity(Intent(view.context, DownloadedVideoActivity::class.java)
        .putExtra("selected_downloaded_video", video))
  }
}
