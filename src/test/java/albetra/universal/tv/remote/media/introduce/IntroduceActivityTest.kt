/*
 * Robolectric tests of the onboarding screen's two exits. Stepping through every page ends by
 * starting the main screen, while skipping a guide opened from the main screen's toolbar only
 * closes it. Each test builds real activities and drives clicks on them. It then reads the shadow
 * application's queue of started intents to see where control went.
 */
package albetra.universal.tv.remote.media.introduce

import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.R
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class IntroduceActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun a4_onboardingPagesEndOnMainScreen() {
        val a = Robolectric.buildActivity(IntroduceActivity::class.java,
            Intent(app, IntroduceActivity::class.java).putExtra("is_guide_come_from_setting", false)).setup().get()
        val next = a.findViewById<TextView>(R.id.tvNextGuide)
        // Each of the three taps is followed by idling the main looper, so any posted page change
        // runs before the next click. That way the fourth tap finds the start label.
        repeat(3) { next.performClick(); ShadowLooper.idleMainLooper() }
        assertEquals(a.getString(R.string.intro_start), next.text.toString())
        next.performClick()
        assertTrue(a.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun fromToolbarSkipOnlyCloses() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        shadowOf(app).clearNextStartedActivities() // the main screen's notification permission request
        main.findViewById<View>(R.id.ivIntroToolbar).performClick()
        // The intent queued by the toolbar click is popped here and used to build the guide, so it
        // keeps the extras the main screen set. This also leaves the queue empty, so the later
        // null check shows that skip started nothing.
        val a = Robolectric.buildActivity(IntroduceActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        a.findViewById<View>(R.id.tvSkipGuide).performClick()
        assertTrue(a.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
