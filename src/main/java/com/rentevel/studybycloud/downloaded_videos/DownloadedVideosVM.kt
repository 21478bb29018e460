/*
 * Drives the downloaded-videos screen from the tracker's downloads for the current user. It builds
 * subject and chapter spinner data, filters by the selected subject and chapter, and shows the
 * result newest first in a RecyclerView, or sets noRecords. The strings selectedSubject and
 * selectedChapter are the shared filter state: spinner listeners write them, then call loadVideos,
 * and "All" in both means no filter. Subject labels are built as "<course>- (<grade>)" in
 * loadSpinnerData and split back into course and grade in loadVideos. Pull-to-refresh and
 * DeleteDownloadConfirm also re-run loadVideos.
 */
package com.rentevel.studybycloud.downloaded_videos

import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rentevel.studybycloud.R
import com.rentevel.studybycloud.databinding.DownloadVideosSingleItemBinding
import com.example.parth.kotlinpractice_2.support.ActivityViewModel
import com.example.parth.kotlinpractice_2.support.showAlert
import com.example.parth.worldz_code.utils.RecyckerViewBuilder.RecyclerViewBuilder_Binding
import com.example.parth.worldz_code.utils.RecyckerViewBuilder.setUpRecyclerView_Binding
import com.support.builders.SpinnerBuilder.setUp
import com.support.core_utils.application.CoreApp
import com.support.player.ChapterListModel
import com.support.player.DownloadedVideoModel
import com.support.player.SubjectListModel
import com.support.sharedPrefUtils.SharedPrefs

class DownloadedVideosVM(val mActivity: DownloadedVideosActivity): ActivityViewModel(mActivity){

  val TAG = "DownloadedVideosVM"
  val noRecords = ObservableBoolean(false)
  /**
   * The currently shown, filtered list; DeleteDownloadConfirm reads its size before reloading.
   */
  var downloadedVideoList: ArrayList<DownloadedVideoModel> = arrayListOf()
  /**
   * All of the user's downloads, used only to build subjectList.
   */
  var spinnerVideoList: ArrayList<DownloadedVideoModel> = arrayListOf()
  var videoListBuilder: RecyclerViewBuilder_Binding<DownloadedVideoModel, DownloadVideosSingleItemBinding>? =
      null
  val swipeToRefresh: SwipeRefreshLayout
  var selectedSubject: String = "All"
  var selectedChapter: String = "All"
  /**
   * Rebuilt by loadSpinnerData: entry 0 is always "All", and each further entry is one
   * course/grade label whose chapter list starts with "All".
   */
  val subjectList: ArrayList<SubjectListModel> = arrayListOf()

  init {
    swipeToRefresh = mActivity.findViewById(R.id.swipe_refresh_downloaded_videos)
    loadVideos()
    loadSpinnerData()
    swipeToRefresh.setColorSchemeResources(R.color.colorAccent)
    // Refresh reloads only the video list, not the spinner data; loadVideos runs synchronously
    // here, so the indicator is cleared right after.
    swipeToRefresh.setOnRefreshListener {
      loadVideos()
      swipeToRefresh.isRefreshing = false
    }
  }

  fun setUpSubjectSpinner() {

    val spSelectSubject: Spinner = mActivity.findViewById(R.id.sp_select_subject)
    spSelectSubject.setUp(list = subjectList,
        layout = R.layout.sign_up_spinner_drop_down_item_layout) {

      contentBinder { item, iv ->
        val tvSubjectName: TextView = iv.findViewById<TextView>(
            R.id.txt_drop_down_spinner_sign_up)
        tvSubjectName.text = item.subject_name
      }
      handleItemSelectedListener { parent,
                                   view,
                                   position,
                                   id ->

        if (subjectList[position].chapterList != null && subjectList[position].chapterList!!.size > 0) {
          selectedSubject = subjectList[position].subject_name!!
          selectedChapter = subjectList[position].chapterList!![0].chapter_name!!

          val chapterList: ArrayList<ChapterListModel> = arrayListOf()
          chapterList.addAll(subjectList[position].chapterList!!)
          setUpChapterSpinner(chapterList)
          loadVideos()

        } else {
          // With no chapters, both filters reset and the chapter spinner offers only "All".
          selectedSubject = "All"
          selectedChapter = "All"

          val chapterList: ArrayList<ChapterListModel> = arrayListOf()
          chapterList.add(ChapterListModel("All"))
          setUpChapterSpinner(chapterList)
          loadVideos()
        }
      }
    }
  }

  fun setUpChapterSpinner(chapterList: ArrayList<ChapterListModel>) {

    val spSelectChapter: Spinner = mActivity.findViewById(R.id.sp_select_chapter)
    spSelectChapter.setUp(list = chapterList, layout = R.layout.sign_up_spinner_drop_down_item_layout) {

      contentBinder { item, iv ->
        val tvChapterName: TextView = iv.findViewById<TextView>(
            R.id.txt_drop_down_spinner_sign_up)
        tvChapterName.text = item.chapter_name
      }

      handleItemSelectedListener { parent,
                                   view,
                                   position,
                                   id ->
        selectedChapter = chapterList[position].chapter_name!!
        loadVideos()

      }
    }
  }

