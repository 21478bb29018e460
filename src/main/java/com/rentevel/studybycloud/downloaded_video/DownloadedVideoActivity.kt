/*
 * Connects the base activity's hooks to an ExoPlayer instance. The serialized video in the intent
 * feeds both the view model, through createViewModel, and the player, through workArea, so both
 * read the same model. workArea picks a media source from the URL, builds the player, attaches it
 * to the player view and starts playback. The player lives in the field until onDestroy releases
 * it.
 */
package com.rentevel.studybycloud.downloaded_video

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.rentevel.studybycloud.R
import com.rentevel.studybycloud.databinding.ActivityDownloadedVideoBinding
import com.support.core_utils.activity.CoreActivity
import com.support.core_utils.application.CoreApp
import com.support.core_utils.application.videoConstant
import com.support.player.DownloadedVideoModel
import com.support.widgets.CenteredToolbar

/**
 * Plays a downloaded video (extra selected_downloaded_video) from the download cache; HLS for
 * .m3u8 URLs.
 */
class DownloadedVideoActivity : CoreActivity<DownloadedVideoActivity, ActivityDownloadedVideoBinding, DownloadedVideoVM>() {

    /**
     * Held so onDestroy can release it; null until workArea builds it, and it stays null when
     * there is no URL.
     */
    var player: SimpleExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDefaults(this, R.layout.activity_downloaded_video)
    }

    override fun isCustomActionbar(): Boolean {
        return true
    }

    override fun setVM(binding: ActivityDownloadedVideoBinding) {
        binding.vm = vm
    }

    override fun getActionBarTitle(): String {
        return resources.getString(R.string.nav_lbl_downloaded_videos)
    }

    override fun createViewModel(activity: DownloadedVideoActivity): DownloadedVideoVM {
        return DownloadedVideoVM(activity, video())
    }

    override fun workArea(vm: DownloadedVideoVM?) {
        // Without a model or URL no player is built, and the safe call in onDestroy then does
        // nothing.
        val url = video()?.video_url ?: return
        val factory = CoreApp.instance!!.buildDataSourceFactory(url)
        val mediaItem = MediaItem.fromUri(Uri.parse(url))
        // The URL text decides the source: containing the format constant picks HLS, else a
        // progressive single-file source. Both read through the data source factory built for this
        // URL.
        val source = if (url.contains(videoConstant.VIDEO_FORMAT)) {
            HlsMediaSource.Factory(factory).createMediaSource(mediaItem)
        } else {
            ProgressiveMediaSource.Factory(factory).createMediaSource(mediaItem)
        }
        // playWhenReady true starts playback as soon as preparation has buffered enough.
        player = SimpleExoPlayer.Builder(this).build().also {
            binding.playerView.player = it
            it.setMediaSource(source)
            it.prepare()
            it.playWhenReady = true
        }
    }

    override fun getBackButton(): Int {
        return R.drawable.ic_back_bg
    }

    override fun getToolBarID(): CenteredToolbar? {
        // The toolbar sits inside an included layout, so it is looked up within that include's
        // root.
        return findViewById<View>(R.id.included_tool_bar_chapter_only_video).findViewById(R.id.tool_bar_box)
    }

    override fun isBackEnabled(): Boolean {
        return true
    }

    private fun video(): DownloadedVideoModel? {
        // A missing extra gives null, and the nullable cast keeps it null.
        return intent.getSerializableExtra("selected_downloaded_video") as DownloadedVideoModel?
    }

    override fun onDestroy() {
        // Released before super.onDestroy to free the player's resources; clearing the field keeps
        // the released instance from being used again.
        player?.release()
        player = null
        super.onDestroy()
    }
}
