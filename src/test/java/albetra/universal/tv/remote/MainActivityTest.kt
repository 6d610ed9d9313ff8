/*
 * Robolectric tests for the main screen: navigation tabs, a shared-text intent, the banner for VIP
 * users and the rate dialog. launchMain is the shared setup. It commits English as the locale,
 * builds and idles the splash, then builds MainActivity from the caller's intent or the one the
 * splash started, and idles again before returning it. Billing test purchases are cleared before
 * and after every test.
 */
package albetra.universal.tv.remote

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import albetra.universal.tv.remote.others.SplashActivity
import albetra.universal.tv.remote.run.AppRunner
import com.android.billingclient.api.BillingClient
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ralveza.training.localize.helper.core.LocaleHelper
import java.util.Locale
import java.util.concurrent.TimeUnit

/** A later start: the launcher (language already chosen) opens the main screen; [vip] is stored and confirmed by billing. */
fun launchMain(vip: Boolean = false, intent: Intent? = null): MainActivity {
    val app: Application = ApplicationProvider.getApplicationContext()
    AppRunner.online(app)
    if (vip) BillingClient.addPurchaseForTest("one_time_purchase", true).also { Hawk.put("is_purchased", true) }
    // setLocale commits synchronously, so the splash built next already finds "en" stored.
    LocaleHelper.getInstance().setLocale(app, Locale.ENGLISH)
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    // Three seconds of virtual main-looper time let posted work run before the splash's started
    // intent is read below.
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
    val a = Robolectric.buildActivity(MainActivity::class.java, intent ?: shadowOf(app).nextStartedActivity).setup().get()
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    return a
}

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before @After
    fun clear() = BillingClient.clearPurchasesForTest()

    @Test
    fun a2_bottomTabsOpenTheirGraphs_sharedLinkOpensBrowser() {
        val a = launchMain()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.bannerMain).visibility)
        val nav = Navigation.findNavController(a, R.id.activity_main_nav_host_fragment)
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
        // Each pair is a tab and the start destination it must show; the cast tab lands on
        // homeFragment.
        for ((tab, start) in listOf(R.id.nav_remote to R.id.remoteControlFragment, R.id.nav_apps to R.id.appsFragment,
                R.id.nav_game to R.id.gameFragment, R.id.nav_cast to R.id.homeFragment)) {
            a.findViewById<View>(tab).performClick()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            assertEquals(start, nav.currentDestination!!.id)
        }
        // Hiding the bottom navigation must set layoutBottomMain to GONE, not INVISIBLE.
        a.showBottomNavigation(false)
        assertEquals(View.GONE, a.findViewById<View>(R.id.layoutBottomMain).visibility)
        // A fresh MainActivity is launched with a plain-text share. getIntentResult must return
        // the text, and navigation must push browserFragment with that text as url.
        val shared = launchMain(intent = Intent(Intent.ACTION_SEND).setClass(app, MainActivity::class.java).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "http://127.0.0.1:9/page"))
        assertEquals("http://127.0.0.1:9/page", shared.getIntentResult(shared.intent))
        val browser = Navigation.findNavController(shared, R.id.activity_main_nav_host_fragment).currentBackStackEntry!!
        assertEquals(R.id.browserFragment, browser.destination.id)
        assertEquals("http://127.0.0.1:9/page", browser.arguments!!.getString("url"))
    }

    @Test
    fun bannerHiddenForVip() = assertEquals(View.GONE, launchMain(vip = true).findViewById<View>(R.id.bannerMain).visibility)

    @Test
    fun a7_rateDialogStoresAnswerOnlyOnSubmit() {
        val a = launchMain()
        // Shows the rate dialog, runs pending main-looper work so the fragment is attached, and
        // returns its view found by tag.
        fun dialog(): View {
            a.showDialogRate()
            ShadowLooper.idleMainLooper()
            return (a.supportFragmentManager.findFragmentByTag("RateBottomDialog") as BottomSheetDialogFragment).requireView()
        }
        // Not now must leave is_rated unset, so Hawk's default false comes back.
        dialog().findViewById<View>(R.id.tv_not_now).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(Hawk.get("is_rated", false))
        val v = dialog()
        v.findViewById<View>(R.id.asr_iv_fifth_normal_star).performClick()
        // Submit after the fifth star stores is_rated and starts an activity whose data ends with
        // id= followed by the package name.
        v.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(Hawk.get("is_rated", false))
        assertTrue(shadowOf(app).nextStartedActivity.data.toString().endsWith("id=" + app.packageName))
    }
}
