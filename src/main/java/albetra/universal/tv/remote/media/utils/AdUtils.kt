/*
 * Decides when ads may be shown on media screens and chains native ad sources. showAdsInter
 * decides whether an interstitial runs before the caller's onNavigate, and canShowAds applies the
 * same VIP, connectivity and placement-active checks that showNativeAd uses. Native ads form a
 * fallback chain. AdMob is tried first; a failure or a builder exception moves to
 * loadPangleNativeAd, which picks a PNativeAd layout by template. A PNativeAd FAIL moves to the
 * supplied AppLovinNativeManual, whose FAIL calls loadFailed. Along the chain, the AdMob
 * NativeAdView is passed on as the loading view and is hidden when a later stage completes.
 */
package albetra.universal.tv.remote.media.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.ads.AdUnit
import albetra.universal.tv.remote.ads.applovinads.adsnative.AppLovinNativeManual
import albetra.universal.tv.remote.ads.config.AdsConfigPreferences
import albetra.universal.tv.remote.ads.config.AdsInventoryManager
import albetra.universal.tv.remote.ads.interstitialAd.AdInterstitial
import albetra.universal.tv.remote.ads.interstitialAd.AdInterstitialExecutor
import albetra.universal.tv.remote.ads.interstitialAd.ShowAdsListener.CodeType
import albetra.universal.tv.remote.ads.pangleads.PNativeAd
import albetra.universal.tv.remote.util.DeviceUtil
import albetra.universal.tv.remote.util.LogUtil
import albetra.universal.tv.remote.util.gone
import app.prisabex.TextViewOptions
import app.prisabex.ViewOptions
import com.obroria.channel.admob.AdMobNativeAd
import com.obroria.channelmanager.nativead.NativeAdListener
import com.obroria.channelmanager.nativead.NativeAdView
import com.obroria.channelmanager.nativead.NativeAdViewOptions
import kotlin.jvm.JvmStatic

object AdUtils {
    /**
     * Every branch leads to onNavigate, either directly or from the interstitial callback.
     * Example: a non-VIP, online user with a loaded ad sees viewLoading for 1000 ms, then the ad,
     * then navigation.
     */
    @JvmStatic
    fun showAdsInter(
        placementLoad: AdInterstitial.PlacementLoad? = null,
        placement: String,
        activity: Activity,
        viewLoading: View,
        onNavigate: () -> Unit
    ) {
        // With the config flag false, which is also the default when unset, a running music
        // service skips ads entirely and navigation happens at once. With the flag true, playback
        // state is ignored.
        if (!AdsConfigPreferences.getInstance(activity).getBoolean("albetra_enable_show_ads_inter_with_music_playing", false) &&
            Utils.isMusicServiceRunning(activity)) {
            viewLoading.gone()
            onNavigate()
        } else {
            // VIP users and offline devices fall through to the last branch and navigate without
            // any ad call.
            if (!Utils.isVip && DeviceUtil.isConnected(activity)) {
                if (AdInterstitialExecutor.isAnyInterLoaded(placement)) {
                    viewLoading.visibility = View.VISIBLE
                    // The loading view stays up for 1000 ms before the ad is shown; postDelayed
                    // runs this block on the main thread.
                    viewLoading.postDelayed({
                        viewLoading.visibility = View.GONE
                        AdInterstitialExecutor.showInterAds(
                            activity,
                            placement,
                            AdUnit.When.before
                        ) {
                            // Posting through the view queues navigation on the main thread,
                            // whichever thread invokes this callback.
                            viewLoading.post {
                                onNavigate()
                            }
                        }
                    }, 1000)
                } else {
                    // Nothing is loaded yet, so no loading view is shown. showInterAds is still
                    // called, and onNavigate runs straight from its callback without the re-post
                    // used above.
                    AdInterstitialExecutor.showInterAds(
                        activity,
                        placement,
                        AdUnit.When.before
                    ) {
                        onNavigate()
                    }
                }
            } else {
                // Navigation fires before the loading view is hidden, the reverse of the order in
                // the music-playing branch.
                onNavigate()
                viewLoading.visibility = View.GONE
            }
        }
    }


