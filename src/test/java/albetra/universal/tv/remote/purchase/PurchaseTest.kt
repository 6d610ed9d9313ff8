/*
 * Robolectric tests of the purchase screen and of the VIP state shown on the main screen. Each
 * test starts with no store purchases and an online Wi-Fi network, opens MainActivity, moves
 * through its bottom-bar tabs, and then checks either the purchase screen's prices, links and buy
 * button or the game tab's ads view. Purchases appear only through
 * BillingClient.addPurchaseForTest. Utils.isVip turns true only after a purchase has been added
 * and settle has let the billing work run.
 */
package albetra.universal.tv.remote.purchase

import albetra.universal.tv.remote.run.AppRunner
import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.media.utils.Utils
import albetra.universal.tv.remote.setting.PolicyActivity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    @Before
    fun start() {
        // This is the same loopback address that TvKit.startTv and AppRunner.run set before the
        // app starts.
        System.setProperty("tvremote.local.ip", "127.0.0.1")
        // The purchase list is reached through static calls and so is shared between tests;
        // clearing it makes every test start unpaid.
        BillingClient.clearPurchasesForTest()
        AppRunner.online(ApplicationProvider.getApplicationContext())
    }

    /**
     * Ten rounds, each a 20 ms real sleep followed by 100 ms of main-looper time. The sleep gives
     * background threads time to post their results, and the looper time runs them: about 200 ms
     * of wall time and 1 s of looper time in all.
     */
    private fun settle() = repeat(10) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * setup() creates, starts and resumes the activity; settle then finishes the work that the
     * launch posted before the test reads the screen.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }

    /**
     * Selecting the bar item navigates. The NavHostFragment's child manager then holds the new
     * destination as its primary navigation fragment, which is returned.
     */
    private fun tab(main: MainActivity, id: Int): Fragment {
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = id
        settle()
        val host = main.supportFragmentManager.findFragmentById(R.id.activity_main_nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    @Test
    fun f4PurchaseScreenShowsTheCatalogueAndStaysUnpaidUntilATestPurchase() {
        val main = main()
        tab(main, R.id.nav_game).requireView().findViewById<View>(R.id.viewRegister).performClick()
        // The register tile only records a start of PurchaseActivity; the activity is built from
        // that recorded intent so it gets the same extras.
        val screen = Robolectric.buildActivity(PurchaseActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()
        fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()
        assertEquals("$49.99", text(R.id.view_billing_tv_lifetime_price))
        assertEquals("$4.99 / 1 month", text(R.id.view_billing_tv_month_price))
        assertEquals("$29.99 / 1 year", text(R.id.view_billing_tv_buy_year))
        assertEquals("Free for 3 days", text(R.id.view_billing_tv_month_title))
        // Each legal link must start PolicyActivity with the matching url string in its "url"
        // extra; comparing the two pairs checks both in one assertion.
        for ((link, url) in listOf(R.id.activity_purchase_tv_policy to R.string.url_policy, R.id.activity_purchase_tv_tos to R.string.url_terms)) {
            screen.findViewById<View>(link).performClick()
            val page = shadowOf(screen).nextStartedActivity
            assertEquals(PolicyActivity::class.java.name to screen.getString(url), page.component!!.className to page.getStringExtra("url"))
        }
        val buy = screen.findViewById<View>(R.id.view_billing_view_buy_lifetime)
        buy.performClick()
        settle()
        // With no purchase in the store, the buy click leaves the user unpaid and the screen open.
        assertFalse(Utils.isVip)
        assertFalse(screen.isFinishing)
        BillingClient.addPurchaseForTest("one_time_purchase", false)
        buy.performClick()
        settle()
        assertTrue(Utils.isVip)
        // A completed purchase shows a dialog tagged "PurchaseDialog"; its continue button is what
        // finishes the purchase screen.
        val done = screen.supportFragmentManager.findFragmentByTag("PurchaseDialog") as DialogFragment
        done.requireView().findViewById<View>(R.id.tvContinue).performClick()
        settle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun vipFollowsTheStoreOnEachScreenStartAndOpensTheGates() {
        // The stored is_purchased flag alone does not make the user VIP: the first main screen
        // still reports non-VIP and shows the ads view.
        Hawk.put("is_purchased", true)
        val main = main()
        assertFalse(Utils.isVip)
        assertEquals(View.VISIBLE, tab(main, R.id.nav_game).requireView().findViewById<View>(R.id.viewAds).visibility)
        BillingClient.addPurchaseForTest("vip_member", true)
        // A new MainActivity checks the store again, now holding a purchase, so isVip turns true
        // and the ads view is gone.
        val again = main()
        assertTrue(Utils.isVip)
        assertEquals(View.GONE, tab(again, R.id.nav_game).requireView().findViewById<View>(R.id.viewAds).visibility)
    }
}
