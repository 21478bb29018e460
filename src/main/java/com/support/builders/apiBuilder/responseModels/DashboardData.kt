/*
 * Gson models for the dashboard: the user's name, picture and grade, a LastActivity and the course
 * list. Every field is nullable or defaulted, so a key missing from the JSON leaves the default
 * rather than failing.
 */
package com.support.builders.apiBuilder.responseModels

import com.google.gson.annotations.SerializedName

/**
 * SerializedName keeps the backend's snake_case keys while the properties are camelCase.
 */
data class DashboardData(
    @SerializedName("user_name") val userName: String? = null,
    @SerializedName("profile_picture") val profilePicture: String? = null,
    @SerializedName("grade_name") val gradeName: String? = null,
    @SerializedName("last_activity") val lastActivity: LastActivity? = null,
    @SerializedName("courses") val courses: List<Course>? = null
)

/** The user's last activity: a video of a chapter of a course. */
data class LastActivity(
    @SerializedName("course_icon") val courseIcon: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("time") val time: String? = null,
    @SerializedName("chapter_name") val chapterName: String? = null,
    @SerializedName("course_name") val courseName: String? = null,
    @SerializedName("video_id") val videoId: String? = null,
    @SerializedName("video_title") val videoTitle: String? = null,
    @SerializedName("video_url") val videoUrl: String? = null
)

/**
 * One entry of DashboardData.courses, keyed as the backend sends it.
 */
data class Course(
    @SerializedName("course_name") val courseName: String? = null,
    @SerializedName("grade_name") val gradeName: String? = null
)