    /**
     * True only when all three hold: the user is not VIP, the device is connected, and
     * AdsInventoryManager marks the placement active. This is the same gate showNativeAd uses,
     * without isNeedLoad.
     */
    fun canShowAds(context: Context, placement: String) =
        !Utils.isVip && DeviceUtil.isConnected(context) && AdsInventoryManager.get().getAdsPlacement(
            placement
        ).isActive

    /**
     * loadFailed is called only when the chain gives up: AdMob fails while the placement's
     * isEnableUnityAds flag is off, or AppLovin reports FAIL.
     */
    fun showNativeAd(
        viewAdsNative: NativeAdView,
        activity: Activity,
        bgColor: Int,
        adMobId: String,
        pangleId: String,
        appLovinNativeAds: AppLovinNativeManual,
        viewAds: FrameLayout,
        placement: String,
        template: Int,
        isNeedLoad: Boolean = true,
        loadFailed: () -> Unit
    ) {
        // If any gate fails, both containers are hidden and the method returns without calling
        // loadFailed.
        if (!isNeedLoad || Utils.isVip || !DeviceUtil.isConnected(activity) ||
            !AdsInventoryManager.get().getAdsPlacement(placement).isActive
        ) {
            viewAdsNative.gone()
            viewAds.visibility = View.GONE
            return
        }
        // Template 6, which loadPangleNativeAd also treats as the medium layout, gets a corner
        // size of 22; every other template gets 0.
        val cornerSize = if (template == 6) 22 else 0
        try {
            val adMobNativeAd = AdMobNativeAd.Builder(activity)
                .setEnabled(true)
                .setAdUnitId(adMobId)
                .setAdView(viewAdsNative, template)
                .setAdViewOptions(
                    NativeAdViewOptions.Builder()
                        .setTitleOptions(TextViewOptions.create())
                        .setAdLayoutOptions(
                            ViewOptions.create()
                                .setCorner(
                                    cornerSize
                                )
                                .setBgColorRes(R.color.background_ads)
                        )
                        .setBodyOptions(TextViewOptions.create())
                        .build()
                )
                .setAdPlacementName(placement)
                .setListener(object : NativeAdListener<AdMobNativeAd>() {
                    override fun onAdClicked(ad: AdMobNativeAd) {
                        super.onAdClicked(ad)
                    }

                    override fun onAdFailedToLoad(ad: AdMobNativeAd, errorMessage: String, errorCode: Int) {
                        LogUtil.m("fail")
                        super.onAdFailedToLoad(ad, errorMessage, errorCode)
                        // The isEnableUnityAds flag is read from AdsInventoryManager when the load
                        // fails, not when it starts. When the flag is set, viewAdsNative stays
                        // visible because the fallback uses it as its loading view.
                        if (AdsInventoryManager.get().getAdsPlacement(placement).isEnableUnityAds) {
                            loadPangleNativeAd(
                                activity,
                                viewAds,
                                template,
                                viewAdsNative,
                                appLovinNativeAds,
                                pangleId,
                                loadFailed
                            )
                        } else {
                            // With no fallback, the AdMob view is hidden and the caller is told
                            // the load failed.
                            viewAdsNative.visibility = View.GONE
                            loadFailed()
                        }
                    }

                    override fun onAdLoaded(ad: AdMobNativeAd) {
                        super.onAdLoaded(ad)
                        LogUtil.theNv("loaded")
                    }

                }).build()

            // Results arrive through the listener above; the catch only sees exceptions thrown
            // while building or starting the load.
            adMobNativeAd.load()
        } catch (e: Exception) {
            // This path skips the isEnableUnityAds check and always tries PNativeAd, then hides
            // viewAdsNative right after starting that load.
            loadPangleNativeAd(
                activity,
                viewAds,
                template,
                viewAdsNative,
                appLovinNativeAds,
                pangleId,
                loadFailed
            )
            viewAdsNative.visibility = View.GONE
            e.printStackTrace()
        }


    }

