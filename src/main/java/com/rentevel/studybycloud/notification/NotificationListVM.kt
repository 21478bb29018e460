/*
 * Fetches the stored user's notifications and hands them to the list screen as rows of title over
 * message. Null data shows the empty state. A failure shows its message, or nothing when it has
 * none, and leaves the list as it was.
 */
package com.rentevel.studybycloud.notification

import com.example.parth.kotlinpractice_2.support.ActivityViewModel
import com.support.builders.apiBuilder.ApiBuilderContext
import com.support.builders.apiBuilder.SingleCallback
import com.support.builders.apiBuilder.WebServices
import com.support.builders.apiBuilder.callApi
import com.support.builders.apiBuilder.responseModels.ApiResponse
import com.support.builders.apiBuilder.responseModels.NotificationItem
import com.support.kotlin.showMsg
import com.support.sharedPrefUtils.SharedPrefs

class NotificationListVM(val mActivity: NotificationListActivity) : ActivityViewModel(mActivity), SingleCallback {

  fun callGetNotificationsAPI() {
    callApi(mActivity, WebServices.ApiNames.notificationList, this, this, true) {
      ApiBuilderContext.webServices!!.getNotifications(SharedPrefs.userData?.userId?.toString())
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun onSuccess(any: Any, apiName: WebServices.ApiNames) {
    // The cast is unchecked: element types are checked only as map reads each item.
    val items = ((any as ApiResponse<*>).data as List<NotificationItem>?).orEmpty()
    mActivity.showRows(items.map { it.title to it.message })
  }

  override fun onFailure(throwable: Throwable, apiName: WebServices.ApiNames) {
    throwable.message?.let { mActivity.showMsg(it) }
  }
}
