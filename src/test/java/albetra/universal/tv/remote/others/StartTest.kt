/*
 * Starts SplashActivity and reads which activity it launches after 3 s of looper time. On first
 * run that is the language picker, again and again until a language is confirmed. After that the
 * splash opens MainActivity and passes the target extra along. Opening the policy page holds the
 * handoff back until the splash is resumed.
 */
package albetra.universal.tv.remote.others

import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.setting.PolicyActivity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ralveza.training.localize.helper.LocaleHelperActivity
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /**
     * Builds the splash and idles 3 s so its delayed handoff runs, then returns the activity it
     * started.
     */
    private fun start(intent: Intent): Intent {
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun a1_launcherAsksLanguageOnFirstRunThenOpensMainWithPushTarget() {
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val picker = start(launch)
        assertEquals(LocaleHelperActivity::class.java.name, picker.component!!.className)
        // leaving the picker without a choice: the next start asks again
        Robolectric.buildActivity(LocaleHelperActivity::class.java, picker).setup().get().onBackPressed()
        assertEquals(LocaleHelperActivity::class.java.name, start(launch).component!!.className)
        // Tapping ivCheckToolbarLanguage confirms a language, so the next start skips the picker.
        Robolectric.buildActivity(LocaleHelperActivity::class.java, picker).setup().get()
            .findViewById<android.view.View>(ralveza.training.localize.helper.R.id.ivCheckToolbarLanguage).performClick()
        // Clears the earlier starts, so start reads the activity launched by this run.
        shadowOf(app).clearNextStartedActivities()
        val main = start(Intent(launch).putExtra("target", "music"))
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals("music", main.getStringExtra("target"))
    }

    @Test
    fun a6_policyPageFromSplashStaysUntilTheUserComesBack() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        splash.get().findViewById<android.view.View>(R.id.tvPolicy).performClick()
        assertEquals(PolicyActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // While the splash is stopped, 3 s pass and nothing else is started. After restart and
        // resume, the handoff runs on the next idle.
        splash.pause().stop()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertNull(shadowOf(app).nextStartedActivity)
        splash.restart().resume()
        ShadowLooper.idleMainLooper()
        assertEquals(LocaleHelperActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
