package com.rentevel.studybycloud.studyCloudSingleton

import com.rentevel.studybycloud.home.bottomNavigations.DashboardFragment

/** App-wide state shared between screens. */
class StudyCloudSingleton private constructor() {
  /** The dashboard while its view exists; push messages reach its badge through it. */
  var dashBoardInstance: DashboardFragment? = null
  var lastActStatusChanged = false
  var gradeChanged = false
  var updateDashboardCart = false
  var updateDashBoardNotificationCount = false
  var darkColor: String? = null
  var lightColor: String? = null

  fun isLastActStatusChanged(): Boolean = lastActStatusChanged

  fun isGradeChanged(): Boolean = gradeChanged

  /** The colours, as "#" + hex, that the notification list is drawn in. */
  fun setColorsInSingleton(dark: String?, medium: String?, light: String?) {
    darkColor = dark
    lightColor = light
  }

  companion object {
    private val instance = StudyCloudSingleton()

    @JvmStatic
    fun getInstance(): StudyCloudSingleton = instance
  }
}
