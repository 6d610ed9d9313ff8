/*
 * Fragment with a directional pad whose five buttons send key presses to a TV. onCreatedView
 * caches the SendCommandTV instance and reads the IR-mode flag from the host activity's intent, so
 * it must run before any click is handled. setupListener then routes each click in one of three
 * ways: an IR send, a Samsung smart TV send, or both an Android TV key message and a Connect SDK
 * KeyControl call; with no connection and no IR mode it opens the connection flow instead.
 * Connection state is read from CastMediaApplication on each click, so changes take effect without
 * recreating the fragment.
 */
package albetra.universal.tv.remote.remotecontrol.remotecontroltab1

import android.os.Bundle
import android.view.View
import albetra.universal.tv.remote.databinding.FragmentRemoteControlTab1Binding
import albetra.universal.tv.remote.media.CastMediaApplication
import albetra.universal.tv.remote.media.ui.base.BaseBindingFragment
import albetra.universal.tv.remote.media.utils.Utils
import albetra.universal.tv.remote.samsumg.utils.SendCommandTV
import com.connectsdk.service.capability.KeyControl
import com.remotetv.samsungtv.AndroidRemoteTv
import com.remotetv.samsungtv.remote.Remotemessage

class RemoteControlTab1Fragment :
    BaseBindingFragment<FragmentRemoteControlTab1Binding, RemoteControlTab1ViewModel>(
        BindingInflater
    ) {
    /**
     * Stays null if there is no activity when onCreatedView runs; the IR and Samsung branches then
     * do nothing, because they call through ?.
     */
    private var sendCommandSamSungTV: SendCommandTV? = null
    /**
     * Read once from the intent in onCreatedView and not updated afterwards.
     */
    private var isIRMode: Boolean = false
    private fun disableButton(view: View) {
        view.isEnabled = false
    }

    // Disables navigation buttons the connected device reports it cannot handle (skipped for WebOS)
    private fun enableButtons() {
        // Capability checks only run when the Android TV remote is not connected; if it is
        // connected, every button stays enabled.
        if (!AndroidRemoteTv.getInstance(requireContext()).isConnected) {
            // If mtv is null, the nullable equals returns false, so the checks below still run.
            if (CastMediaApplication.getInstance().mtv?.connectedServiceNames.equals("WebOS")) {

            } else {
                // Buttons are only ever disabled here, never re-enabled; the down button is not
                // checked at all.
                if (Utils.hasCapability(KeyControl.Up) == false) {
                    disableButton(binding.bgNavigationUpRemoteControlTab1)
                }

                if (Utils.hasCapability(KeyControl.Left) == false) {
                    disableButton(binding.bgNavigationLeftRemoteControlTab1)
                }

                if (Utils.hasCapability(KeyControl.OK) == false) {
                    disableButton(binding.bgClickRemoteControlTab1)
                }

                if (Utils.hasCapability(KeyControl.Right) == false) {
                    disableButton(binding.bgNavigationRightRemoteControlTab1)
                }
            }
        }

    }

    /**
     * Tells BaseBindingFragment which view model class belongs to this fragment.
     */
    override fun getViewModel(): Class<RemoteControlTab1ViewModel> {
        return RemoteControlTab1ViewModel::class.java

    }

    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        // SendCommandTV.getInstance is given the activity as its argument, not the fragment.
        activity?.let { sendCommandSamSungTV = SendCommandTV.getInstance(it) }
        // The == true turns a missing activity or intent into false; a missing extra also defaults
        // to false, so the fragment starts in network mode.
        isIRMode =  (activity?.intent?.getBooleanExtra(
            albetra.universal.tv.remote.samsumg.utils.Utils.IS_IR_MODE,
            false
        )) == true
    }

    override fun setupListener() {
        // All five buttons share one order: IR mode goes first; else no mtv connection sends the
        // user to connect, and Samsung smart TV wins over the generic path.
        binding.bgNavigationUpRemoteControlTab1.setOnClickListener {
            // In IR mode the check short-circuits, so IR commands are sent even when mtv is
            // missing or disconnected.
            if (isIRMode || CastMediaApplication.getInstance().mtv?.isConnected == true) {
                if (isIRMode) {
                    // The clicked view itself is passed together with 0; the call is identical for
                    // all five buttons.
                    sendCommandSamSungTV?.sendCommandIrTVSamsung(it, 0)
                } else {
                    // Samsung detection takes priority, so a Samsung TV never gets the Android TV
                    // or KeyControl calls.
                    if (Utils.isSamSungTV()) {
                        sendCommandSamSungTV?.sendCommandSmartTVSamsung(
                            it,
                            0
                        )
                    } else {
                        // For other devices both paths fire on one click: the Android TV key code
                        // and, if keyControl is not null, the matching KeyControl method.
                        sendCommandAndroidTv(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_UP)
                        CastMediaApplication.getInstance().keyControl?.up(null)
                    }
                }
            } else {
                // Reached only when IR mode is off and mtv is null or reports not connected.
                navigateToConnecting()
            }
        }

        binding.bgNavigationLeftRemoteControlTab1.setOnClickListener {
            if (isIRMode || CastMediaApplication.getInstance().mtv?.isConnected == true) {
                if (isIRMode) {
                    sendCommandSamSungTV?.sendCommandIrTVSamsung(it, 0)
                } else {
                    if (Utils.isSamSungTV()) {
                        sendCommandSamSungTV?.sendCommandSmartTVSamsung(
                            it,
                            0
                        )
                    } else {
                        sendCommandAndroidTv(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_LEFT)
                        CastMediaApplication.getInstance().keyControl?.left(null)
                    }
                }
            } else {
                navigateToConnecting()
            }
        }

        binding.bgClickRemoteControlTab1.setOnClickListener {
            if (isIRMode || CastMediaApplication.getInstance().mtv?.isConnected == true) {
                if (isIRMode) {
                    sendCommandSamSungTV?.sendCommandIrTVSamsung(it, 0)
                } else {
                    if (Utils.isSamSungTV()) {
                        sendCommandSamSungTV?.sendCommandSmartTVSamsung(
                            it,
                            0
                        )
                    } else {
                        sendCommandAndroidTv(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_CENTER)
                        CastMediaApplication.getInstance().keyControl?.ok(null)
                    }
                }
            } else {
                navigateToConnecting()
            }
        }

        binding.bgNavigationRightRemoteControlTab1.setOnClickListener {
            if (isIRMode || CastMediaApplication.getInstance().mtv?.isConnected == true) {
                if (isIRMode) {
                    sendCommandSamSungTV?.sendCommandIrTVSamsung(it, 0)
                } else {
                    if (Utils.isSamSungTV()) {
                        sendCommandSamSungTV?.sendCommandSmartTVSamsung(
                            it,
                            0
                        )
                    } else {
                        sendCommandAndroidTv(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_RIGHT)
                        CastMediaApplication.getInstance().keyControl?.right(null)
                    }
                }
            } else {
                navigateToConnecting()
            }
        }

        // Same routing as the other buttons, using KEYCODE_DPAD_DOWN and KeyControl.down.
        binding.bgNavigationDownRemoteControlTab1.setOnClickListener {
            if (isIRMode || CastMediaApplication.getInstance().mtv?.isConnected == true) {
                if (isIRMode) {
                    sendCommandSamSungTV?.sendCommandIrTVSamsung(it, 0)
                } else {
                    if (Utils.isSamSungTV()) {
                        sendCommandSamSungTV?.sendCommandSmartTVSamsung(
                            it,
                            0
                        )
                    } else {
                        sendCommandAndroidTv(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_DOWN)
                        CastMediaApplication.getInstance().keyControl?.down(null)
                    }
                }
            } else {
                navigateToConnecting()
            }
        }

    }

    /**
     * Nothing is observed here.
     */
    override fun setupObserver() {
    }

    companion object {
        /**
         * Builds a new instance with no arguments or bundle.
         */
        fun create(): RemoteControlTab1Fragment {
            return RemoteControlTab1Fragment()
        }
    }


}
