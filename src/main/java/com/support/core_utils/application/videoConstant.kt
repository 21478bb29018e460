/*
 * Holds the separators and cookie names used to turn a signed video URL's query into a CloudFront
 * cookie header, along with flags and a file extension for video handling.
 */
package com.support.core_utils.application

interface videoConstant {
    companion object {
        const val COMMON_SEPARATOR = "="
        const val COOKIE_SEPARATOR = ";"
        const val PARAMS_SEPARATOR = "&"
        const val VIDEO_URI_SEPARATOR = "?"

        const val VIDEO_FORMAT = ".m3u8"
        const val SAVE_VIDEO = "SaveVideo"
        const val GALLERY_FLAG = "videofromGallery"

        const val KEY_PREFIX = "CloudFront-"
        const val COOKIE = "Cookie"
    }
}
