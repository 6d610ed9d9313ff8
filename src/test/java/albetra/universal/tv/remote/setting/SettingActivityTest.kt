/*
 * Robolectric tests of the settings screen as the main screen uses it. `tap` clicks the toolbar's
 * settings icon on the shared `main` activity, builds SettingActivity from the intent started for
 * a result, and clicks one item. It then runs an optional check and, if settings has finished,
 * hands its result code and intent back to `main`. `next` reads activities started anywhere in the
 * app, which includes the screen an item opened, the main screen's restart and the language
 * picker. `main` is lazy and built once per test, so several taps in one test all act on the same
 * main screen.
 */
package albetra.universal.tv.remote.setting

import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.media.introduce.IntroduceActivity
import albetra.universal.tv.remote.others.SplashActivity
import albetra.universal.tv.remote.run.AppRunner
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import ralveza.training.localize.helper.LocaleHelperActivity
import ralveza.training.localize.helper.core.LocaleHelper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The main looper is idled right after setup so work posted during creation has run before the
     * first tap.
     */
    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() } }

    /** Opens settings from the main screen's toolbar, taps [item] and hands the result back to the main screen. */
    private fun tap(item: Int, then: (SettingActivity) -> Unit = {}): SettingActivity {
        main.findViewById<View>(R.id.ivSettingToolbar).performClick()
        // This takes the intent from the main screen's queue of activities started for a result;
        // if settings were started without a result it would be null and the test would fail here.
        val opened = shadowOf(main).nextStartedActivityForResult.intent
        val s = Robolectric.buildActivity(SettingActivity::class.java, opened).setup().get()
        s.findViewById<View>(item).performClick()
        then(s)
        // Only a finished settings screen sends a result back. Items that just start another
        // screen leave settings open, and then the main screen receives nothing.
        if (s.isFinishing) shadowOf(main).receiveResult(opened, shadowOf(s).resultCode, shadowOf(s).resultIntent)
        // Lets the main screen's posted or delayed reaction to the result run, for up to one
        // second of virtual time.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return s
    }

    private fun next() = shadowOf(app).nextStartedActivity

    @Test
    fun a5_itemsOpenTheirScreens() {
        tap(R.id.viewIntroduce)
        // IntroduceActivity must receive is_guide_come_from_setting as true; a missing extra reads
        // as false and fails the check.
        assertTrue(next().run { component!!.className == IntroduceActivity::class.java.name && getBooleanExtra("is_guide_come_from_setting", false) })
        tap(R.id.viewSelectRemote)
        assertEquals(SelectRemoteActivity::class.java.name, next().component!!.className)
        tap(R.id.viewPolicy)
        assertEquals(PolicyActivity::class.java.name, next().component!!.className)
        tap(R.id.viewShare)
        // Sharing goes through a chooser; the wrapped intent's text must end with the app's
        // package name.
        assertTrue(next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(app.packageName))
        // The dialog is checked inside the callback, on the settings screen itself; the looper is
        // idled first so the pending fragment transaction commits and the fragment is added.
        tap(R.id.viewRate) { ShadowLooper.idleMainLooper(); assertTrue(it.supportFragmentManager.findFragmentByTag("RateBottomDialog")!!.isAdded) }
        // This item is checked on the main screen: settings must finish, and the main screen's
        // handling of the result must navigate its nav host to browserFragment with a url argument
        // containing "youtube".
        tap(R.id.viewRalvezaTube)
        val browser = Navigation.findNavController(main, R.id.activity_main_nav_host_fragment).currentBackStackEntry!!
        assertEquals(R.id.browserFragment, browser.destination.id)
        assertTrue(browser.arguments!!.getString("url")!!.contains("youtube"))
    }

    @Test
    fun languageChangeRestartsThroughSplash() {
        val s = tap(R.id.viewLanguage) {
            // Settings starts the language picker, which is built here from the intent it started.
            val picker = Robolectric.buildActivity(LocaleHelperActivity::class.java, next()).setup().get()
            // Row 3 of the language list must be the language asserted as "es" below; the confirm
            // icon then applies it.
            picker.findViewById<RecyclerView>(R.id.rcvLanguage).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
            picker.findViewById<View>(R.id.ivCheckToolbarLanguage).performClick()
        }
        assertEquals(Activity.RESULT_OK, shadowOf(s).resultCode)
        assertEquals("es", LocaleHelper.getInstance().getLanguage(app))
        // After a language change the main screen finishes and SplashActivity is started, so the
        // app restarts in the new language.
        assertTrue(main.isFinishing)
        assertEquals(SplashActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun a6_policyPageLoadsOrOffersRetryWhenOffline() {
        tap(R.id.viewPolicy)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Empty capabilities on the active network mean no INTERNET capability, so the policy
        // screen opens in its offline state.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val a = Robolectric.buildActivity(PolicyActivity::class.java, next()).setup().get()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.viewEmptyRoot).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.webview).visibility)
        AppRunner.online(app)
        // After AppRunner.online(app), Retry must hide the empty view again and load the page.
        a.findViewById<View>(R.id.btnRetry).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, a.findViewById<View>(R.id.viewEmptyRoot).visibility)
        // The page shipped with the app stands in for the published one.
        assertEquals("Privacy policy", a.findViewById<android.webkit.WebView>(R.id.webview).title)
    }
}
