/*
 * Sets up the process-wide application object, which builds media data-source factories that read
 * through a shared download cache and creates the offline download manager, tracker, cache and
 * database provider on first use. Later getters then return those same instances. It also watches
 * activity lifecycles. A count of started activities marks the app as foregrounded whenever the
 * count leaves zero, and each such transition sends an update check. The response comes back
 * through onSuccess and may show an update dialog on the activity that was started most recently.
 */
package com.support.core_utils.application

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.offline.ActionFileUpgradeUtil
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.Util
import com.support.R
import com.support.builders.apiBuilder.ApiBuilderContext
import com.support.builders.apiBuilder.SingleCallback
import com.support.builders.apiBuilder.WebServices
import com.support.builders.apiBuilder.callApi
import com.support.builders.apiBuilder.responseModels.CheckUpdateResponse
import com.support.kotlin.showMsg
import com.support.player.DownloadTracker
import com.support.sharedPrefUtils.SharedPrefs

import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import okhttp3.OkHttpClient

/**
 * One instance is both the lifecycle observer, registered in onCreate, and the callback for the
 * update API call.
 */
class CoreApp : Application(), Application.ActivityLifecycleCallbacks, SingleCallback {

    protected lateinit var userAgent: String

    private val DOWNLOAD_ACTION_FILE = "actions"
    private val DOWNLOAD_TRACKER_ACTION_FILE = "tracked_actions"
    private val DOWNLOAD_CONTENT_DIRECTORY = "downloads"
    private var mActivity: Activity? = null
    private var databaseProvider: DatabaseProvider? = null
    private var downloadDirectory: File? = null
    private var downloadManager: DownloadManager? = null
    private var downloadTracker: DownloadTracker? = null
    private var downloadCache: Cache? = null
    private val MAX_SIMULTANEOUS_DOWNLOADS = 2
    val TAG = "CORE APP"
    var isAppInForeground = false
    var isSplash = false
    var isDialogOpen = false
    var isNoInternetScreenVisible = false

    companion object {
        /**
         * Set in onCreate, so it stays null until the Application has been created.
         */
        var instance: CoreApp? = null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // userAgent is lateinit, so the HTTP factory builders must not run before onCreate.
        userAgent = Util.getUserAgent(this, getString(R.string.app_name))
        getHashKey()
        registerActivityLifecycleCallbacks(this)
    }

    /**
     * Fetches over plain HTTP with the user agent and reads through the download cache. The cookie
     * variant also falls back to this when its parsing throws.
     */
    fun buildDataSourceFactory(): DataSource.Factory {
        return buildReadOnlyCacheDataSource(
            DefaultDataSourceFactory(this, buildHttpDataSourceFactory()),
            getDownloadCache()
        )
    }

    /**
     * Turns the query string of a signed URL into a Cookie header. For example,
     * "a.m3u8?Policy=p&Signature=s" splits on "?" into two parts and then on "&" and "=", giving
     * "CloudFront-Policy=p;CloudFront-Signature=s;". For "k=a=b" only "a" is kept. Any exception
     * falls back to the cookieless factory, for example a null URI hitting !! or a parameter
     * without "=".
     */
    fun buildDataSourceFactory(videoURI: String? = ""): DataSource.Factory {
        try {
            // The signed URL's query parameters are sent as CloudFront cookies
            val uriParams = videoURI!!.split(videoConstant.VIDEO_URI_SEPARATOR).toTypedArray()
            var cookieValue = ""
            if (uriParams.size > 1) {
                val keyValue = uriParams[1].split(videoConstant.PARAMS_SEPARATOR).toTypedArray()
                for (data in keyValue) {
                    val keySeparation: Array<String> =
                        data.split(videoConstant.COMMON_SEPARATOR).toTypedArray()
                    cookieValue += videoConstant.KEY_PREFIX + keySeparation[0] + videoConstant.COMMON_SEPARATOR + keySeparation[1] + videoConstant.COOKIE_SEPARATOR
                }
            } else {
                // With no "?" a toast is shown, and the factory is still built with the cookie
                // left at its initial value.
                Toast.makeText(this, R.string.app_name, Toast.LENGTH_SHORT).show()
            }
            return buildReadOnlyCacheDataSource(
                DefaultDataSourceFactory(
                    this,
                    buildCustomHttpDataSourceFactory(videoConstant.COOKIE, cookieValue)
                ),
                getDownloadCache()
            )
        } catch (e: Exception) {
            return buildDataSourceFactory()
        }
    }


