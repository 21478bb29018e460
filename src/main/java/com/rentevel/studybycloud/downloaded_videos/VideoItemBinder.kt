/*
 * Binds one downloaded-video row for the list built in DownloadedVideosVM.setVideoList. It puts
 * the item on the data binding, loads a 70x70 bitmap thumbnail from the video URL with Glide,
 * falling back to the default image, and wires tap to open the player and long press to the delete
 * dialog.
 */
package com.rentevel.studybycloud.downloaded_videos

import android.content.Intent
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rentevel.studybycloud.R
import com.rentevel.studybycloud.databinding.DownloadVideosSingleItemBinding
import com.rentevel.studybycloud.downloaded_video.DownloadedVideoActivity
import com.support.player.DownloadedVideoModel

class VideoItemBinder(private val vm: DownloadedVideosVM) :
    (DownloadedVideoModel, DownloadVideosSingleItemBinding, Int) -> Unit {

  override fun invoke(item: DownloadedVideoModel,
                      binding: DownloadVideosSingleItemBinding,
                      position: Int): Unit {

    binding.vm = item

    Glide.with(vm.mActivity)
        .asBitmap()
        .load(item.video_url)
        .apply(
            RequestOptions.placeholderOf(R.drawable.default_image)
                .error(R.drawable.default_image)
                .override(70, 70)
        )
        .into(binding.appCompatImageViewVideoThumbnail)

    binding.root.setOnClickListener {
      // The whole model travels as the extra "selected_downloaded_video", so it must be Parcelable
      // or Serializable for putExtra to accept it.
      vm.mActivity.startActivity(
          Intent(vm.mActivity,
              DownloadedVideoActivity::class.java).putExtra("selected_downloaded_video", item))
    }

    binding.root.setOnLongClickListener {

      vm.deleteDownloadDialog(item)
      // Returning true consumes the long press, so the tap listener does not also fire.
      true
    }

  }
}
