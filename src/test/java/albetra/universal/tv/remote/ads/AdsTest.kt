/*
 * Robolectric tests that check how the app shows ads: an interstitial before navigation followed
 * by time capping, an app-open ad on returning to the app, the native-ad fallback chain, reward
 * reloading after a failure, the splash-stored ad config, and no ads after a purchase. Before each
 * test, test purchases are cleared and AppRunner.online runs. After each test, the
 * "standin.ads.fail" property and test purchases are cleared. The tests push ad loads towards
 * failure by setting that property. Work posted to the main looper only runs when idle advances
 * the Robolectric clock.
 */
package albetra.universal.tv.remote.ads

import albetra.universal.tv.remote.run.AppRunner
import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.MainApplication
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.ZenreVoActivity
import albetra.universal.tv.remote.ads.config.AdsConfigPreferences
import albetra.universal.tv.remote.ads.applovinads.reward.GameApplovinReward
import albetra.universal.tv.remote.ads.config.AdsInventoryManager
import albetra.universal.tv.remote.ads.interstitialAd.AdInterstitial
import albetra.universal.tv.remote.ads.interstitialAd.ShowAdsListener
import albetra.universal.tv.remote.others.SplashActivity
import albetra.universal.tv.remote.purchase.PurchaseActivity
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.obroria.channelmanager.nativead.NativeAdView
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    /**
     * A getter, so each call fetches the main looper's shadow again rather than keeping one from
     * construction time.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * Advances the looper clock by ms and runs the tasks that fall due. With the default of 0,
     * only tasks already due are run.
     */
    private fun idle(ms: Long = 0) = looper.idleFor(Duration.ofMillis(ms))

    private fun main(): ActivityController<MainActivity> {
        // SplashActivity is created and destroyed first so that its work on create has already
        // happened before MainActivity starts. splashStoresBundledAdConfigAndKeepsLocalDefaults
        // shows that this work includes storing the bundled ad config.
        Robolectric.buildActivity(SplashActivity::class.java).create().destroy()
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
    }

    private fun started(a: Activity) = shadowOf(a).nextStartedActivity?.component?.className

    @Before
    fun online() {
        BillingClient.clearPurchasesForTest()
        AppRunner.online(app)
    }

    @After
    fun clear() {
        System.clearProperty("standin.ads.fail")
        BillingClient.clearPurchasesForTest()
    }

    @Test
    fun interstitialBeforeNavigationThenCapped() {
        val main = main().get()
        AdInterstitial.INSTANCE.load(main, AdInterstitial.PlacementLoad.Home)
        idle()
        val tile = main.findViewById<View>(R.id.tvZenreVoTitle)
        tile.performClick()
        assertNull(started(main))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.viewLoadingAds).visibility)
        idle(1100)
        assertEquals(ZenreVoActivity::class.java.name, started(main))
        assertTrue(AdsConfigPreferences.getInstance(app).getTimeCapping("it_screen_mirroring", 0) > 0)
        tile.performClick()
        assertEquals(ZenreVoActivity::class.java.name, started(main))
    }

    @Test
    fun appOpenAdOnReturnElsePurchasePrompt() {
        // Registers androidx.startup's InitializationProvider under this authority so that App
        // Startup initializers run, which this test needs and the others don't.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "albetra.universal.tv.remote.androidx-startup")
        val main = main()
        assertEquals(PurchaseActivity::class.java.name, started(main.get()))
        // Moves to the background for 1000 ms of looper time, then returns. The test expects a
        // dialog to be showing on resume, closed after one idle, and "app_open2" to be capped.
        main.pause().stop()
        idle(1000)
        main.restart().resume()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertNull(started(main.get()))
        assertTrue(AdsConfigPreferences.getInstance(app).getTimeCapping("app_open2", 0) > 0)
    }

    /** failing: how many networks of the chain fail before one fills (-1: all fail). */
    private fun zenreVo(failing: Int): ZenreVoActivity {
        // Any non-zero count sets the flag to "true"; 0 sets it to "false". A count of -1 never
        // clears the flag, so every network fails until clear() runs after the test.
        System.setProperty("standin.ads.fail", (failing != 0).toString())
        // Each posted task posts the next one until n reaches 1, so the flag is lifted on the n-th
        // main-looper turn. The queued ad callbacks run in between. For failing = 2, the task with
        // n = 2 reposts a task with n = 1, which clears the flag.
        fun clearAfter(n: Int) { Handler(Looper.getMainLooper()).post { if (n == 1) System.clearProperty("standin.ads.fail") else clearAfter(n - 1) } }
        if (failing > 0) clearAfter(failing)
        return Robolectric.buildActivity(ZenreVoActivity::class.java).setup().get().also { idle() }
    }

    @Test
    fun nativeSlotFallsBackAdMobPangleAppLovinThenHouseCard() {
        var z = zenreVo(0)
        // With no failures, NativeAdView is visible and the house card root viewNativeCPRoot is
        // gone.
        assertEquals(View.VISIBLE, z.findViewById<NativeAdView>(R.id.nativeAdViewZenreVo).visibility)
        assertEquals(View.GONE, z.findViewById<View>(R.id.viewNativeCPRoot).visibility)
        z = zenreVo(1)
        val pangle = z.findViewById<FrameLayout>(R.id.viewAds).getChildAt(0)
        // After one failure, viewAds holds some view that is not a MaxNativeAdView. After two
        // failures, it holds a MaxNativeAdView. With -1, only the house card shows.
        assertTrue(pangle != null && pangle !is MaxNativeAdView)
        z = zenreVo(2)
        assertTrue(z.findViewById<FrameLayout>(R.id.viewAds).getChildAt(0) is MaxNativeAdView)
        assertEquals(View.GONE, z.findViewById<View>(R.id.viewNativeCPRoot).visibility)
        z = zenreVo(-1)
        assertEquals(View.GONE, z.findViewById<View>(R.id.nativeAdViewZenreVo).visibility)
        assertEquals(View.VISIBLE, z.findViewById<View>(R.id.viewNativeCPRoot).visibility)
        assertEquals(View.VISIBLE, z.findViewById<View>(R.id.viewNativeCP).visibility)
    }

    @Test
    fun appLovinRewardReportsAFailedShowAndLoadsAgainAfterAFailedLoad() {
        val main = main().get()
        val reward = GameApplovinReward()
        // The first load runs while the flag is set, so it is expected to fail.
        System.setProperty("standin.ads.fail", "true")
        reward.load(main)
        idle()
        System.clearProperty("standin.ads.fail")
        val codes = mutableListOf<ShowAdsListener.CodeType>()
        // show is called straight after load with no idle in between, so it runs before that load
        // completes. Exactly one FAIL is expected, isShowing must be false, and a later load must
        // still succeed.
        reward.load(main)
        reward.show(main) { codes.add(it) }
        idle()
        assertEquals(listOf(ShowAdsListener.CodeType.FAIL), codes)
        assertFalse(reward.isShowing)
        reward.load(main)
        idle()
        assertTrue(reward.isLoaded)
    }

    @Test
    fun splashStoresBundledAdConfigAndKeepsLocalDefaults() {
        Robolectric.buildActivity(SplashActivity::class.java).create().destroy()
        assertEquals("app_open2", AdsInventoryManager.get().getAdsPlacement("app_open2").name)
        // 120 and 30 are the values expected from local defaults after the splash stores the
        // bundled config.
        assertEquals(120, AdsInventoryManager.getConfigSaleMinute())
        assertEquals(30, AdsInventoryManager.getMusicPrice())
    }

    @Test
    fun vipSeesNoAds() {
        // A purchase of "one_time_purchase" makes the user VIP. Navigation must then happen at
        // once, the capping time must stay 0, the native view must be GONE, and viewAds must stay
        // empty.
        BillingClient.addPurchaseForTest("one_time_purchase", true)
        val main = main().get()
        idle()
        AdInterstitial.INSTANCE.load(main, AdInterstitial.PlacementLoad.Home)
        idle()
        main.findViewById<View>(R.id.tvZenreVoTitle).performClick()
        assertEquals(ZenreVoActivity::class.java.name, started(main))
        assertEquals(0L, AdsConfigPreferences.getInstance(app).getTimeCapping("it_screen_mirroring", 0))
        val z = zenreVo(0)
        assertEquals(View.GONE, z.findViewById<View>(R.id.nativeAdViewZenreVo).visibility)
        assertEquals(0, z.findViewById<FrameLayout>(R.id.viewAds).childCount)
    }
}
