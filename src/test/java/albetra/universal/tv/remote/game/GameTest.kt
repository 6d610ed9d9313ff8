/*
 * Robolectric tests of the game tab. They cover the point display, the daily check-in ladder,
 * refusing check-in when the time server is down, free and bought lucky-wheel spins, the scratch
 * card, reward-video points, and the reward dialog surviving rotation. Before each test,
 * SntpServer is started, DataBaseManager's singleton is dropped and AppRunner.online runs.
 * SntpServer is stopped after each test. Database and time-server work runs off the main thread,
 * so settle mixes real sleeps with looper idling and polls a condition.
 */
package albetra.universal.tv.remote.game

import albetra.universal.tv.remote.run.AppRunner
import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.MainApplication
import albetra.universal.tv.remote.database.game.CheckIn
import albetra.universal.tv.remote.game.luckywheel.utils.LuckyWheelUtils
import albetra.universal.tv.remote.game.scratch.ScratchFragment
import albetra.universal.tv.remote.game.scratch.view.ScratchCard
import albetra.universal.tv.remote.purchase.PurchaseActivity
import android.os.SystemClock
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.ZoneOffset
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.database.DataBaseManager
import albetra.universal.tv.remote.game.utils.AppPreference
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import standin.time.SntpServer

@RunWith(RobolectricTestRunner::class)
class GameTest {
    /**
     * Both fields are assigned by openGame. The rotation test recreates the activity through
     * controller.
     */
    private lateinit var activity: MainActivity
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun start() {
        System.setProperty("tvremote.local.ip", "127.0.0.1")
        SntpServer.start(0)
        // Setting the singleton to null makes DataBaseManager.getInstance build a new instance for
        // this test's context, so seeded check-ins from one test don't carry into another.
        DataBaseManager.instance = null
        AppRunner.online(ApplicationProvider.getApplicationContext())
    }

    @After
    fun stop() = SntpServer.stop()

