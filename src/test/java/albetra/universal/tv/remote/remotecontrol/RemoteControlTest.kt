/*
 * Drives the remote-control tab against a TV started through TvKit and checks what the TV logs.
 * For a VIP user, the keys on every tab, the power and home buttons, the volume button, the text
 * dialog and the touchpad each produce a line in StandInTv.RECEIVED. For a non-VIP user, the
 * touchpad tab and the power button open PurchaseActivity instead. Each test gets its TV from
 * connect and ends with TvKit.reset, which stops the TV and empties its log.
 */
package albetra.universal.tv.remote.remotecontrol

import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.purchase.PurchaseActivity
import albetra.universal.tv.remote.remotecontrol.TvKit.connect
import albetra.universal.tv.remote.remotecontrol.TvKit.idle
import albetra.universal.tv.remote.remotecontrol.TvKit.open
import albetra.universal.tv.remote.remotecontrol.TvKit.received
import albetra.universal.tv.remote.remotecontrol.TvKit.tap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.tv.StandInTv
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RemoteControlTest {
    @After
    fun tearDown() = TvKit.reset()

    /**
     * Builds a one-pointer event at x 100 and the given y, with t as both down time and event
     * time, dispatches it and recycles it.
     */
    private fun touch(v: View, action: Int, y: Float, t: Long) {
        val e = MotionEvent.obtain(t, t, action, 100f, y, 0)
        v.dispatchTouchEvent(e)
        e.recycle()
    }

    @Test
    fun keysOfEveryTabPowerHomeBottomBarAndTextReachTheTv() {
        // VIP is set before the main screen opens;
        // nonVipTouchpadAndPowerGoToPurchaseAndSendNothing shows that without it the touchpad and
        // power go to the purchase screen.
        TvKit.vip()
        connect("roku")
        val a = open(R.id.nav_remote)
        tap(a, R.id.bgNavigationUpRemoteControlTab1)
        received("KEY UP")
        tap(a, R.id.bgClickRemoteControlTab1)
        received("KEY OK")
        tap(a, R.id.ivHomeRemoteContrl)
        received("KEY HOME")
        tap(a, R.id.ivShutdownRemoteControl)
        received("POWER OFF")
        tap(a, R.id.ivVolControlUp)
        received("KEY VOLUME_UP")
        // The keyboard button opens a dialog with a text field; the entered word reaches the TV as
        // one TEXT line.
        tap(a, R.id.ivKeyboardRemoteControl)
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<EditText>(R.id.edtInputRemoteControl).setText("news")
        d.findViewById<View>(R.id.tvEnterDialogInputRemoteControl).performClick()
        received("TEXT news")
        val tabs = a.findViewById<TabLayout>(R.id.tabLayoutRemoteControl)
        // Tab 2 holds the number keys and tab 1 the touchpad.
        tabs.getTabAt(2)!!.select()
        tap(a, R.id.tvNum7RemoteControlTab3)
        received("KEY NUM_7")
        tabs.getTabAt(1)!!.select()
        tap(a, R.id.touchViewRemoteControlTab2)
        val pad = a.findViewById<View>(R.id.touchViewRemoteControlTab2)
        val t = SystemClock.uptimeMillis()
        // A down and an up at the same point 30 ms apart count as a tap on the pad, which sends
        // OK.
        touch(pad, MotionEvent.ACTION_DOWN, 100f, t)
        touch(pad, MotionEvent.ACTION_UP, 100f, t + 30)
        idle()
        received("KEY OK")
        // The first tap already logged KEY UP, so the log is emptied and the wait below can pass
        // only on the swipe's key.
        StandInTv.RECEIVED.clear()
        // The finger goes from y 400 through 250 to 100, 300 pixels upward in 40 ms, which the pad
        // sends as UP.
        touch(pad, MotionEvent.ACTION_DOWN, 400f, t + 1000)
        touch(pad, MotionEvent.ACTION_MOVE, 250f, t + 1020)
        touch(pad, MotionEvent.ACTION_UP, 100f, t + 1040)
        idle()
        received("KEY UP")
    }

    @Test
    fun nonVipTouchpadAndPowerGoToPurchaseAndSendNothing() {
        connect("roku")
        val a = open(R.id.nav_remote)
        val tabs = a.findViewById<TabLayout>(R.id.tabLayoutRemoteControl)
        tabs.getTabAt(1)!!.select()
        idle()
        assertEquals(PurchaseActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // 400 ms of looper time lets the tab bar fall back to tab 0 after the purchase screen was
        // opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(0, tabs.selectedTabPosition)
        tap(a, R.id.ivShutdownRemoteControl)
        assertEquals(PurchaseActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // Real time for a power command, if one were sent, to reach the TV before the log is
        // checked for it.
        Thread.sleep(300)
        assertFalse(StandInTv.RECEIVED.any { it.contains("POWER") })
    }

    @Test
    fun backOnTheRemoteScreenKeepsItsTabsAndKeys() {
        connect("roku")
        val a = open(R.id.nav_remote)
        // Leaving for the Q&A screen and popping back recreates the remote screen's view; the tab
        // count and the number key show that its tabs and keys still work.
        val nav = androidx.navigation.Navigation.findNavController(a, R.id.activity_main_nav_host_fragment)
        nav.navigate(R.id.action_global_mediaQandAFragment)
        idle()
        nav.popBackStack()
        idle()
        val tabs = a.findViewById<TabLayout>(R.id.tabLayoutRemoteControl)
        assertEquals(3, tabs.tabCount)
        tabs.getTabAt(2)!!.select()
        tap(a, R.id.tvNum7RemoteControlTab3)
        received("KEY NUM_7")
    }

    @Test
    fun keyWithoutConnectedTvOpensConnectingScreen() {
        val a = open(R.id.nav_remote)
        // With no TV connected, the up key leads to the connecting screen; tapToConnecting reads
        // the destination straight after the click.
        assertEquals(R.id.connectingFragment, TvKit.tapToConnecting(a, R.id.bgNavigationUpRemoteControlTab1))
    }
}
