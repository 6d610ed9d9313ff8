/*
 * Wires the bottom row of remote keys through the shared key() dispatcher, which checks the
 * connection and picks the transport from IR mode and the detected TV brand. Local flags track
 * mute and play state so the toggle keys know which Connect SDK call to make next. The mic key
 * only shows a message, and the keyboard key opens a text dialog once a connection exists.
 */
package albetra.universal.tv.remote.media.ui.custom

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.navigation.Navigation
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.DialogRemoteControlInputBinding
import albetra.universal.tv.remote.databinding.LayoutRemoteControlBottomBinding
import albetra.universal.tv.remote.media.CastMediaApplication
import albetra.universal.tv.remote.media.utils.Utils
import albetra.universal.tv.remote.samsumg.utils.SamsungControl
import albetra.universal.tv.remote.samsumg.utils.SendCommandTV
import com.remotetv.samsungtv.AndroidRemoteTv
import com.remotetv.samsungtv.remote.Remotemessage.RemoteDirection
import com.remotetv.samsungtv.remote.Remotemessage.RemoteKeyCode

/**
 * Bottom key bar of the remote screen: each key is routed like the D-pad (IR, Samsung, or Android TV
 * plus Connect SDK); the keyboard key sends typed text.
 */
class LayoutRemoteControlBottom @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding = LayoutRemoteControlBottomBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set by setIRMode; in IR mode key presses skip the connection check.
     */
    private var isIRMode = false
    /**
     * isMute starts false, so the first mute press sends setMute(true); isPlaying starts true, so
     * the first play/pause press sends pause.
     */
    private var isMute = false
    private var isPlaying = true

    fun setIRMode(isIRMode: Boolean) {
        this.isIRMode = isIRMode
    }

    private val app get() = CastMediaApplication.getInstance()

    init {
        binding.apply {
            key(ivBackRemoteControl, RemoteKeyCode.KEYCODE_BACK) { app.keyControl?.back(null) }
            // The info key has an empty Connect SDK action, so on Android TV only the key code is
            // sent.
            key(ivOptionRemoteControl, RemoteKeyCode.KEYCODE_INFO) {}
            key(ivMuteRemoteControl, RemoteKeyCode.KEYCODE_VOLUME_MUTE) {
                isMute = !isMute
                app.volumeControl?.setMute(isMute, null)
            }
            key(ivVolControlUp, RemoteKeyCode.KEYCODE_VOLUME_UP) { app.volumeControl?.volumeUp(null) }
            key(ivVolControlDonw, RemoteKeyCode.KEYCODE_VOLUME_DOWN) { app.volumeControl?.volumeDown(null) }
            key(ivRewindRemoteControl, RemoteKeyCode.KEYCODE_MEDIA_REWIND) { app.mediaControl?.rewind(null) }
            key(ivFastForwardRemoteControl, RemoteKeyCode.KEYCODE_MEDIA_FAST_FORWARD) { app.mediaControl?.fastForward(null) }
            key(ivPlayAndPauseRemoteControl, RemoteKeyCode.KEYCODE_MEDIA_PLAY_PAUSE) {
                isPlaying = !isPlaying
                if (isPlaying) app.mediaControl?.play(null) else app.mediaControl?.pause(null)
            }
            ivMicRemoteControl.setOnClickListener {
                Toast.makeText(context, R.string.no_support_voice, Toast.LENGTH_SHORT).show()
            }
            ivKeyboardRemoteControl.setOnClickListener { if (connected()) showInputDialog() }
        }
    }

    /**
     * Returns true when app.mtv is connected; otherwise it tries to open the connecting screen
     * through the nav controller found from this view and returns false, and a failed navigation
     * is swallowed so the press is simply dropped.
     */
    private fun connected(): Boolean {
        if (app.mtv?.isConnected == true) return true
        try {
            Navigation.findNavController(this).navigate(R.id.action_global_connectingFragment)
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Gives a key view one click handler: IR mode sends by IR, a Samsung TV gets the Samsung smart
     * command, and any other TV gets the Android TV key code (only while that remote is connected)
     * followed by the Connect SDK action, so both may fire for one press.
     */
    private fun key(view: View, keyCode: RemoteKeyCode, sendConnectSdk: () -> Unit) {
        view.setOnClickListener {
            if (!isIRMode && !connected()) return@setOnClickListener
            val sendCommandTV = SendCommandTV.getInstance(context)
            when {
                // keyCode is not used on the IR and Samsung paths; those senders receive the
                // clicked view instead.
                isIRMode -> sendCommandTV.sendCommandIrTVSamsung(it, 0)
                Utils.isSamSungTV() -> sendCommandTV.sendCommandSmartTVSamsung(it, 0)
                else -> {
                    AndroidRemoteTv.getInstance(context).apply {
                        if (isConnected) sendCommand(keyCode, RemoteDirection.SHORT)
                    }
                    sendConnectSdk()
                }
            }
        }
    }

    /**
     * Enter sends the typed text through SamsungControl on a Samsung TV and through the Connect
     * SDK text input otherwise, then closes; Cancel only closes.
     */
    private fun showInputDialog() {
        val dialog = Dialog(context, R.style.CustomDialog)
        val dialogBinding = DialogRemoteControlInputBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(dialogBinding.root)
        dialogBinding.tvCancelDialogInputRemoteControl.setOnClickListener { dialog.dismiss() }
        dialogBinding.tvEnterDialogInputRemoteControl.setOnClickListener {
            val text = dialogBinding.edtInputRemoteControl.text.toString()
            if (Utils.isSamSungTV()) SamsungControl.getInstance(context).sendText(text)
            else app.textInputControl?.sendText(text)
            dialog.dismiss()
        }
        dialog.show()
    }
}
