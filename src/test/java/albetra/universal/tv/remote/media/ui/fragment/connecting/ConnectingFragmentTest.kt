package albetra.universal.tv.remote.media.ui.fragment.connecting

import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.media.CastMediaApplication
import albetra.universal.tv.remote.media.CastTestBase
import android.app.AlertDialog
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.tv.StandInTv

@RunWith(RobolectricTestRunner::class)
class ConnectingFragmentTest : CastTestBase() {
    /**
     * Takes the newest SHOW line with the prefix and returns its last space-separated word; "SHOW
     * PIN 1234" gives "1234". It returns null until such a line exists.
     */
    private fun shown(prefix: String) = StandInTv.RECEIVED.lastOrNull { it.contains("SHOW $prefix") }?.substringAfterLast(" ")

    private fun openConnecting() {
        nav.navigate(R.id.action_global_connectingFragment)
        idle(300)
    }

    @Test
    fun listsTvConnectsAndReturnsToTheScreenThatAsked() {
        startTv()
        openMedia()
        connectFromToolbar()
        assertEquals(R.id.mediaFragment, nav.currentDestination!!.id)
        assertEquals("DLNA Stand-in Renderer", CastMediaApplication.instance.mTV!!.friendlyName)
        assertEquals(true, CastMediaApplication.instance.mediaPlayer != null)
    }

    @Test
    fun pinPairingSendsTheKeyTypedInTheDialog() {
        startTv("dlna:PIN_CODE")
        openConnecting()
        tapTv()
        waitFor("PIN dialog") { dialog() is AlertDialog && shown("PIN") != null }
        val d = dialog() as AlertDialog
        findEdit(d).setText(shown("PIN"))
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // closeSale is called on every poll, before the connected state is checked.
        waitFor("paired and connected") { closeSale(); CastMediaApplication.instance.mTV?.isConnected == true }
    }

    @Test
    fun wrongPinShowsTheFailDialogAndDropsTheTv() {
        startTv("dlna:PIN_CODE")
        openConnecting()
        tapTv()
        waitFor("PIN dialog") { dialog() is AlertDialog }
        val d = dialog() as AlertDialog
        findEdit(d).setText("0")
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("TV dropped") { CastMediaApplication.instance.mTV == null }
        assertNull(CastMediaApplication.instance.mediaControl)
        waitFor("fail dialog") { dialog()?.findViewById<TextView>(R.id.tvTitleDialogConfirm) != null }
        tap(R.id.tvCancelDialogConfirm)
        // Cancel closes the fail dialog and leaves the user on the connecting screen to try again.
        assertNull(dialog())
        assertEquals(R.id.connectingFragment, nav.currentDestination!!.id)
    }

    @Test
    fun androidTvCodeDialogPairsThenConnects() {
        startTv("android")
        openConnecting()
        tapTv()
        waitFor("code dialog") { dialog()?.findViewById<EditText>(R.id.et_send_code) != null && shown("pairing code") != null }
        view<EditText>(R.id.et_send_code).setText(shown("pairing code"))
        tap(R.id.bt_send_code)
        waitFor("connected") { closeSale(); CastMediaApplication.instance.mTV?.isConnected == true }
        // Pairing is expected to reach the TV as a SECRET message before the connection completes.
        assertEquals(true, StandInTv.RECEIVED.any { it.contains("SECRET") })
    }

    @Test
    fun rokuPairingAsksToInstallTheTvApp() {
        startTv("dlna:ROKU")
        openConnecting()
        tapTv()
        waitFor("install dialog") { dialog()?.findViewById<TextView>(R.id.tvOkInstallRokuTVApp) != null }
        tap(R.id.tvOkInstallRokuTVApp)
    }

    /**
     * Depth-first search of the dialog's decor view that returns the first EditText found. The !!
     * fails the test if the dialog has none.
     */
    private fun findEdit(d: AlertDialog): EditText {
        fun walk(v: android.view.View): EditText? = v as? EditText
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        return walk(d.window!!.decorView)!!
    }
}
