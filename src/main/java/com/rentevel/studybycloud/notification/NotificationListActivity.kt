/*
 * Before loading, workArea colours the screen from the singleton. The dark colour goes on the
 * toolbar and the light one on the whole root, and a null colour leaves that part as the layout
 * drew it.
 */
package com.rentevel.studybycloud.notification

import android.graphics.Color
import com.rentevel.studybycloud.R
import com.rentevel.studybycloud.studyCloudSingleton.StudyCloudSingleton
import com.rentevel.studybycloud.util.ListScreenActivity

/** The user's notifications, drawn in the colours the singleton was given. */
class NotificationListActivity : ListScreenActivity<NotificationListActivity, NotificationListVM>() {

    override fun getActionBarTitle(): String {
        return resources.getString(R.string.nav_lbl_notifications)
    }

    override fun createViewModel(activity: NotificationListActivity): NotificationListVM {
        return NotificationListVM(activity)
    }

    override fun workArea(vm: NotificationListVM?) {
        val singleton = StudyCloudSingleton.getInstance()
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        singleton.darkColor?.let { binding.includedToolBarList.root.setBackgroundColor(Color.parseColor(it)) }
        singleton.lightColor?.let { binding.root.setBackgroundColor(Color.parseColor(it)) }
        vm?.callGetNotificationsAPI()
    }
}
