package com.support.player

import com.support.POJOModel

/** One downloaded video as its download request's data holds it. */
data class DownloadedVideoModel(
    var video_id: String? = "",
    var video_url: String? = "",
    var video_title: String? = "",
    var user_id: String? = "",
    var course_name: String? = "",
    var gradeName: String? = "",
    var chapter_name: String? = "",
    var timestamp: Long = 0
) : POJOModel()