    /**
     * The viewLoading argument receives the AdMob NativeAdView from showNativeAd, so a later
     * success hides that view.
     */
    internal fun loadPangleNativeAd(
        activity: Activity,
        viewAds: FrameLayout,
        template: Int,
        viewLoading: View,
        appLovinNativeAds: AppLovinNativeManual,
        pangleId: String,
        loadFailed: () -> Unit
    ) {
        // Template 6 maps to medium and 7 or 8 to small; any other value maps to large, so
        // template 3, for example, loads the large layout.
        when (template) {
            6 -> {
                PNativeAd.get().getPlace(pangleId).loadAdNativeMedium(viewAds) { type ->
                    onMediumNativeAdResult(
                        activity,
                        viewAds,
                        appLovinNativeAds,
                        viewLoading,
                        loadFailed,
                        type
                    )
                }
            }
            7, 8 -> {
                PNativeAd.get().getPlace(pangleId).loadAdNativeSmall(viewAds) { type ->
                    onSmallNativeAdResult(
                        activity,
                        viewAds,
                        appLovinNativeAds,
                        viewLoading,
                        loadFailed,
                        type
                    )
                }
            }
            else -> {
                PNativeAd.get().getPlace(pangleId).loadAdNativeLarge(viewAds) { type ->
                    onLargeNativeAdResult(
                        activity,
                        viewAds,
                        appLovinNativeAds,
                        viewLoading,
                        loadFailed,
                        type
                    )
                }
            }
        }
    }

    /**
     * The medium, small and large handlers apply the same rule. FAIL hands off to AppLovin,
     * COMPLETED hides the loading view, and any other CodeType leaves the view unchanged.
     */
    private fun onMediumNativeAdResult(
        activity: Activity,
        viewAds: FrameLayout,
        appLovinNativeAds: AppLovinNativeManual,
        viewLoading: View,
        loadFailed: () -> Unit,
        type: CodeType
    ) {
        if (type == CodeType.FAIL) {
            loadAppLovinNativeAd(activity, viewAds, appLovinNativeAds, viewLoading, loadFailed)
        } else if (type == CodeType.COMPLETED) {
            viewLoading.visibility = View.GONE
        }
    }

    /**
     * Same handling as onMediumNativeAdResult, for the small layout.
     */
    private fun onSmallNativeAdResult(
        activity: Activity,
        viewAds: FrameLayout,
        appLovinNativeAds: AppLovinNativeManual,
        viewLoading: View,
        loadFailed: () -> Unit,
        type: CodeType
    ) {
        if (type == CodeType.FAIL) {
            loadAppLovinNativeAd(activity, viewAds, appLovinNativeAds, viewLoading, loadFailed)
        } else if (type == CodeType.COMPLETED) {
            viewLoading.visibility = View.GONE
        }
    }

    /**
     * Same handling as onMediumNativeAdResult, for the large layout.
     */
    private fun onLargeNativeAdResult(
        activity: Activity,
        viewAds: FrameLayout,
        appLovinNativeAds: AppLovinNativeManual,
        viewLoading: View,
        loadFailed: () -> Unit,
        type: CodeType
    ) {
        if (type == CodeType.FAIL) {
            loadAppLovinNativeAd(activity, viewAds, appLovinNativeAds, viewLoading, loadFailed)
        } else if (type == CodeType.COMPLETED) {
            viewLoading.visibility = View.GONE
        }
    }

    private fun loadAppLovinNativeAd(
        activity: Activity,
        viewAds: FrameLayout,
        appLovinNativeAds: AppLovinNativeManual,
        viewLoading: View,
        loadFailed: () -> Unit
    ) {
        // The loading view is shown again because the catch path in showNativeAd may already have
        // hidden it.
        viewLoading.visibility = View.VISIBLE
        appLovinNativeAds.load(activity, viewAds) { type ->
            onAppLovinNativeResult(
                loadFailed,
                viewLoading,
                type
            )
        }
    }

    private fun onAppLovinNativeResult(
        loadFailed: () -> Unit,
        viewLoading: View,
        type: CodeType
    ) {
        if (type == CodeType.FAIL) {
            loadFailed()
        }
        // This runs for every result type, so the loading view is hidden whether AppLovin succeeds
        // or fails; on FAIL, loadFailed has already been called.
        viewLoading.visibility = View.GONE
        LogUtil.m("ads applovin nt home: ${type.name}")
    }
}