    fun buildHttpDataSourceFactory(): HttpDataSource.Factory {
        return DefaultHttpDataSourceFactory(userAgent)
    }

    /**
     * Each call builds a new OkHttp client. The given header and a fixed referer become default
     * properties on every request made by the returned factory.
     */
    fun buildCustomHttpDataSourceFactory(key: String, value: String): HttpDataSource.Factory {
        val client = OkHttpClient.Builder().build()
        val dataSourceFactory = OkHttpDataSourceFactory(client, userAgent)
        dataSourceFactory.setDefaultRequestProperty(key, value)
        dataSourceFactory.setDefaultRequestProperty("referer", "https://www.videohost.example/")
        return dataSourceFactory
    }


    fun useExtensionRenderers(): Boolean {
        return "withExtensions" == ""
    }

    /**
     * When useExtensionRenderers() is false, the mode is OFF whatever preferExtensionRenderer
     * says. Otherwise the flag chooses PREFER over ON.
     */
    fun buildRenderersFactory(preferExtensionRenderer: Boolean): RenderersFactory {
        val extensionRendererMode: Int = if (useExtensionRenderers()) {
            if (preferExtensionRenderer) DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER else DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
        } else {
            DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF
        }
        return DefaultRenderersFactory(this)
            .setExtensionRendererMode(extensionRendererMode)
    }

    /**
     * Reads try the cache first, through a file data source, and otherwise go upstream. The null
     * sink means fetched data is not written into the cache here. FLAG_IGNORE_CACHE_ON_ERROR
     * bypasses the cache after a cache read error.
     */
    protected fun buildReadOnlyCacheDataSource(
        upstreamFactory: DataSource.Factory, cache: Cache?
    ): CacheDataSourceFactory {
        return CacheDataSourceFactory(
            cache,
            upstreamFactory,
            FileDataSourceFactory(), null,
            CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
            null
        )
    }

    /**
     * Both getters create the manager and the tracker together on the first call, so either getter
     * may be called first.
     */
    fun getDownloadManager(): DownloadManager? {
        initDownloadManager()
        return downloadManager
    }

    fun getDownloadTracker(): DownloadTracker? {
        initDownloadManager()
        return downloadTracker
    }

    /**
     * Synchronized so that concurrent callers share one SimpleCache, because ExoPlayer rejects a
     * second SimpleCache on the same folder.
     */
    @Synchronized
    protected fun getDownloadCache(): Cache? {
        if (downloadCache == null) {
            // For example, when external storage is available, content is stored under the
            // external files dir in "downloads".
            val downloadContentDirectory = File(getDownloadDirectory(), DOWNLOAD_CONTENT_DIRECTORY)
            downloadCache = SimpleCache(
                downloadContentDirectory,
                NoOpCacheEvictor(),
                getDatabaseProvider()
            )
        }
        return downloadCache
    }

