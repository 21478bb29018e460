package com.rentevel.studybycloud

import android.content.pm.PackageInfo
import android.content.pm.Signature
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager

/**
 * Host stand-in: Robolectric gives the app's own package no signing certificate, which a device
 * always has and CoreApp.getHashKey reads; this shadow supplies one.
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
class ShadowSignedPackageManager : ShadowApplicationPackageManager() {
  @Implementation
  override fun getPackageInfo(packageName: String, flags: Int): PackageInfo? {
    val info = super.getPackageInfo(packageName, flags)
    if (info?.signatures == null) info?.signatures = arrayOf(Signature(byteArrayOf(1, 2, 3, 4)))
    return info
  }
}
