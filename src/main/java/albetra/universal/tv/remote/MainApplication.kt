/*
 * Sets up the app process: logging, key-value storage, billing, cross-exchange config, a
 * notification and the stream extractor are initialised in onCreate, which also registers the
 * class for activity callbacks and process lifecycle events. Activity callbacks keep
 * currentActivity and a created-activity count, and refresh purchases when most activities start.
 * When the process returns to the foreground, that recorded activity decides whether an app-open
 * ad is tried, and the purchase screen is shown as a fallback for non-VIP users. The count drives
 * the clear-app handling when activities are destroyed.
 */
package albetra.universal.tv.remote

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import albetra.universal.tv.remote.ads.applovinads.inter.ApplovinInterstitialAll
import albetra.universal.tv.remote.ads.config.AdsConfigPreferences
import albetra.universal.tv.remote.ads.interstitialAd.AdInterstitial
import albetra.universal.tv.remote.ads.openapp.AppOpenAdManager
import albetra.universal.tv.remote.ads.pangleads.PInterstitial
import albetra.universal.tv.remote.game.utils.NetworkUtils
import albetra.universal.tv.remote.media.CastMediaApplication
import albetra.universal.tv.remote.media.utils.Utils
import albetra.universal.tv.remote.musiconline.PipeDownloader
import albetra.universal.tv.remote.others.SplashActivity
import albetra.universal.tv.remote.popupsale.PopupSaleApplication
import albetra.universal.tv.remote.purchase.BillingApplication
import albetra.universal.tv.remote.purchase.PurchaseActivity
import albetra.universal.tv.remote.util.LogUtil
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.XLog
import com.elvishew.xlog.printer.AndroidPrinter
import com.google.android.gms.ads.AdActivity
import com.lib.crossexchange.config.CPCrossExInventoryManager
import com.orhanobut.hawk.Hawk
import com.ralveza.extractor.NewPipe
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class MainApplication : CastMediaApplication(), Application.ActivityLifecycleCallbacks,
    LifecycleObserver {

    private var appOpenAdManager: AppOpenAdManager? = null
    /**
     * Incremented in onActivityCreated and decremented in onActivityDestroyed, so it counts
     * created activities not yet destroyed.
     */
    private var countActivity = 0

    /**
     * Only assigned in onActivityStarted, so it holds the most recently started activity.
     */
    var currentActivity: Activity? = null
        private set

    companion object {
        var isPlayingMusicMoveToForeground = false
        var currentDayTimeMillis: Long = 0
        var isChangeMusic = false
        var isPlayingMusicDriveModeMoveToForeground = false

        /**
         * Assigned at the start of onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var instance : MainApplication

        @JvmStatic
        fun enableCompatVectorFromResources() {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    /**
     * Obtained and connected in onCreate, then used in onActivityStarted to refresh purchase
     * state.
     */
    private var billing: BillingApplication? = null

    /**
     * The extractor gets a downloader backed by an OkHttp client with a 30 second read timeout.
     */
    private fun initNewPipe() {
        val okHttpClientBuilder = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
        NewPipe.init(
            PipeDownloader(
                okHttpClientBuilder.build()
            )
        )
    }

    /**
     * Does nothing when no activity is recorded, when the purchase screen is already in front, or
     * when the user is VIP.
     */
    private fun startPurchaseActivityIfNeed() {
        if (currentActivity != null) {
            if (currentActivity is PurchaseActivity || Utils.isVip) {
                return
            } else {
                PurchaseActivity.startPurchase(currentActivity)
            }
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs after super.attachBaseContext, so the base context is set before MultiDex installs.
        MultiDex.install(this)
    }

    /**
     * Logs go to both logcat and the filePrinter provided by the superclass, under one tag.
     */
    override fun initLogger() {
        XLog.init(
            LogConfiguration.Builder()
                .tag("SSApp")
                .build(),
            AndroidPrinter(),
            filePrinter
        )
    }

    val isClearApp: Boolean
        get() = countActivity == 0

    override fun onActivityCreated(p0: Activity, p1: Bundle?) {
        countActivity++
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        // Ad and splash activities skip the purchase refresh; every other activity triggers one.
        when (activity) {
            is AdActivity -> {
                //nothing
            }
            is SplashActivity -> {
                //nothing
            }
            else -> {
                // The query flag is reset first so fetchCurrentPurchase queries again.
                billing?.isQueried = false
                billing?.fetchCurrentPurchase()
            }
        }

    }

    override fun onActivityResumed(p0: Activity) {
    }

    override fun onActivityPaused(p0: Activity) {
    }

    override fun onActivityStopped(p0: Activity) {
    }

    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clear-app handling runs when the count drops to zero or when MainActivity is destroyed,
        // e.g. with two activities alive, destroying MainActivity leaves the count at 1 but still
        // triggers it.
        countActivity--
        if (countActivity <= 0 || activity is MainActivity) {
            PopupSaleApplication.get().handleClearApp(this)
        }
    }

    override fun onCreate() {
        super<CastMediaApplication>.onCreate()
        // Set before the rest of the setup so code called below can already use instance.
        instance = this

        // Hawk initialization
        Hawk.init(applicationContext).build()

        // Vip
        NetworkUtils().checkThemeUseTime()
        billing = BillingApplication[applicationContext]

        billing?.startConnect(null)

        CPCrossExInventoryManager.get().initConfig(this@MainApplication)
        // Registering here is what makes the activity callbacks above fire.
        registerActivityLifecycleCallbacks(this@MainApplication)
        // Registering here makes the process ON_START call onMoveToForeground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this@MainApplication)
        appOpenAdManager = AppOpenAdManager()
        PopupSaleApplication.get().createNotification(this)
        initNewPipe()
    }

    /**
     * Fires on the process lifecycle, when the app as a whole comes to the foreground, not for
     * each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected fun onMoveToForeground() {
        // app moved to foreground
        if (currentActivity == null || currentActivity is SplashActivity) {
            LogUtil.m("ad activity")
            return
        }
        // With this config flag off (its default), no ad or purchase screen is shown while the
        // music service is running.
        val bEnableShowAds = AdsConfigPreferences.getInstance(this)
            .getBoolean("albetra_enable_show_ads_inter_with_music_playing", false)
        if (!bEnableShowAds && Utils.isMusicServiceRunning(currentActivity)) {
            return
        }
        // An interstitial from any of the three ad sources already on screen blocks the app-open
        // ad.
        if (AdInterstitial.INSTANCE.isShowing() || PInterstitial.get().isITPangleShowing ||
            ApplovinInterstitialAll.getSharedInstance().isShowing
        ) {
            LogUtil.m("ad is showing")
            return
        }

        if (currentActivity != null && appOpenAdManager != null) {
            LogUtil.m("ad showAdIfAvailable")
            appOpenAdManager?.showAdIfAvailable(
                currentActivity!!,
                object : AppOpenAdManager.OnShowAdCompleteListener {
                    override fun onShowAdComplete() {
                    }

                    // When the manager decides not to show an ad, the purchase screen is offered
                    // instead.
                    override fun doNotShow() {
                        startPurchaseActivityIfNeed()
                    }
                })
            return
        }
        // This is reached only when appOpenAdManager is null, since the check at the top of onMoveToForeground already
        // rules out a null currentActivity.
        startPurchaseActivityIfNeed()
    }

    /**
     * Delegates to resetAdsOpen on the manager and does nothing if the manager is not created yet.
     */
    fun showAdIfAvailable(activity: Activity?) {
        appOpenAdManager?.resetAdsOpen(activity)
    }
}