    @Synchronized
    private fun initDownloadManager() {
        if (downloadManager == null) {
            val downloadIndex = DefaultDownloadIndex(getDatabaseProvider())
            // Legacy action files are migrated into the index before the manager reads it. Entries
            // from the tracker file are added as completed, while those from the download file are
            // not.
            upgradeActionFile(DOWNLOAD_ACTION_FILE, downloadIndex, false)
            upgradeActionFile(DOWNLOAD_TRACKER_ACTION_FILE, downloadIndex, true)
            // Downloads are fetched over plain HTTP and written into the same cache that playback
            // reads from.
            val cacheDataSourceFactory = CacheDataSource.Factory().setCache(getDownloadCache())
                .setUpstreamDataSourceFactory(buildHttpDataSourceFactory())
            downloadManager =
                DownloadManager(this, downloadIndex, DefaultDownloaderFactory(cacheDataSourceFactory))
            // The tracker gets the cache-reading playback factory, not the downloader's factory.
            downloadTracker = DownloadTracker(this, buildDataSourceFactory(), downloadManager)
        }
    }

    private fun upgradeActionFile(
        fileName: String,
        downloadIndex: DefaultDownloadIndex,
        addNewDownloadsAsCompleted: Boolean
    ) {
        // A failed migration is only logged, so the manager is still created.
        try {
            ActionFileUpgradeUtil.upgradeAndDelete(
                File(getDownloadDirectory(), fileName),
                null,
                downloadIndex,
                true,
                addNewDownloadsAsCompleted
            )
        } catch (e: IOException) {
            Log.e(TAG, "Failed to upgrade action file: $fileName", e)
        }
    }

    /**
     * Called only from getDownloadCache and initDownloadManager, which synchronize on the same
     * object.
     */
    private fun getDatabaseProvider(): DatabaseProvider? {
        if (databaseProvider == null) {
            databaseProvider = ExoDatabaseProvider(this)
        }
        return databaseProvider
    }

    /**
     * Prefers app-specific external storage and falls back to internal filesDir when it is
     * unavailable. The choice is made once and kept.
     */
    private fun getDownloadDirectory(): File? {
        if (downloadDirectory == null) {
            downloadDirectory = getExternalFilesDir(null)
            if (downloadDirectory == null) {
                downloadDirectory = filesDir
            }
        }
        return downloadDirectory
    }

    /**
     * Counts activities that are between onActivityStarted and onActivityStopped. A value of 0
     * means none is started.
     */
    private var numStarted = 0
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Blocks screenshots and screen recording
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onActivityStarted(activity: Activity) {
        // The most recently started activity hosts the update dialog and supplies the package info
        // for the version check.
        mActivity = activity
        // For example, A starts (0 to 1, check sent), B starts before A stops (1 to 2, no check),
        // then A stops (2 to 1). The app stays in the foreground through the switch.
        if (numStarted == 0) {
            // app went to foreground
            isAppInForeground = true
            Log.e(TAG, "isApp In Foreground===>$isAppInForeground")
            checkAppUpdate()
        }
        numStarted++
    }

