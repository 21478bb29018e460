package com.support.player

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.upstream.DataSource
import com.google.gson.Gson

/**
 * Keeps track of the videos in the download manager's index; each request's data is the video's
 * DownloadedVideoModel as JSON.
 */
class DownloadTracker(
    context: Context,
    dataSourceFactory: DataSource.Factory,
    private val downloadManager: DownloadManager?
) {

  /** The completed downloads of the index. */
  val downloadedVideos: ArrayList<DownloadedVideoModel>
    get() {
      val videos = ArrayList<DownloadedVideoModel>()
      downloadManager?.downloadIndex?.getDownloads(Download.STATE_COMPLETED)?.use { cursor ->
        while (cursor.moveToNext()) {
          videos.add(Gson().fromJson(String(cursor.download.request.data), DownloadedVideoModel::class.java))
        }
      }
      return videos
    }

  /** Removes download id when the index holds it, else adds a request for uri with json as data. */
  fun toggleDownload(
      fragmentManager: FragmentManager,
      json: String,
      uri: Uri,
      extension: String?,
      renderersFactory: RenderersFactory?,
      id: String
  ) {
    val manager = downloadManager ?: return
    if (manager.downloadIndex.getDownload(id) != null) {
      manager.removeDownload(id)
    } else {
      manager.addDownload(DownloadRequest.Builder(id, uri).setData(json.toByteArray()).build())
    }
  }
}
