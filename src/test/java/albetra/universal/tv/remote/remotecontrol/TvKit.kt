/*
 * Shared helpers for the remote-control tests. They start a TV through StandInTv on a free
 * loopback port, connect a ConnectableDevice to it, and fill the CastMediaApplication fields with
 * the device and its capabilities, as the connecting screen does. They also open MainActivity on a
 * tab, tap views, and wait for lines in the TV's log. The waits poll in real time and drain the
 * main looper between polls, because the TV answers on its own threads. reset has to run after
 * each test, since the TV, its log and the app's device are static state shared by all tests.
 */
package albetra.universal.tv.remote.remotecontrol

import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.media.CastMediaApplication
import albetra.universal.tv.remote.samsumg.utils.SamsungControl
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import com.android.billingclient.api.BillingClient
import com.orhanobut.hawk.Hawk
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.*
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.tv.StandInTv
import java.net.ServerSocket

/** Stand-in TVs on loopback and the app's screens for the remote-control tests. */
object TvKit {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls every 20 ms of real time and drains the main looper between polls so callbacks posted
     * from other threads run. After 8 s it fails with the given name and everything the TV logged.
     */
    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (!cond()) {
            if (System.currentTimeMillis() > end) fail("timed out: $what; TV got ${StandInTv.RECEIVED}")
            Thread.sleep(20)
            idle()
        }
    }

    fun received(part: String) = waitFor("TV receives $part") { StandInTv.RECEIVED.any { it.contains(part) } }

    /**
     * ServerSocket(0) gets a free port from the system and closes it again, but the port may be
     * taken before StandInTv binds it. On a BindException the TV is stopped and started again
     * every 500 ms for up to two minutes, and the exception is then rethrown.
     */
    fun startTv(kind: String): Int {
        System.setProperty("tvremote.local.ip", "127.0.0.1")
        val port = ServerSocket(0).use { it.localPort }
        val end = System.currentTimeMillis() + 120000
        while (true) try {
            StandInTv.start("$kind:$port")
            return port
        } catch (e: java.net.BindException) {
            StandInTv.stop()
            if (System.currentTimeMillis() > end) throw e
            Thread.sleep(500)
        }
    }

    /** Connects a stand-in TV the way the connecting screen finishes: device connected, capabilities kept, Samsung session opened. */
    fun connect(kind: String): ConnectableDevice {
        val port = startTv(kind)
        // The TV answers INFO with tab-separated fields. Fields 1 to 5 (the end of subList is
        // exclusive) go to the ConnectableDevice constructor; field 0 is not used.
        val info = DeviceService.send("127.0.0.1", port, "INFO").split("\t")
        val d = ConnectableDevice("127.0.0.1", port, info.subList(1, 6).toTypedArray())
        val app = CastMediaApplication.getInstance()
        app.mTV = d
        d.connect()
        // The capabilities are read only once the device reports connected.
        waitFor("connected") { d.isConnected }
        app.keyControl = d.getCapability(KeyControl::class.java)
        app.powerControl = d.getCapability(PowerControl::class.java)
        app.mouseControl = d.getCapability(MouseControl::class.java)
        app.launcher = d.getCapability(Launcher::class.java)
        app.volumeControl = d.getCapability(VolumeControl::class.java)
        app.mediaControl = d.getCapability(MediaControl::class.java)
        app.textInputControl = d.getCapability(TextInputControl::class.java)
        // Only a device whose friendly name contains "Samsung" also opens a SamsungControl
        // session, using its address, id and model name.
        if (d.friendlyName.contains("Samsung")) SamsungControl.getInstance(app).connectTo(d.ipAddress, d.id, d.modelName)
        return d
    }

    /**
     * The intent goes to buildActivity as given, null included; the nav item is clicked and the
     * looper drained before the activity is returned.
     */
    fun open(navId: Int, intent: Intent? = null): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        activity.findViewById<View>(navId).performClick()
        idle()
        return activity
    }

    fun destination(activity: MainActivity) =
        Navigation.findNavController(activity, R.id.activity_main_nav_host_fragment).currentDestination?.id

    /**
     * Draining before the click runs pending work so the view is current; draining after runs what
     * the click posted.
     */
    fun tap(activity: MainActivity, id: Int) {
        idle()
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Sets both the store purchase and the Hawk flag; PurchaseTest shows that the flag alone does
     * not make the user VIP.
     */
    fun vip() {
        BillingClient.addPurchaseForTest("one_time_purchase", true)
        Hawk.put("is_purchased", true)
    }

    /** Taps a key that leads to the connecting screen and returns the destination reached. */
    fun tapToConnecting(activity: MainActivity, id: Int): Int? {
        // There is no idle after the click: the destination is read exactly as the click left it.
        idle()
        activity.findViewById<View>(id).performClick()
        return destination(activity)
    }

    /**
     * Clears purchases, stops the TV, empties its log and drops the app's device, so the next test
     * starts unpaid and unconnected.
     */
    fun reset() {
        BillingClient.clearPurchasesForTest()
        StandInTv.stop()
        StandInTv.RECEIVED.clear()
        CastMediaApplication.getInstance().mTV = null
    }
}