    /**
     * Loops until ms of wall-clock time pass or until returns true. Each pass sleeps 20 ms and
     * advances the looper by 100 ms, so looper time runs ahead of real time. For example, the
     * default of 300 ms gives about 15 passes, or about 1500 ms of looper time. Because until
     * defaults to false, the full ms is waited.
     */
    private fun settle(ms: Long = 300, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end && !until()) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    private fun openGame(): GameFragment {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // Changing the bottom nav's selectedItemId triggers navigation to the game destination.
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.nav_game
        settle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_main_nav_host_fragment) as NavHostFragment
        // The cast throws if the primary navigation fragment is not a GameFragment.
        return host.childFragmentManager.primaryNavigationFragment as GameFragment
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * Uses a nullable cast, so a missing tag gives null instead of throwing.
     */
    private fun dialog(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun checkIn(game: GameFragment): DialogFragment? {
        game.requireView().findViewById<View>(R.id.viewCheckin).performClick()
        settle(5000) { dialog("CheckinDialog") != null }
        return dialog("CheckinDialog")?.also {
            settle(500)
            it.requireView().findViewById<View>(R.id.btnCheckin).performClick()
            settle(800)
        }
    }

    private fun seed(vararg days: Pair<Long, Int>) = runBlocking {
        val dao = DataBaseManager.getInstance(ApplicationProvider.getApplicationContext()).checkInDao()
        // Each pair is a day offset from today and a value. The key is the UTC start of that day
        // in epoch seconds. For example, -1L to 200 stores yesterday's 00:00 UTC as checked in
        // with 200.
        for ((day, value) in days) dao.insertCheckIn(CheckIn(LocalDate.now().plusDays(day).atStartOfDay().toEpochSecond(ZoneOffset.UTC), true, value))
    }

    private fun spinDialog(game: GameFragment): View {
        game.requireView().findViewById<View>(R.id.viewLuckyWheel).performClick()
        settle(5000) { dialog("LuckyWheelDialog") != null }
        // The double-bang fails the test if the wheel dialog never appears.
        return dialog("LuckyWheelDialog")!!.requireView()
    }

    @Test
    fun f1GameTabShowsPointsAndChecksInAlongTheLadder() {
        AppPreference.setPoint(40)
        AppPreference.setPointTotal(90)
        seed(-2L to 100, -1L to 200)
        val game = openGame()
        val v = game.requireView()
        assertEquals("40", text(v, R.id.tvYourPoint))
        assertEquals("90", text(v, R.id.tvTotalPoint))
        // The check-in is only tapped after GameFragment's mFlagValidTime turns true, or after 3
        // s.
        settle(3000) { game.mFlagValidTime }
        val d = checkIn(game)!!
        assertEquals(7, d.requireView().findViewById<RecyclerView>(R.id.rvDayCheckIn).childCount)
        assertEquals("+300", text(d.requireView().findViewById(R.id.viewCongratulations), R.id.tvCoin))
        assertEquals("340", text(v, R.id.tvYourPoint))
        assertEquals("390", text(v, R.id.tvTotalPoint))
    }

    @Test
    fun checkInAfterAFinishedRunStartsAtDayOneAndOnlyOnce() {
        // After check-ins of 700 and 1000 on the previous days, the ladder is expected to restart
        // at +100. A second tap the same day must show the game_today_checkin toast and leave the
        // points at 100.
        seed(-2L to 700, -1L to 1000)
        val game = openGame()
        settle(3000) { game.mFlagValidTime }
        val d = checkIn(game)!!
        assertEquals("+100", text(d.requireView().findViewById(R.id.viewCongratulations), R.id.tvCoin))
        d.dismiss()
        settle()
        assertTrue(checkIn(game) != null)
        assertEquals(activity.getString(R.string.game_today_checkin), ShadowToast.getTextOfLatestToast())
        assertEquals(100, AppPreference.point())
    }

    @Test
    fun checkInIsRefusedWhenTheTimeServerIsOffline() {
        // SntpServer is stopped before the screen opens. After 5.6 s, no check-in dialog may
        // appear, the wrong-time toast must show and the points must stay 0.
        SntpServer.stop()
        val game = openGame()
        settle(5600)
        assertEquals(null, checkIn(game))
        assertEquals(activity.getString(R.string.game_checkin_wrong_time), ShadowToast.getTextOfLatestToast())
        assertEquals(0, AppPreference.point())
    }

    @Test
    fun f2WheelGivesFiveFreeSpinsADayAndAddsTheLandedPrize() {
        AppPreference.setPoint(30)
        // Waits for MainApplication.currentDayTimeMillis to be set before opening the wheel.
        settle(5000) { MainApplication.currentDayTimeMillis > 0 }
        val d = spinDialog(openGame())
        // A fresh day must offer 5 free spins, and one tap on tvSpin must leave 4.
        assertEquals(activity.getString(R.string.game_dialog_spin_count, 5), text(d, R.id.tvSpinCount))
        d.findViewById<View>(R.id.tvSpin).performClick()
        assertEquals(activity.getString(R.string.game_dialog_spin_count, 4), text(d, R.id.tvSpinCount))
        settle(12000) { d.findViewById<View>(R.id.viewCongratulations).visibility == View.VISIBLE }
        // The prize shown in tvCoin has its leading "+" removed and is parsed as an Int.
        val won = text(d, R.id.tvCoin).removePrefix("+").toInt()
        // The prize is accepted if it equals a wheel slot's value, or if it is 30 and some slot
        // has a negative value.
        assertTrue(LuckyWheelUtils.getListLucky(activity).any { it.value == won || it.value < 0 && won == 30 })
        assertEquals(30 + won, AppPreference.point())
        assertEquals(4, AppPreference.numberSpin())
    }

    @Test
    fun noFreeSpinsTheSameDayBuySpinsWithPointsOrGetOutOfPoint() {
        // Marking a check-in as done now means no free spins are given today, so tapping tvSpin
        // opens the redeem panel instead.
        AppPreference.setTimeCheckIn(System.currentTimeMillis())
        AppPreference.setPoint(200)
        settle(5000) { MainApplication.currentDayTimeMillis > 0 }
        val game = openGame()
        var d = spinDialog(game)
        d.findViewById<View>(R.id.tvSpin).performClick()
        assertEquals(View.VISIBLE, d.findViewById<View>(R.id.viewRedeemSpin).visibility)
        d.findViewById<View>(R.id.viewRedeem3Spin).performClick()
        settle()
        assertEquals(activity.getString(R.string.game_dialog_spin_count, 3), text(d, R.id.tvSpinCount))
        // Redeeming 3 spins takes 200 down to 50 points, so the 3-spin option costs 150.
        assertEquals(50, AppPreference.point())
        assertEquals(3, AppPreference.numberSpin())
        // Setting the spin count to 0 makes the next tap offer redemption again.
        AppPreference.setNumberSpin(0)
        dialog("LuckyWheelDialog")!!.dismiss()
        settle()
        d = spinDialog(game)
        d.findViewById<View>(R.id.tvSpin).performClick()
        // With only 50 points, the 6-spin option must close the wheel dialog and leave the points
        // unchanged. It must also show a dialog whose tvGetPremium opens PurchaseActivity.
        d.findViewById<View>(R.id.viewRedeem6Spin).performClick()
        settle()
        assertEquals(null, dialog("LuckyWheelDialog"))
        assertEquals(50, AppPreference.point())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvGetPremium).performClick()
        assertEquals(PurchaseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun f3ScratchGrantsItsPrizeOnceAndARewardVideoAddsPoints() {
        val game = openGame()
        game.requireView().findViewById<View>(R.id.viewScratchGame).performClick()
        settle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_main_nav_host_fragment) as NavHostFragment
        val scratch = host.childFragmentManager.primaryNavigationFragment as ScratchFragment
        val card = scratch.requireView().findViewById<ScratchCard>(R.id.cardClose)
        val w = card.width.toFloat()
        val h = card.height.toFloat()
        val t = SystemClock.uptimeMillis()
        // Every event reuses t as both its down time and event time, with meta state 0.
        fun touch(action: Int, x: Float, y: Float) = card.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 0f, 0f)
        // Drags in a zigzag over 21 rows at y = row * h / 20, switching between the right edge w
        // and the left edge 0. For h = 400, the rows are 20 px apart from 0 to 400, so the whole
        // card gets scratched.
        for (row in 0..20) touch(MotionEvent.ACTION_MOVE, if (row % 2 == 0) w else 0f, row * h / 20)
        touch(MotionEvent.ACTION_UP, 0f, h)
        // The ACTION_UP that ends the drag must add the card's point value to the stored points
        // and show viewCongratulations.
        assertEquals(scratch.point, AppPreference.point())
        assertEquals(View.VISIBLE, scratch.requireView().findViewById<View>(R.id.viewCongratulations).visibility)
        scratch.requireView().findViewById<View>(R.id.tvGotIt).performClick()
        settle(2000) { host.childFragmentManager.primaryNavigationFragment is GameFragment }
        val back = host.childFragmentManager.primaryNavigationFragment as GameFragment
        back.requireView().findViewById<View>(R.id.viewWatchVideo).performClick()
        settle { dialog("RewardAdsDialog") != null }
        dialog("RewardAdsDialog")!!.requireView().findViewById<View>(R.id.tvWatchVideoRewardAdsDialog).performClick()
        // The reward dialog's tap must add a multiple of 10 between 100 and 290 on top of the
        // scratch prize. The same amount must appear as "+N" in the latest dialog and in the game
        // tab's point text.
        settle(3000) { AppPreference.point() > scratch.point }
        val reward = AppPreference.point() - scratch.point
        assertTrue(reward in 100..290 && reward % 10 == 0)
        assertEquals("+$reward", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvPoint).text.toString())
        assertEquals("${AppPreference.point()}", text(back.requireView(), R.id.tvYourPoint))
    }

    @Test
    fun rewardVideoOfferStaysThroughARotation() {
        openGame().requireView().findViewById<View>(R.id.viewWatchVideo).performClick()
        settle { dialog("RewardAdsDialog") != null }
        // recreate simulates a configuration change such as rotation. The reward dialog must still
        // be attached afterwards.
        activity = controller.recreate().get()
        settle()
        assertTrue(dialog("RewardAdsDialog")!!.isAdded)
    }
}
