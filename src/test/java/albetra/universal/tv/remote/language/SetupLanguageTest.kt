/*
 * Tests the first-launch language flow. The splash opens LocaleHelperActivity; tapping a row and
 * the toolbar check stores the language and finishes the picker, which starts the next screen. A
 * non-purchaser goes to PurchaseActivity, flagged with open_from_language and shown in the chosen
 * locale, and cancelling it leads to IntroduceActivity. A purchaser goes straight to the intro.
 * Purchases are cleared before and after each test.
 */
package albetra.universal.tv.remote.language

import albetra.universal.tv.remote.media.introduce.IntroduceActivity
import albetra.universal.tv.remote.others.SplashActivity
import albetra.universal.tv.remote.purchase.PurchaseActivity
import albetra.universal.tv.remote.R
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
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
import ralveza.training.localize.helper.LocaleHelperActivity
import ralveza.training.localize.helper.core.LocaleHelper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SetupLanguageTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** First start from the launcher; picks the row at [row] in the picker and confirms. */
    private fun choose(row: Int): Intent {
        // Started with an explicit intent, as on a first launch.
        Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java)).setup()
        // Three seconds of looper time let the splash finish and start the picker.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // Builds the picker from the intent the splash started, so it gets the same extras.
        val picker = Robolectric.buildActivity(LocaleHelperActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Rows map to languages in list order: row 0 gives "de" and row 4 gives "fr" in these
        // tests.
        picker.findViewById<RecyclerView>(R.id.rcvLanguage).findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        picker.findViewById<View>(R.id.ivCheckToolbarLanguage).performClick()
        assertTrue(picker.isFinishing)
        // The screen the picker started after confirming.
        return shadowOf(app).nextStartedActivity
    }

    @Before @After
    fun clear() = BillingClient.clearPurchasesForTest()

    @Test
    fun a3_chosenLanguageAppliesToScreens_thenPurchaseThenIntro() {
        val purchase = choose(0)
        assertEquals("de", LocaleHelper.getInstance().getLanguage(app))
        assertEquals(PurchaseActivity::class.java.name, purchase.component!!.className)
        assertTrue(purchase.getBooleanExtra("open_from_language", false))
        val screen = Robolectric.buildActivity(PurchaseActivity::class.java, purchase).setup().get()
        // A screen created after the choice uses the chosen locale in its resources.
        assertEquals("de", screen.resources.configuration.locales[0].language)
        screen.findViewById<View>(R.id.activity_purchase_iv_cancel).performClick()
        val intro = shadowOf(app).nextStartedActivity
        assertEquals(IntroduceActivity::class.java.name, intro.component!!.className)
        // Reached from the language flow, the intro is not flagged as coming from settings.
        assertFalse(intro.getBooleanExtra("is_guide_come_from_setting", true))
    }

    @Test
    fun vipGoesStraightToIntro() {
        // Both the stored flag and a test purchase are set, so the app sees a purchaser whichever
        // one it checks.
        Hawk.put("is_purchased", true)
        BillingClient.addPurchaseForTest("one_time_purchase", true)
        assertEquals(IntroduceActivity::class.java.name, choose(4).component!!.className)
        assertEquals("fr", LocaleHelper.getInstance().getLanguage(app))
    }
}
