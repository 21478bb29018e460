/*
 * Handles Firebase Cloud Messaging events: a refreshed token is saved to SharedPrefs and, when
 * user data exists, sent to the backend through the deviceInfo call, while incoming data messages
 * are split into fields and passed to the subclass's buildPayload.
 */
package com.rentevel.studybycloud.util.fcm

import android.provider.Settings
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.support.builders.apiBuilder.ApiBuilderContext
import com.support.builders.apiBuilder.SingleCallback
import com.support.builders.apiBuilder.WebServices
import com.support.builders.apiBuilder.callApi
import com.support.sharedPrefUtils.SharedPrefs

abstract class NotificationListener : FirebaseMessagingService() {
    abstract fun buildPayload(title: String?, message: String?, image: String, redirectionType: String?, modelId: String?)

    override fun onSendError(msgId: String?, exception: Exception?) {
        super.onSendError(msgId, exception)
    }

    override fun onNewToken(token: String?) {
        // Saved first because the request built below reads SharedPrefs.FCMToken, not the token
        // parameter.
        SharedPrefs.FCMToken = token
        if (SharedPrefs.userData != null) {
            // the result of the device update is not used
            callApi(WebServices.ApiNames.deviceInfo, object : SingleCallback {
                override fun onSuccess(o: Any, apiNames: WebServices.ApiNames) {
                }

                override fun onFailure(throwable: Throwable, apiNames: WebServices.ApiNames) {
                }
            }) {
                // update backend: token regenerated
                ApiBuilderContext.webServices!!.saveDeviceDetail("1.29", null, SharedPrefs.FCMToken, Settings.Secure.getString(contentResolver,Settings.Secure.ANDROID_ID), SharedPrefs.userData?.userId.toString())
            }
        }
        super.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        // Only the data map is read; a null message or null data skips the payload entirely.
        remoteMessage?.data?.let {
            Log.e("notification data", it.toString())
            // Missing keys arrive as null, except icon, which becomes an empty string to fit the
            // non-null image parameter.
            buildPayload(it["title"], it["message"], it["icon"] ?: "", it["redirection_type"], it["redirection_data"])
        }
    }


}
