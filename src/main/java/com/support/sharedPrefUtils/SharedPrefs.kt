package com.support.sharedPrefUtils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.support.core_utils.application.CoreApp

/** The app's persisted settings: the signed-in user, the push token and the admin version. */
object SharedPrefs {
  private const val PREFS_NAME = "study_cloud_prefs"

  private val prefs: SharedPreferences
    get() = CoreApp.instance!!.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

  /** The signed-in user, null when nobody is signed in. */
  var userData: UserData?
    get() = prefs.getString("user_data", null)?.let { Gson().fromJson(it, UserData::class.java) }
    set(value) = prefs.edit().putString("user_data", value?.let { Gson().toJson(it) }).apply()

  var FCMToken: String?
    get() = prefs.getString("fcm_token", null)
    set(value) = prefs.edit().putString("fcm_token", value).apply()

  var adminVersion: String?
    get() = prefs.getString("admin_version", null)
    set(value) = prefs.edit().putString("admin_version", value).apply()
}
