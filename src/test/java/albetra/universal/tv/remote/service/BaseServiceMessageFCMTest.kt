/*
 * Robolectric tests of how BaseServiceMessageFCM turns push messages into notifications. `push`
 * puts each key/value pair as an extra on a RECEIVE intent and passes it to `handleIntent` of a
 * newly set-up service, so every call uses a fresh service instance and runs synchronously. One
 * test follows a notification's content intent through SplashActivity to MainActivity and checks
 * that the message's target arrives there. The other tests check the notification permission
 * request and the cases that must post nothing.
 */
package albetra.universal.tv.remote.service

import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.launchMain
import albetra.universal.tv.remote.others.SplashActivity
import ralveza.training.localize.helper.core.LocaleHelper
import java.util.Locale
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BaseServiceMessageFCMTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val nm = shadowOf(app.getSystemService(NotificationManager::class.java))

    init {
        // BillingClient keeps its test purchases in a static list that lives across tests in the
        // same JVM, so each test instance starts with none recorded.
        BillingClient.clearPurchasesForTest()
    }

    private fun push(vararg kv: Pair<String, String>) {
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE")
        kv.forEach { intent.putExtra(it.first, it.second) }
        Robolectric.setupService(BaseServiceMessageFCM::class.java).handleIntent(intent)
    }

    @Test
    fun pushShowsNotificationOpeningTheAppAtItsTarget() {
        push("title" to "New", "body" to "Try it", "target" to "music")
        // single() fails the test if the push posted no notification or more than one.
        val n = nm.allNotifications.single()
        assertEquals("New", n.extras.getString(Notification.EXTRA_TITLE))
        val open = shadowOf(n.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, open.component!!.className)
        LocaleHelper.getInstance().setLocale(app, Locale.ENGLISH)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, open).setup().get()
        // Advances virtual main-looper time by 3 s so the splash screen's delayed start of
        // MainActivity runs; a longer delay in the splash would make this fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("music", next.getStringExtra("target"))
        push("title" to "Sale", "body" to "Today", "target" to "game")
        assertEquals("game", shadowOf(nm.allNotifications.last().contentIntent).savedIntent.getStringExtra("target"))
    }

    @Test
    fun mainScreenAsksForTheNotificationPermission() {
        val request = shadowOf(launchMain()).lastRequestedPermission
        assertEquals(android.Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
    }

    @Test
    fun noNotificationForVipOrEmptyMessage() {
        // The first message has a target but no title or body; the second is complete but is sent
        // after is_purchased is set to true in Hawk. Neither may post anything.
        push("target" to "music")
        Hawk.put("is_purchased", true)
        push("title" to "New", "body" to "Try it")
        assertTrue(nm.allNotifications.isEmpty())
    }
}
