/*
 * Runs the dashboard tab and keeps the cart and notification badges in its options menu. workArea
 * starts the dashboard, flash-notification and, when needed, board/grade requests through the view
 * model, and it registers this fragment in StudyCloudSingleton. onPrepareOptionsMenu caches the
 * badge views and draws them from the two counters. The cart counter is refreshed from
 * MyCartActivity's result, and updateNotificationCount raises the notification counter. onResume
 * refetches the dashboard when singleton flags ask for it, and onDestroyView removes the singleton
 * reference.
 */
package com.rentevel.studybycloud.home.bottomNavigations

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.rentevel.studybycloud.R
import com.rentevel.studybycloud.analytics.AnalyticsHelper
import com.rentevel.studybycloud.databinding.FragmentDashboardBinding
import com.rentevel.studybycloud.myCart.MyCartActivity
import com.rentevel.studybycloud.notification.NotificationListActivity
import com.rentevel.studybycloud.studyCloudSingleton.StudyCloudSingleton
import com.support.core_utils.CoreFragment_DataBinding
import com.support.kotlin.color
import com.support.sharedPrefUtils.SharedPrefs

class DashboardFragment : CoreFragment_DataBinding<DashboardFragment, FragmentDashboardBinding, DashboardVM>() {
    /**
     * The counters are the numbers shown on the badges. The view fields stay null until
     * onPrepareOptionsMenu finds them.
     */
    var notificationCounter: Int = 0
    var notificationCountView: TextView? = null
    var cartCounter: Int = 0
    var cartView: LinearLayout? = null
    var cartCountView: TextView? = null
    var cartImageView: ImageView? = null
    var notificationView: LinearLayout? = null
    var notificationImageView: ImageView? = null
    override fun getLayoutView(): Int {
        return R.layout.fragment_dashboard
    }

    override fun workArea() {
        activity?.let {
            AnalyticsHelper(it).dashboardEvent(SharedPrefs.userData?.gradeName)
        }
        vm?.callGetDashboardDetailsAPI()
        setHasOptionsMenu(true)
        // Registering here lets code holding the singleton reach updateNotificationCount. The
        // reference is cleared in onDestroyView.
        StudyCloudSingleton.getInstance().dashBoardInstance = this
        vm?.callGetFlashNotificationList()
        // A null user or grade name turns into "null" here, so the board/grade request runs only
        // when gradeName is exactly an empty string.
        if (SharedPrefs.userData?.gradeName.toString().equals(""))
            vm?.callGetBoardGradeAPI()
    }

    override fun getFragmentContext(): DashboardFragment {
        return this
    }

    override fun createViewModel(): DashboardVM {
        return DashboardVM(this)
    }

    override fun setVM(binding: FragmentDashboardBinding) {
        binding.vm = vm
    }

    override fun onResume() {
        super.onResume()

        // Any one of the four singleton flags triggers a refetch, and this fragment does not clear
        // them.
        if (StudyCloudSingleton.getInstance().isLastActStatusChanged() || StudyCloudSingleton.getInstance().isGradeChanged() || StudyCloudSingleton.getInstance().updateDashboardCart || StudyCloudSingleton.getInstance().updateDashBoardNotificationCount)
            vm?.callGetDashboardDetailsAPI()

    }

    override fun onPrepareOptionsMenu(menu: Menu) {

        val menuItem: MenuItem? = menu.findItem(R.id.action_course_cart)
         // Both menu items use the same action-view layout ids, and each lookup searches only its
         // own item's action view.
         cartView = menuItem?.actionView?.findViewById<LinearLayout>(R.id.ll_cart_counter)
        cartImageView = menuItem?.actionView?.findViewById(R.id.img_cart_icon)
        // LayoutParams sizes are in pixels, so the icon is 60 by 60 px with a 5 px right margin.
        val imgParams = LinearLayout.LayoutParams(60, 60)
        imgParams.setMargins(0, 0, 5, 0)
        cartImageView?.layoutParams = imgParams
        cartCountView = menuItem?.actionView?.findViewById(R.id.txt_cart_count)
        // A zero counter hides the badge, while for example cartCounter 3 shows "3".
        cartCountView?.visibility=if(cartCounter > 0) View.VISIBLE else View.GONE
        // A custom action view does not route taps to onOptionsItemSelected by itself, so the
        // click is forwarded here.
        menuItem?.actionView?.setOnClickListener {
            onOptionsItemSelected(menuItem)
        }

        cartCountView?.text = cartCounter.toString()

       val menuItemNotificationItem: MenuItem? = menu.findItem(R.id.action_notification)
       notificationCountView = menuItemNotificationItem?.actionView?.findViewById(R.id.txt_cart_count)
       notificationImageView = menuItemNotificationItem?.actionView?.findViewById(R.id.img_cart_icon)
        // The notification item reuses the cart layout, with the bell drawable swapped in.
        notificationImageView?.setImageResource(R.drawable.ic_bell_icon)
        val imgNotifyParams = LinearLayout.LayoutParams(60, 60)
        imgNotifyParams.setMargins(0, 0, -2, 0)
        notificationImageView?.layoutParams = imgNotifyParams
        notificationView = menuItemNotificationItem?.actionView?.findViewById<LinearLayout>(R.id.ll_cart_counter)
        notificationCountView?.visibility=if(notificationCounter > 0) View.VISIBLE else View.GONE
        menuItemNotificationItem?.actionView?.setOnClickListener {
            onOptionsItemSelected(menuItemNotificationItem)
        }

        notificationCountView?.text = notificationCounter.toString()


        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {


        when (item.itemId) {
            R.id.action_course_cart -> {
                activity?.let {

                    // 20036 is the request code for the cart screen result
                    it.startActivityForResult(Intent(it, MyCartActivity::class.java), 20036)

                }
                return true
            }
            R.id.action_notification -> {
                // Integer.toHexString keeps the alpha byte, so an opaque colour 0xFF112233 becomes
                // "#ff112233". The middle argument is passed as an empty string.
                StudyCloudSingleton.getInstance().setColorsInSingleton("#" + Integer.toHexString(color(R.color.doubt_dark)),""
                        , "#" + Integer.toHexString(color(R.color.doubt_light)))
                activity?.let { act -> act.startActivity(Intent(act,NotificationListActivity::class.java))}
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 20036 with RESULT_OK is handled. A missing "cart_count" extra gives 0, and
        // the badge is still made visible, showing "0".
        if (requestCode == 20036 && resultCode == Activity.RESULT_OK) {
            data?.let {
                cartCounter = data.getIntExtra("cart_count", 0)
                cartCountView?.visibility = View.VISIBLE
                cartCountView?.text = cartCounter.toString()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, code going through the singleton no longer reaches this fragment.
        StudyCloudSingleton.getInstance().dashBoardInstance=null
    }

    fun updateNotificationCount(){
        // The work is posted to the UI thread so that any thread may call this. With no activity
        // attached, nothing runs and the counter is not incremented.
        activity?.runOnUiThread {
            Log.e("TAG","NotificationCount "+notificationCounter)
            // Each call adds one, and the badge is shown even if it was hidden.
            notificationCounter++
            Log.e("TAG","NotificationCount  after"+notificationCounter)
            notificationCountView?.visibility = View.VISIBLE
            notificationCountView?.text = notificationCounter.toString()
        }
    }
}
