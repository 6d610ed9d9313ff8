/*
 * Pairs AndroidRemoteTv with a TV started through TvKit and checks that remote-screen keys reach
 * it. The pairing code the TV shows is read from StandInTv.RECEIVED and sent back with sendSecret.
 * Keys are tapped only once the remote reports connected.
 */
package albetra.universal.tv.remote.remotecontrol

import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.remotecontrol.TvKit.open
import albetra.universal.tv.remote.remotecontrol.TvKit.received
import albetra.universal.tv.remote.remotecontrol.TvKit.tap
import albetra.universal.tv.remote.remotecontrol.TvKit.waitFor
import androidx.test.core.app.ApplicationProvider
import com.remotetv.samsungtv.AndroidRemoteTv
import com.remotetv.samsungtv.AndroidTvListener
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.tv.StandInTv

@RunWith(RobolectricTestRunner::class)
class AndroidTvRemoteTest {
    @After
    fun tearDown() = TvKit.reset()

    @Test
    fun pairingCodeThenKeysReachTheTv() {
        val tv = TvKit.connect("android")
        // The part of the device id after its first "-" goes into the Android TV port property,
        // which is set before the remote instance is obtained.
        System.setProperty("standin.androidtv.port", tv.id.substringAfter("-"))
        val remote = AndroidRemoteTv.getInstance(ApplicationProvider.getApplicationContext())
        remote.connect(tv.ipAddress, true, object : AndroidTvListener {
            override fun onSecretRequested() {
                // The TV logs the code it shows on a line containing "pairing code" that ends with
                // the code; the last such line's last word is sent back as the secret.
                val shown = StandInTv.RECEIVED.last { it.contains("pairing code") }
                remote.sendSecret(shown.substringAfterLast(" "))
            }
            override fun onSessionCreated() {}
            override fun onPaired() {}
            override fun onConnectingToRemote() {}
            override fun onConnected() {}
            override fun onDisconnect() {}
            override fun onSessionEnded() {}
            override fun onError(message: String?) {}
        })
        // Polls for up to 8 s; the keys below are tapped only after isConnected holds.
        waitFor("paired") { remote.isConnected }
        val a = open(R.id.nav_remote)
        tap(a, R.id.bgNavigationRightRemoteControlTab1)
        // These are two separate waits: one for some line containing RKEY and one for some line
        // naming the key code. They need not be the same line.
        received("RKEY")
        received("KEYCODE_DPAD_RIGHT")
        tap(a, R.id.ivHomeRemoteContrl)
        received("KEYCODE_HOME")
    }
}
