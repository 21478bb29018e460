/*
 * Shows the downloaded-videos screen by filling in the hooks of CoreActivity: layout and toolbar
 * lookup, title, back icon and view model. onCreate passes the layout to setDefaults, and workArea
 * later styles the static header through setActionBarBG.
 */
package com.rentevel.studybycloud.downloaded_videos

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.rentevel.studybycloud.R
import com.rentevel.studybycloud.databinding.ActivityDownloadVideosBinding
import com.rentevel.studybycloud.setActionBarBG
import com.support.core_utils.activity.CoreActivity
import com.support.widgets.CenteredToolbar

class DownloadedVideosActivity : CoreActivity<DownloadedVideosActivity, ActivityDownloadVideosBinding, DownloadedVideosVM>() {

    override fun isCustomActionbar(): Boolean {
        return true
    }

    override fun setVM(binding: ActivityDownloadVideosBinding) {
        binding.vm=vm
    }

    override fun getActionBarTitle(): String {
        return resources.getString(R.string.nav_lbl_downloaded_videos)
    }

    override fun createViewModel(activity: DownloadedVideosActivity): DownloadedVideosVM {

       return DownloadedVideosVM(this)
    }

    override fun workArea(vm: DownloadedVideosVM?) {

        // The static header view and the view model are handed together to setActionBarBG to
        // colour the action bar area.
        val viewStatic=findViewById<RelativeLayout>(R.id.view_static_downloaded_videos)
        setActionBarBG(viewStatic,vm)
    }

    override fun getBackButton(): Int {
        return R.drawable.ic_back_bg
    }

    override fun getToolBarID(): CenteredToolbar? {
        // The toolbar is found in two steps: first the included layout, then tool_bar_box inside
        // it. If the included view is absent, the outer lookup yields null and the chained call
        // throws.
        return findViewById<View>(R.id.included_tool_bar_downloaded_videos).findViewById<CenteredToolbar>(R.id.tool_bar_box)

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setDefaults runs after super.onCreate and receives the layout that the toolbar and
        // header lookups search.
        setDefaults(this,R.layout.activity_download_videos)

    }

    override fun isBackEnabled(): Boolean? {
       return true
    }

}
