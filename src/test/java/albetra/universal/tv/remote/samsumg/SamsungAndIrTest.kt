package albetra.universal.tv.remote.samsumg

import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.media.introduce.IntroduceActivity
import albetra.universal.tv.remote.remotecontrol.TvKit
import albetra.universal.tv.remote.remotecontrol.TvKit.connect
import albetra.universal.tv.remote.remotecontrol.TvKit.open
import albetra.universal.tv.remote.remotecontrol.TvKit.received
import albetra.universal.tv.remote.remotecontrol.TvKit.tap
import albetra.universal.tv.remote.remotecontrol.TvKit.waitFor
import albetra.universal.tv.remote.run.AppRunner
import albetra.universal.tv.remote.samsumg.model.DBHelper
import albetra.universal.tv.remote.samsumg.utils.SamsungControl
import albetra.universal.tv.remote.samsumg.utils.Utils
import albetra.universal.tv.remote.setting.SelectRemoteActivity
import albetra.universal.tv.remote.setting.SettingActivity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.tv.StandInTv
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class SamsungAndIrTest {
    /**
     * Without this reset, a connection or received messages from one test would carry into the
     * next.
     */
    @After
    fun tearDown() = TvKit.reset()

    @Test
    fun samsungSessionStoresTokenAndSendsKeys() {
        val tv = connect("samsung")
        // The token is written asynchronously once the session is up, so the test polls for a
        // non-empty value instead of reading it once.
        waitFor("token stored") { Hawk.get(tv.id + "_token", "").isNotEmpty() }
        val a = open(R.id.nav_remote)
        tap(a, R.id.bgNavigationLeftRemoteControlTab1)
        received("\"DataOfCmd\":\"KEY_LEFT\"")
        tap(a, R.id.ivMuteRemoteControl)
        received("KEY_MUTE")
    }

    @Test
    fun typedTextReachesTheTv() {
        connect("samsung")
        // Waiting for a message containing "token" ensures the keyboard text is sent on a session
        // that already exists.
        waitFor("session") { StandInTv.RECEIVED.any { it.contains("token") } }
        val a = open(R.id.nav_remote)
        tap(a, R.id.ivKeyboardRemoteControl)
        val d: Dialog = ShadowDialog.getLatestDialog()
        d.findViewById<EditText>(R.id.edtInputRemoteControl).setText("news")
        d.findViewById<android.view.View>(R.id.tvEnterDialogInputRemoteControl).performClick()
        received("SendInputString")
        // Besides the command name, some received message must carry this fixed fragment for the
        // typed word.
        assertTrue(StandInTv.RECEIVED.any { it.contains("bmV3cw") })
    }

    @Test
    fun legacySamsungGetsItsKeysOnItsOwnSocket() {
        // Binding loopback port 55000 with a backlog of one lets the test act as the legacy TV.
        // The five-second timeout makes accept fail instead of hanging if no connection arrives.
        ServerSocket(55000, 1, InetAddress.getByName("127.0.0.1")).use { tv ->
            tv.soTimeout = 5000
            val control = SamsungControl.getInstance(ApplicationProvider.getApplicationContext())
            control.connectTo("127.0.0.1", "tv", "UE40F6400")
            // accept blocks until connectTo opens its socket, and isConnected may still lag, hence
            // the wait.
            tv.accept().use { s ->
                waitFor("legacy socket open") { control.isConnected }
                control.sendKeyCode("KEY_VOLUP")
                s.soTimeout = 5000
                // The expected bytes are the Base64 form of the key name, searched for as a
                // substring of everything read.
                val key = java.util.Base64.getEncoder().encodeToString("KEY_VOLUP".toByteArray())
                val got = StringBuilder()
                val buf = ByteArray(256)
                // Reads accumulate because the key can arrive split across reads or after other
                // bytes. ISO_8859_1 maps each byte to one char, so non-text bytes cannot break the
                // match. A read of -1 at end of stream fails the assertion.
                while (!got.contains(key)) {
                    val n = s.getInputStream().read(buf)
                    assertTrue("the TV got no key", n > 0)
                    got.append(String(buf, 0, n, Charsets.ISO_8859_1))
                }
            }
            // Disconnecting inside the use block closes the singleton's socket before the server
            // socket closes.
            control.disconnect()
        }
    }

    @Test
    @Config(shadows = [IrShadow::class])
    fun selectIrRemoteThenKeysTransmitTheirCodes() {
        // The flow goes from settings to the remote picker to the IR choice, each screen built
        // from the intent the previous one started.
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<android.view.View>(R.id.viewSelectRemote).performClick()
        val select = Robolectric.buildActivity(SelectRemoteActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        select.findViewById<android.view.View>(R.id.bgIRRemote).performClick()
        val main = shadowOf(select).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(main.getBooleanExtra(Utils.IS_IR_MODE, false))
        // Clearing SENT means only the two taps below are counted, in tap order.
        IrShadow.SENT.clear()
        val a = open(R.id.nav_remote, main)
        tap(a, R.id.bgNavigationUpRemoteControlTab1)
        tap(a, R.id.ivVolControlDonw)
        val db = DBHelper.getInstance(a)
        assertEquals(2, IrShadow.SENT.size)
        assertEquals(38000, IrShadow.frequency)
        // Each expected pattern is the stored string for remote "samTv1" and that button,
        // converted by the same Utils call.
        assertArrayEquals(Utils.convertStringToArrayInt(db.getTVDetailByButtonFragment("samTv1", "Navigate_Up").pattern), IrShadow.SENT[0])
        assertArrayEquals(Utils.convertStringToArrayInt(db.getTVDetailByButtonFragment("samTv1", "Volume_Down").pattern), IrShadow.SENT[1])
    }

    @Test
    fun irRemoteWithoutEmitterShowsNotSupported() {
        // The app is marked online before the picker is built, and idling afterwards lets the
        // native ad view show in place of viewNativeCPRemoteControl.
        AppRunner.online(ApplicationProvider.getApplicationContext())
        val select = Robolectric.buildActivity(SelectRemoteActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, select.findViewById<View>(R.id.nativeAdViewRemoteControl).visibility)
        assertEquals(View.GONE, select.findViewById<View>(R.id.viewNativeCPRemoteControl).visibility)
        // Without IrShadow in this test's config, choosing IR swaps in the toolbarIRNotSupport
        // view and starts no activity.
        select.findViewById<android.view.View>(R.id.bgIRRemote).performClick()
        assertNotNull(select.findViewById(R.id.toolbarIRNotSupport))
        assertEquals(null, shadowOf(select).nextStartedActivity)
        assertEquals(View.GONE, select.findViewById<View>(R.id.ivSettingToolbar).visibility)
        select.findViewById<View>(R.id.ivIntroToolbar).performClick()
        assertEquals(IntroduceActivity::class.java.name, shadowOf(select).nextStartedActivity.component!!.className)
    }
}
