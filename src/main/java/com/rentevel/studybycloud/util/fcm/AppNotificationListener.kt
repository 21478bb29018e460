/*
 * Turns each push payload into a local notification. buildPayload creates the channel on API 26
 * (O) and later and posts the title and message. It then has the dashboard held by the singleton,
 * if any, update its notification count.
 */
package com.rentevel.studybycloud.util.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.rentevel.studybycloud.R
import com.rentevel.studybycloud.studyCloudSingleton.StudyCloudSingleton

/** The app's messaging service: a push message becomes a notification and bumps the dashboard's badge. */
class AppNotificationListener : NotificationListener() {

    override fun buildPayload(title: String?, message: String?, image: String, redirectionType: String?, modelId: String?) {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists just updates it, so repeating this for each
            // message leaves a single channel.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT))
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_bell_icon)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .build()
        // The id is the clock in milliseconds cut to Int, so messages get distinct ids and stack
        // rather than replace each other; two in the same millisecond share one.
        manager.notify(System.currentTimeMillis().toInt(), notification)
        // Null while no dashboard is held, and then only the notification is posted.
        StudyCloudSingleton.getInstance().dashBoardInstance?.updateNotificationCount()
    }

    companion object {
        private const val CHANNEL_ID = "study_cloud"
    }
}
