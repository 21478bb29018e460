package com.rentevel.studybycloud.home

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.rentevel.studybycloud.R
import com.rentevel.studybycloud.downloaded_videos.DownloadedVideosActivity
import com.rentevel.studybycloud.home.bottomNavigations.DashboardFragment

/** The app's start: hosts the dashboard and its menu, and leads to the downloaded videos. */
class HomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.home_container, DashboardFragment()).commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_dashboard, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_downloaded_videos) {
            startActivity(Intent(this, DownloadedVideosActivity::class.java))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** The dashboard starts the cart through this activity, so the cart's result is handed on to it. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