    /**
     * The result arrives in onSuccess or onFailure. The version name comes from the current
     * activity's package, and the chain yields null when mActivity is null.
     */
    private fun checkAppUpdate() {
        callApi(
            this,
            WebServices.ApiNames.checkForAppUpdate,
            this,
            null,
            true
        ) {
            ApiBuilderContext.webServices!!.onCheckUpdate(
                mActivity?.packageManager
                    ?.getPackageInfo(mActivity?.packageName, 0)?.versionName
            )
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // Going from 1 to 0 marks the background, and the next start will send a new update check.
        numStarted--
        if (numStarted == 0) {
            // app went to background
            isAppInForeground = false
            Log.e(TAG, "isApp In Foreground===>$isAppInForeground")
        }
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        // The dialog goes with the activity it was shown on, without a dismiss.
        if (activity == mActivity) isDialogOpen = false
    }


    /**
     * Called once from onCreate.
     */
    fun getHashKey() {
        try {
            val info: PackageInfo = packageManager.getPackageInfo(
                applicationContext.packageName,
                PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures) {
                // One SHA digest is logged per signing certificate. Base64.DEFAULT wraps lines and
                // adds a trailing newline. Both exceptions are swallowed, so nothing is logged on
                // failure.
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val hashKey = Base64.encodeToString(md.digest(), Base64.DEFAULT)
                Log.e("KeyHash:", hashKey)
            }
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
    }

    override fun onSuccess(any: Any, apiName: WebServices.ApiNames) {
        // Only a checkForAppUpdate response that is a CheckUpdateResponse with status 404 leads to
        // the dialog. Every other result is ignored.
        when (apiName) {
            WebServices.ApiNames.checkForAppUpdate
            -> {
                if (any is CheckUpdateResponse) {
                    if (any.status == 404) {
                        showAlertUpdate(any)
                    }

                }
            }
            else -> {}
        }
    }

    /**
     * Handler for the decline button. On a forced update it ends the app's process; otherwise it
     * only dismisses the dialog.
     */
    private class NoClickListener(
        private val response: CheckUpdateResponse?,
        private val alertDialog: AlertDialog?
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            if (response?.data?.isForceUpdate == true) {
                val homeIntent = Intent(Intent.ACTION_MAIN)
                homeIntent.addCategory(Intent.CATEGORY_HOME)
                homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                android.os.Process.killProcess(android.os.Process.myPid())
            } else {
                alertDialog?.dismiss()
            }
        }

    }

    override fun onFailure(throwable: Throwable, apiName: WebServices.ApiNames) {
        // A failure with no message shows nothing.
        throwable.message?.let { showMsg(it) }
    }

    private fun showAlertUpdate(response: CheckUpdateResponse?) {
        // While isSplash is set, the first qualifying response is dropped and clears the flag, so
        // the next one can show the dialog.
        if (isSplash) {
            isSplash = false
            return
        }
        // Shown when the stored admin version differs from the reported version, or whenever the
        // update is forced, unless the dialog is already open.
        if (!isDialogOpen && (SharedPrefs.adminVersion != response?.data?.version || response?.data?.isForceUpdate == true)) {
            try {
                // When no activity has started, the builder, view and dialog all stay null, so the
                // calls below do nothing.
                val builder: AlertDialog.Builder? = mActivity?.let { AlertDialog.Builder(it) }
                builder?.setCancelable(false)
                // Declared before the click handlers so that the update button's lambda can
                // dismiss it once it is assigned at create().
                var alertDialog: AlertDialog? = null
                val view: View? =
                    mActivity?.layoutInflater?.inflate(R.layout.dialog_update, null)
                builder?.setView(view)
                val btnUpdate: Button? = view?.findViewById(R.id.btn_update)
                val btnUpdateNo: Button? = view?.findViewById(R.id.btn_update_no)
                val tvTitle: TextView? = view?.findViewById(R.id.tvTitle)
                val tvMessage: TextView? = view?.findViewById(R.id.tvMessage)
                tvTitle?.text = mActivity?.getString(R.string.app_name)
                tvMessage?.setText(response?.data?.message)
                // A forced update makes only the update button visible. Otherwise the decline
                // button is shown as well.
                if (response?.data?.isForceUpdate == true) {
                    btnUpdate?.visibility = View.VISIBLE
                } else {
                    btnUpdate?.visibility = View.VISIBLE
                    btnUpdateNo?.visibility = View.VISIBLE
                }
                alertDialog = builder?.create()
                btnUpdate?.setOnClickListener {
                    val browserIntent: Intent =
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")
                        )
                    mActivity?.startActivity(browserIntent)
                    alertDialog?.dismiss()
                }
                // NoClickListener receives the dialog as it is after create(), so its dismiss
                // reaches the shown dialog.
                btnUpdateNo?.setOnClickListener(NoClickListener(response, alertDialog))
                alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Any dismissal, from either button, clears the flag so that a later check can
                // show the dialog again.
                alertDialog?.setOnDismissListener { isDialogOpen = false }
                try {
                    // show() can throw when the activity's window is no longer valid; isDialogOpen
                    // is set only after a successful show.
                    alertDialog?.show()
                    isDialogOpen = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
