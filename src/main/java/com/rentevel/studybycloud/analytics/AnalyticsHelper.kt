/*
 * Logs a dashboard event, with the grade name as a parameter, through the activity's
 * FirebaseAnalytics instance.
 */
package com.rentevel.studybycloud.analytics

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Logs the app's events to the analytics service. */
class AnalyticsHelper(activity: Activity) {
  private val analytics = FirebaseAnalytics.getInstance(activity)

  fun dashboardEvent(gradeName: String?) {
    // A null gradeName is still stored under grade_name.
    analytics.logEvent("dashboard", Bundle().apply { putString("grade_name", gradeName) })
  }
}
