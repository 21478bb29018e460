package com.rentevel.studybycloud.downloaded_video

import androidx.databinding.ObservableField
import com.example.parth.kotlinpractice_2.support.ActivityViewModel
import com.support.player.DownloadedVideoModel

/** Player screen model: the chapter name and title of the video being played. */
class DownloadedVideoVM(mActivity: DownloadedVideoActivity, video: DownloadedVideoModel?) :
    ActivityViewModel(mActivity) {
  val chapName = ObservableField<String>(video?.chapter_name)
  val videoTitle = ObservableField<String>(video?.video_title)
}
