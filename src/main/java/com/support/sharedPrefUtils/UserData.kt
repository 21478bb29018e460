package com.support.sharedPrefUtils

/** The signed-in user as SharedPrefs keeps it. */
data class UserData(
    var userId: Int = 0,
    var gradeName: String? = ""
)
