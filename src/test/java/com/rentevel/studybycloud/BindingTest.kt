/*
 * Robolectric tests of the generated data bindings and the binding helpers, run inside a plain
 * AppCompatActivity. They check that each layout inflates to its generated Impl class and that
 * included toolbars bind. They also check that the load-more progress layout follows two view
 * models, that the recycler builder hands each row its item and position, and that VideoData
 * parses from snake_case JSON.
 */
package com.rentevel.studybycloud

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.parth.kotlinpractice_2.support.ActivityViewModel
import com.example.parth.kotlinpractice_2.support.FragmentViewModel
import com.example.parth.worldz_code.utils.RecyckerViewBuilder.setUpRecyclerView_Binding
import com.google.gson.Gson
import com.rentevel.studybycloud.databinding.*
import com.rentevel.studybycloud.home.bottomNavigations.LearnVM
import com.support.builders.apiBuilder.responseModels.VideoData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingTest {
  /**
   * JUnit makes a new test instance per test, so each test gets a fresh activity.
   */
  private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
  /**
   * Supplies layout params only; inflate never attaches to it.
   */
  private val parent = FrameLayout(activity)

  /**
   * The caller chooses B and it is not checked, so a wrong type fails where the binding is first
   * used as B.
   */
  private fun <B : ViewDataBinding> inflate(layout: Int): B =
      DataBindingUtil.inflate(LayoutInflater.from(activity), layout, parent, false)

  @Test
  fun eachLayoutInflatesToItsBindingWithItsIncludes() {
    // Each layout must inflate to exactly this class, not to another binding.
    val impls = mapOf(
        R.layout.activity_download_videos to ActivityDownloadVideosBindingImpl::class.java,
        R.layout.activity_downloaded_video to ActivityDownloadedVideoBindingImpl::class.java,
        R.layout.fragment_dashboard to FragmentDashboardBindingImpl::class.java,
        R.layout.fragment_learn to FragmentLearnBindingImpl::class.java,
        R.layout.center_title_toolbar_view to CenterTitleToolbarViewBindingImpl::class.java,
        R.layout.list_load_more_progress_layout to ListLoadMoreProgressLayoutBindingImpl::class.java,
        R.layout.download_videos_single_item to DownloadVideosSingleItemBindingImpl::class.java,
        R.layout.activity_list to ActivityListBindingImpl::class.java,
        R.layout.list_item_row to ListItemRowBindingImpl::class.java)
    impls.forEach { (layout, impl) -> assertEquals(impl, inflate<ViewDataBinding>(layout).javaClass) }
    // Included toolbars must be exposed as their own binding objects.
    assertTrue(inflate<ActivityDownloadVideosBinding>(R.layout.activity_download_videos).includedToolBarDownloadedVideos is CenterTitleToolbarViewBindingImpl)
    assertTrue(inflate<ActivityDownloadedVideoBinding>(R.layout.activity_downloaded_video).includedToolBarChapterOnlyVideo is CenterTitleToolbarViewBindingImpl)
    val learn = inflate<FragmentLearnBinding>(R.layout.fragment_learn)
    // After LearnVM is bound and executed, nothing may remain pending.
    learn.vm = LearnVM()
    learn.executePendingBindings()
    assertTrue(!learn.hasPendingBindings())
  }

  @Test
  fun progressShowsWhileEitherScreenModelHasItInForce() {
    val progress = inflate<ListLoadMoreProgressLayoutBinding>(R.layout.list_load_more_progress_layout)
    val screen = ActivityViewModel(activity)
    val tab = FragmentViewModel(Fragment())
    // With both view models bound, the root is visible while either shows progress and gone only
    // when neither does.
    progress.setAVM(screen)
    progress.setFVM(tab)
    progress.executePendingBindings()
    assertEquals(View.GONE, progress.root.visibility)
    screen.showProgressBar()
    progress.executePendingBindings()
    assertEquals(View.VISIBLE, progress.root.visibility)
    // The screen hides its progress, but the tab's progress alone keeps the root visible.
    screen.hideProgressBar()
    tab.showProgressBar()
    progress.executePendingBindings()
    assertEquals(View.VISIBLE, progress.root.visibility)
    tab.hideProgressBar()
    progress.executePendingBindings()
    assertEquals(View.GONE, progress.root.visibility)
  }

  @Test
  fun recyclerBuilderBindsEachItemWithItsPosition() {
    val list = RecyclerView(activity)
    val bound = mutableListOf<Pair<String, Int>>()
    // contentBinder receives the item, its ListItemRowBinding and its position for each row.
    setUpRecyclerView_Binding<String, ListItemRowBinding>(list, listOf("a", "b", "c"), 0, RecyclerView.VERTICAL) {
      contentBinder { item, row, position ->
        row.txtRowTitle.text = item
        bound.add(item to position)
      }
    }
    activity.setContentView(list)
    // The list must be laid out before its rows get bound.
    layOut(activity)
    // Rows are bound in list order: a at 0, b at 1, c at 2.
    assertEquals(listOf("a" to 0, "b" to 1, "c" to 2), bound)
  }

  @Test
  fun videoDataParsesWithGson() {
    // The snake_case keys must map to sectionType, autoPlay and nextVideoId, and an empty
    // material_data object must parse.
    val data = Gson().fromJson("""{"section_type":"video","auto_play":true,"material_data":{},"next_video_id":12}""", VideoData::class.java)
    assertEquals("video", data.sectionType)
    assertTrue(data.autoPlay)
    assertEquals(12, data.nextVideoId)
  }
}
