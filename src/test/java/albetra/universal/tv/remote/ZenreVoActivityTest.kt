/*
 * One Robolectric test walks the ZenreVo hub. The main screen's title tile must start
 * ZenreVoActivity, and castToTV and ivFAQZenreVo must navigate within the hub's graph. The
 * whiteboard button must start WhiteBoardActivity with its drawing view set up.
 */
package albetra.universal.tv.remote

import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import com.pelvalix.whiteboard.WhiteBoardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ZenreVoActivityTest {
    private fun idle() {
        // 30 rounds of a 50 ms sleep and 50 ms of looper time give about 1.5 s each of real and
        // virtual time, so results from other threads can post back and run.
        for (i in 0 until 30) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    @Test
    fun homeTileOpensHubWhoseButtonsOpenTheirScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tvZenreVoTitle).performClick()
        idle()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ZenreVoActivity::class.java.name, intent.component?.className)
        val hub = Robolectric.buildActivity(ZenreVoActivity::class.java, intent).setup().get()
        val nav = hub.findNavController(R.id.activity_main_nav_host_fragment)
        hub.findViewById<View>(R.id.castToTV).performClick()
        idle()
        assertEquals(R.id.connectingFragment, nav.currentDestination?.id)
        // Returns to the previous destination before the next button is tried.
        nav.navigateUp()
        hub.findViewById<View>(R.id.ivFAQZenreVo).performClick()
        idle()
        assertEquals(R.id.mediaQandAFragment, nav.currentDestination?.id)
        nav.navigateUp()
        hub.findViewById<View>(R.id.whiteboard).performClick()
        // The intent is read without idling, so the whiteboard click must start the activity at
        // once.
        val board = shadowOf(hub).nextStartedActivity
        assertEquals(WhiteBoardActivity::class.java.name, board.component?.className)
        assertNotNull(Robolectric.buildActivity(WhiteBoardActivity::class.java, board).setup().get().viewfordraw)
    }
}
