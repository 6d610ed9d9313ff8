/*
 * Exercises PopupSaleApplication's sale dialog on a MainActivity. The tests cover the countdown
 * text, the get button opening PurchaseActivity, cancel running the continuation, showing once per
 * session, and suppression for VIP. They also cover notification 666 on channel popup_sale, posted
 * when the activity is destroyed.
 */
package albetra.universal.tv.remote.popupsale

import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.purchase.PurchaseActivity
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.orhanobut.hawk.Hawk
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PopupSaleTest {
    /**
     * Advances the main looper 100 ms for every 20 ms slept, until until() holds or ms of real
     * time pass. That way settle(1500) { false } moves the looper by several seconds.
     */
    private fun settle(ms: Long, until: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end && !until()) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun f5SalePopUpCountsDownGetOpensPurchaseAndClearingTheAppPostsTheSaleNotification() {
        System.setProperty("tvremote.local.ip", "127.0.0.1")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // As ConnectingFragment.deviceConnected does once a TV is ready.
        PopupSaleApplication.get().showDialogSaleStyle2(main) {}
        val sale = ShadowDialog.getLatestDialog()
        settle(1500) { false }
        // The hour and minute labels are joined and must read 01:59 once the countdown has run for
        // a while.
        assertEquals("01:59", sale.findViewById<TextView>(R.id.tvHours).text.toString() + ":" + sale.findViewById<TextView>(R.id.tvMins).text)
        sale.findViewById<TextView>(R.id.tvGet).performClick()
        assertEquals(PurchaseActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(!sale.isShowing)

        // Destroying the activity must post notification 666, whose intent opens PurchaseActivity
        // with KEY_BUNDLE_POPUP_SALE set.
        controller.pause().stop().destroy()
        val nm = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        val n = shadowOf(nm).getNotification(666)
        assertEquals("popup_sale", n.channelId)
        val open = shadowOf(n.contentIntent).savedIntents.last()
        assertEquals(PurchaseActivity::class.java.name, open.component!!.className)
        assertTrue(open.getBooleanExtra(PurchaseActivity.KEY_BUNDLE_POPUP_SALE, false))
    }

    @Test
    fun saleShowsOncePerSessionNeverForVipAndCancelContinuesTheConnect() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var continued = 0
        PopupSaleApplication.get().showDialogSaleStyle2(main) { continued++ }
        val sale = ShadowDialog.getLatestDialog()
        // Cancel runs the callback once. A second show in the same session shows no new dialog and
        // runs the callback at once.
        sale.findViewById<android.view.View>(R.id.ivCancel).performClick()
        assertEquals(1, continued)
        PopupSaleApplication.get().showDialogSaleStyle2(main) { continued++ }
        assertEquals(2, continued)
        assertTrue(ShadowDialog.getLatestDialog() === sale && !sale.isShowing)
        // Setting is_purchased in Hawk marks the user as VIP. Even with isShowDialogAfterConnect
        // cleared, no dialog appears and the callback still runs.
        Hawk.put("is_purchased", true)
        PopupSaleApplication.isShowDialogAfterConnect = false
        PopupSaleApplication.get().showDialogSaleStyle2(main) { continued++ }
        assertEquals(3, continued)
        assertTrue(ShadowDialog.getLatestDialog() === sale)
        // For a VIP, clearing the app posts no sale notification.
        PopupSaleApplication.get().handleClearApp(main)
        assertEquals(null, shadowOf(main.getSystemService(NotificationManager::class.java)).getNotification(666))
    }
}
