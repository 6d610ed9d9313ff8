package albetra.universal.tv.remote.game

import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.database.DataBaseManager
import albetra.universal.tv.remote.game.utils.AppPreference
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.time.SntpServer

@RunWith(RobolectricTestRunner::class)
class GameTest {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        System.setProperty("tvremote.local.ip", "127.0.0.1")
        SntpServer.start(0)
        DataBaseManager.instance = null
    }

    @After
    fun stop() = SntpServer.stop()

    private fun settle(ms: Long = 300, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end && !until()) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    private fun openGame(): GameFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.nav_game
        settle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_main_nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as GameFragment
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun dialog(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun checkIn(game: GameFragment): DialogFragment? {
        game.requireView().findViewById<View>(R.id.viewCheckin).performClick()
        settle(1500) { dialog("CheckinDialog") != null }
        return dialog("CheckinDialog")?.also {
            settle(500)
            it.requireView().findViewById<View>(R.id.btnCheckin).performClick()
            settle(800)
        }
    }

    @Test
    fun f1GameTabShowsPointsAndChecksInOnce() {
        AppPreference.setPoint(40)
        AppPreference.setPointTotal(90)
        val game = openGame()
        val v = game.requireView()
        assertEquals("40", text(v, R.id.tvYourPoint))
        assertEquals("90", text(v, R.id.tvTotalPoint))
        settle(3000) { game.mFlagValidTime }
        assertTrue(game.mFlagValidTime)
        val d = checkIn(game)!!
        assertEquals("+100", text(d.requireView(), R.id.tvCoin))
        assertEquals("140", text(v, R.id.tvYourPoint))
        assertEquals("190", text(v, R.id.tvTotalPoint))
    }
}