  fun loadSpinnerData() {

    // If the tracker or its download list is unavailable, the method returns before the spinners
    // are touched.
    spinnerVideoList = CoreApp.instance?.getDownloadTracker()?.downloadedVideos?.filterTo(
        ArrayList()) { obj: DownloadedVideoModel -> obj.user_id == SharedPrefs.userData?.userId.toString() } ?: return
    // Iterating newest first means subjects, and chapters within a subject, are appended in order
    // of their most recent download.
    if (spinnerVideoList.size > 1) {
      spinnerVideoList.sortByDescending { obj: DownloadedVideoModel -> obj.timestamp }
    }

    subjectList.clear()
    subjectList.add(SubjectListModel("All"))

    spinnerVideoList.forEach { videoModel: DownloadedVideoModel ->

      val subjectName = "${videoModel.course_name}- (${videoModel.gradeName})"
      val index: Int = subjectList.indexOfFirst { obj: SubjectListModel ->
        obj.subject_name ==
            subjectName
      }
      if (index == -1) {

        val chapterList: ArrayList<ChapterListModel> = arrayListOf()
        chapterList.add(ChapterListModel("All"))
        chapterList.add(ChapterListModel(videoModel.chapter_name))
        subjectList.add(SubjectListModel(subjectName, chapterList))

      } else {

        val chapterList = subjectList[index].chapterList!!
        val chapterIndex = chapterList.indexOfFirst { obj: ChapterListModel ->
          obj.chapter_name ==
              videoModel.chapter_name
        }
        if (chapterIndex == -1) {
          chapterList.add(ChapterListModel(videoModel.chapter_name))
        } else {
          // An equal-named chapter is replaced in place, so a chapter appears once and keeps the
          // position of its first occurrence.
          chapterList[chapterIndex] = ChapterListModel(videoModel.chapter_name)
        }

        subjectList[index] = SubjectListModel(subjectName, chapterList)
      }
    }

    // The subject spinner is set up only after subjectList is complete.
    setUpSubjectSpinner()
  }

  fun loadVideos() {

    // Each branch keeps only the current user's downloads, and a missing tracker or list returns
    // without changing the display.
    when {
      (selectedSubject == "All" && selectedChapter == "All") -> downloadedVideoList =
          CoreApp.instance?.getDownloadTracker()?.downloadedVideos?.filterTo(
              ArrayList()) { obj: DownloadedVideoModel -> obj.user_id == SharedPrefs.userData?.userId.toString() } ?: return
      (selectedSubject != "All" && selectedChapter == "All") -> {

        // selectedSubject has the form "<course>- (<grade>)"
        val subjectCourse = selectedSubject.split("- (")
        val courseName: String = subjectCourse[0]
        val gradeName: String = subjectCourse[1].replace(")", "")

        downloadedVideoList = CoreApp.instance?.getDownloadTracker()?.downloadedVideos?.filterTo(
            ArrayList()) { obj: DownloadedVideoModel ->
          obj.user_id == SharedPrefs.userData?.userId.toString() && (obj.course_name == courseName && obj.gradeName == gradeName)
        } ?: return
      }
      else -> {

        // This branch also matches the chapter name, in addition to course and grade.
        val subjectCourse = selectedSubject.split("- (")
        val courseName: String = subjectCourse[0]
        val gradeName: String = subjectCourse[1].replace(")", "")

        downloadedVideoList = CoreApp.instance?.getDownloadTracker()?.downloadedVideos?.filterTo(
            ArrayList()) { obj: DownloadedVideoModel ->
          obj.user_id == SharedPrefs.userData?.userId.toString() && (
              obj.chapter_name == selectedChapter &&
                  (obj.course_name == courseName && obj.gradeName == gradeName))
        } ?: return
      }

    }
    // Newest downloads come first, by timestamp.
    if (downloadedVideoList.size > 1) {
      downloadedVideoList.sortByDescending { obj: DownloadedVideoModel -> obj.timestamp }
    }
    // A non-empty result rebuilds the RecyclerView from downloadedVideoList; an empty one only
    // sets noRecords.
    if (downloadedVideoList.size > 0) {
      noRecords.set(false)
      setVideoList(mActivity.findViewById(R.id.rec_downloaded_videos_list))
    } else {
      noRecords.set(true)
    }
  }

  /**
   * Each row is bound by VideoItemBinder; a null view leaves videoListBuilder null.
   */
  fun setVideoList(recView: RecyclerView?) {
    videoListBuilder = recView?.let {
      setUpRecyclerView_Binding(it,
          downloadedVideoList,
          10010,
          RecyclerView.VERTICAL) {
        contentBinder(VideoItemBinder(this@DownloadedVideosVM))
      }
    }
  }

  /**
   * The alert's listener is a DeleteDownloadConfirm bound to this view model and the pressed item.
   */
  fun deleteDownloadDialog(item: DownloadedVideoModel?) {
    mActivity.showAlert {
      title = "Delete Download"
      message = "Are you sure want to delete Download?"
      listener = DeleteDownloadConfirm(this@DownloadedVideosVM, item)
    }
  }

}
