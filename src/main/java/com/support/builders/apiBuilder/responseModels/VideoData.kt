/*
 * Gson model for a video section response, binding each property to the snake_case JSON key in its
 * SerializedName and nesting a VideoMaterialData object.
 */
package com.support.builders.apiBuilder.responseModels

import com.google.gson.annotations.SerializedName

data class VideoData(
    @SerializedName("section_type") val sectionType: String = "",
    @SerializedName("auto_play") val autoPlay: Boolean = false,
    @SerializedName("webview_url") val webview_url: String = "",
    @SerializedName("material_data") val materialData: VideoMaterialData,
    @SerializedName("next_video_id") val nextVideoId: Int = 0
)
