/*
 * Robolectric tests of how the main activity answers the back key. With the vip flag, a first
 * press shows the messge_back toast and a second press finishes with no dialog. Without it, back
 * on the home and remote tabs opens an exit ad dialog, and its tv_quit button finishes the
 * activity. The exit ad dialog appears only after queued main-looper work has run.
 */
package albetra.universal.tv.remote.remotecontrol

import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.R
import android.view.KeyEvent
import android.view.View
import albetra.universal.tv.remote.launchMain
import albetra.universal.tv.remote.ads.exitapp.ExitAdDialog
import com.android.billingclient.api.BillingClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ExitAppTest {
    /**
     * Running before and after every test keeps a purchase made in one test from changing the vip
     * state of the next.
     */
    @Before @After
    fun clear() = BillingClient.clearPurchasesForTest()

    private fun remoteTab(vip: Boolean = false): MainActivity {
        val a = launchMain(vip)
        a.findViewById<View>(R.id.nav_remote).performClick()
        // Idling the main looper for a second lets work posted by the tab switch finish before the
        // test presses back.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return a
    }

    @Test
    fun a8_backTwiceLeaves_noExitAdForVip() {
        val a = remoteTab(vip = true)
        a.onBackPressed()
        assertFalse(a.isFinishing)
        assertEquals(a.getString(R.string.messge_back), ShadowToast.getTextOfLatestToast())
        a.onBackPressed()
        assertTrue(a.isFinishing)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun backOnHomeAndRemoteTabsShowsExitAdDialogWhoseQuitLeaves() {
        val a = launchMain()
        a.onBackPressed()
        val home = ShadowDialog.getLatestDialog()
        assertTrue(home.isShowing)
        // A back key event sent to the home dialog closes it but leaves the activity running.
        home.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertFalse(home.isShowing || a.isFinishing)
        a.findViewById<View>(R.id.nav_remote).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        a.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(a.isFinishing)
        dialog.findViewById<View>(R.id.tv_quit).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun exitAdShowsOnlyOnceAdMobHasAnswered() {
        val exit = ExitAdDialog(launchMain())
        exit.loadNativeExit()
        // Right after loadNativeExit neither the flag nor a dialog is set, so both depend on work
        // queued to the main looper.
        assertFalse(exit.isShowExitAds())
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        ShadowLooper.idleMainLooper()
        assertTrue(exit.isShowExitAds())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
