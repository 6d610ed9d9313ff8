/*
 * Tests the apps tab against a TV driven by TvKit. A purchaser connected to "roku" sees four app
 * rows, and tapping the fourth sends "LAUNCH youtube". A non-purchaser's tap opens the purchase
 * screen and sends no LAUNCH command. With no TV, the not-connected layout shows, and its button
 * leads to connectingFragment. TvKit.reset() runs after every test and also in mid-test to drop
 * the connection.
 */
package albetra.universal.tv.remote.channel

import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.purchase.PurchaseActivity
import albetra.universal.tv.remote.remotecontrol.TvKit
import albetra.universal.tv.remote.remotecontrol.TvKit.connect
import albetra.universal.tv.remote.remotecontrol.TvKit.idle
import albetra.universal.tv.remote.remotecontrol.TvKit.open
import albetra.universal.tv.remote.remotecontrol.TvKit.received
import albetra.universal.tv.remote.remotecontrol.TvKit.waitFor
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.tv.StandInTv

@RunWith(RobolectricTestRunner::class)
class AppsFragmentTest {
    @After
    fun tearDown() = TvKit.reset()

    private fun firstRow(a: android.app.Activity): View {
        val list = a.findViewById<RecyclerView>(R.id.rcvChannel)
        // The rows appear only once the TV has answered, so this polls until exactly four are
        // bound and returns the first.
        waitFor("apps listed") { list.childCount == 4 }
        return list.getChildAt(0)
    }

    @Test
    fun listsTheTvAppsAndLaunchesOne() {
        TvKit.vip()
        connect("roku")
        val a = open(R.id.nav_apps)
        val row = firstRow(a)
        assertEquals("Home", row.findViewById<android.widget.TextView>(R.id.itemTitle).text.toString())
        a.findViewById<RecyclerView>(R.id.rcvChannel).getChildAt(3).performClick()
        received("LAUNCH youtube")
    }

    @Test
    fun nonVipTapGoesToPurchaseAndNoTvShowsConnect() {
        connect("roku")
        val a = open(R.id.nav_apps)
        firstRow(a).performClick()
        idle()
        assertEquals(PurchaseActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // StandInTv.RECEIVED logs every command the TV got; no LAUNCH may be among them.
        assertFalse(StandInTv.RECEIVED.any { it.contains("LAUNCH") })
        // Dropping the connection here makes the second opening of the tab show the not-connected
        // state.
        TvKit.reset()
        val b = open(R.id.nav_apps)
        assertEquals(View.VISIBLE, b.findViewById<View>(R.id.layoutNotConnectApps).visibility)
        assertEquals(R.id.connectingFragment, TvKit.tapToConnecting(b, R.id.tvConnectApps))
    }
}
