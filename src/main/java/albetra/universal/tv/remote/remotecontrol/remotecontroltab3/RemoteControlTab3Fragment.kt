/*
 * Turns taps on ten digit buttons into commands for whichever TV link is active. At view creation
 * the fragment reads the IR-mode flag from the host activity's intent and takes the SendCommandTV
 * instance. The click listeners read both values at click time. Each click is routed in a fixed
 * order: IR first, then a Samsung smart TV, otherwise an Android TV key plus a Connect SDK
 * KeyControl key code. Without IR mode, an absent or disconnected mtv device sends nothing and
 * opens the connecting screen instead.
 */
package albetra.universal.tv.remote.remotecontrol.remotecontroltab3

import android.os.Bundle
import android.view.View

import albetra.universal.tv.remote.databinding.FragmentRemoteControlTab3Binding
import albetra.universal.tv.remote.media.CastMediaApplication
import albetra.universal.tv.remote.media.ui.base.BaseBindingFragment
import albetra.universal.tv.remote.media.utils.Utils
import albetra.universal.tv.remote.samsumg.utils.SendCommandTV

import com.connectsdk.service.capability.KeyControl
import com.remotetv.samsungtv.AndroidRemoteTv
import com.remotetv.samsungtv.remote.Remotemessage

/**
 * Binds FragmentRemoteControlTab3Binding and pairs with RemoteControlTab3ViewModel, whose class
 * reaches the base through getViewModel.
 */
class RemoteControlTab3Fragment :
    BaseBindingFragment<FragmentRemoteControlTab3Binding, RemoteControlTab3ViewModel>(
        FragmentRemoteControlTab3Binding::inflate
    ) {

    companion object {
        /**
         * Takes no arguments, because all state comes from the host activity's intent and the
         * application singleton rather than a Bundle.
         */
        fun create(): RemoteControlTab3Fragment {
            return RemoteControlTab3Fragment()
        }
    }

    /**
     * True only when the launching intent carries IS_IR_MODE set to true; a missing intent or
     * extra leaves it false and selects the network routes.
     */
    private var isIRMode = false

    /**
     * Null when the fragment had no activity at view creation. The IR and Samsung routes call it
     * with ?., so in that case a click on those routes sends nothing and does not navigate either.
     */
    private var sendCommandSamSungTV: SendCommandTV? = null

    private fun disableButton(view: View) {
        view.isEnabled = false
    }

    /**
     * Applies the enabled state to all ten digits: true enables them, false disables them.
     */
    private fun setDigitButtonsEnabled(enabled: Boolean) {
        // Each digit view is set one by one, so a digit button added to the layout must also be
        // added here and in setupListener.
        binding.tvNum0RemoteControlTab3.isEnabled = enabled
        binding.tvNum1RemoteControlTab3.isEnabled = enabled
        binding.tvNum2RemoteControlTab3.isEnabled = enabled
        binding.tvNum3RemoteControlTab3.isEnabled = enabled
        binding.tvNum4RemoteControlTab3.isEnabled = enabled
        binding.tvNum5RemoteControlTab3.isEnabled = enabled
        binding.tvNum6RemoteControlTab3.isEnabled = enabled
        binding.tvNum7RemoteControlTab3.isEnabled = enabled
        binding.tvNum8RemoteControlTab3.isEnabled = enabled
        binding.tvNum9RemoteControlTab3.isEnabled = enabled
    }

    private fun enableButtons() {
        // The digits are disabled only when all three checks fail: the AndroidRemoteTv singleton
        // is not connected, connectedServiceNames does not equal "WebOS", and hasCapability is
        // false for KeyControl.KeyCode. The comparison is case-sensitive and whole-string, so a
        // value such as "WebOS, DLNA" does not match. A null mtv also gives no match. Only false
        // is ever passed here, so this method never turns the digits back on.
        if (AndroidRemoteTv.getInstance(requireContext()).isConnected.not() && CastMediaApplication.instance.mtv?.connectedServiceNames.equals(
                "WebOS"
            )
                .not() && Utils.hasCapability("KeyControl.KeyCode") == false
        ) {
            setDigitButtonsEnabled(false)
        }

    }

    /**
     * Supplies the ViewModel class to BaseBindingFragment.
     */
    override fun getViewModel() = RemoteControlTab3ViewModel::class.java

    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        // Set again on each view creation; a null activity makes the let yield null, which
        // overwrites any earlier instance.
        sendCommandSamSungTV = activity?.let { SendCommandTV.getInstance(it) }
        val intent = activity?.intent
        // The flag is read only here, so the mode stays fixed for this view until onCreatedView
        // runs again.
        isIRMode = (intent != null && intent.getBooleanExtra(
            albetra.universal.tv.remote.samsumg.utils.Utils.IS_IR_MODE,
            false
        ))

    }

    /**
     * Installs one listener per digit from 0 to 9. Each listener repeats the same three-way
     * routing and differs only in its Remotemessage and KeyControl key codes.
     */
    override fun setupListener() {
        binding.tvNum0RemoteControlTab3.setOnClickListener {
            // Every route but the IR one requires mtv to be non-null and connected.
            // Otherwise nothing is sent and the user is taken to the connecting screen.
            if (isIRMode || CastMediaApplication.instance.mtv != null && CastMediaApplication.instance.mtv!!.isConnected) {
                // IR mode is tested first, so it wins even when mtv is connected. The clicked view
                // is the only digit-specific argument on this route; the second argument is always
                // 0.
                if (isIRMode) {
                    sendCommandSamSungTV?.sendCommandIrTVSamsung(it, 0)
                } else if (Utils.isSamSungTV()) {
                    sendCommandSamSungTV?.sendCommandSmartTVSamsung(it, 0)
                } else {
                    // On this route the digit is sent twice: first through sendCommandAndroidTv,
                    // then through keyControl when that is set.
                    sendCommandAndroidTv(Remotemessage.RemoteKeyCode.KEYCODE_0)
                    // A null keyControl just skips the Connect SDK send; the Android TV send above
                    // has already happened.
                    if (CastMediaApplication.instance.keyControl != null) {
                        CastMediaApplication.instance.keyControl!!.sendKeyCode(
                            KeyControl.KeyCode.NUM_0, null
                        )
                    }
                }
            } else {
                // Reached when IR mode is off and mtv is null or not connected. A Samsung TV gets
                // nothing here either, because the Samsung branch sits inside the connected check.
                navigateToConnecting()
            }

        }

        // Digit 1 uses KEYCODE_1 and NUM_1; its IR and Samsung calls match digit 0 except for the
        // clicked view.
        binding.tvNum1RemoteControlTab3.setOnClickListener {
            if (isIRMode || CastMediaApplication.instance.mtv != null && CastMediaApplication.instance.mtv!!.isConnected) {
                if (isIRMode) {
                    sendCommandSamSungTV?.sendCommandIrTVSamsung(it, 0)
                } else if (Utils.isSamSungTV()) {
                    sendCommandSamSungTV?.sendCommandSmartTVSamsung(it, 0)
                } else {
                    sendCommandAndroidTv(Remotemessage.RemoteKeyCode.KEYCODE_1)
                    if (CastMediaApplication.instance.keyControl != null) {
                        CastMediaApplication.instance.keyControl!!.sendKeyCode(
                            KeyControl.KeyCode.NUM_1, null
                        )
                    }
                }
            } else {
                navigateToConnecting()

            }

        }

        // Digit 2 sends KEYCODE_2 on the Android TV route and NUM_2 through keyControl.
        binding.tvNum2RemoteControlTab3.setOnClickListener {
            if (isIRMode || CastMediaApplication.instance.mtv != null && CastMediaApplication.instance.mtv!!.isConnected) {
                if (isIRMode) {
                    sendCommandSamSungTV?.sendCommandIrTVSamsung(it, 0)
                } else if (Utils.isSamSungTV()) {
                    sendCommandSamSungTV?.sendCommandSmartTVSamsung(it, 0)
                } else {
                    sendCommandAndroidTv(Remotemessage.RemoteKeyCode.KEYCODE_2)
                    if (CastMediaApplication.instance.keyControl != null) {
                        CastMediaApplication.instance.keyControl!!.sendKeyCode(
                            KeyControl.KeyCode.NUM_2, null
                        )
                    }
                }
            } else {
                navigateToConnecting()

            }

        }

        // Digit 3 uses KEYCODE_3 and NUM_3. A button disabled by setDigitButtonsEnabled(false)
        // gets no clicks, so none of these routes run for it.
        binding.tvNum3RemoteControlTab3.setOnClickListener {
            if (isIRMode || CastMediaApplication.instance.mtv != null && CastMediaApplication.instance.mtv!!.isConnected) {
                if (isIRMode) {
                    sendCommandSamSungTV?.sendCommandIrTVSamsung(it, 0)
                } else if (Utils.isSamSungTV()) {
                    sendCommandSamSungTV?.sendCommandSmartTVSamsung(it, 0)
                } else {
                    sendCommandAndroidTv(Remotemessage.RemoteKeyCode.KEYCODE_3)
                    if (CastMediaApplication.instance.keyControl != null) {
                        CastMediaApplication.instance.keyControl!!.sendKeyCode(
                            KeyControl.KeyCode.NUM_3, null
                        )
                    }
                }
            } else {
                navigateToConnecting()

            }

        }

        // Digit 4 uses KEYCODE_4 and NUM_4. The connection check runs on every click, so a link
        // lost after setup leads to the connecting screen.
        binding.tvNum4RemoteControlTab3.setOnClickListener {
            if (isIRMode || CastMediaApplication.instance.mtv != null && CastMediaApplication.instance.mtv!!.isConnected) {
                if (isIRMode) {
                    sendCommandSamSungTV?.sendCommandIrTVSamsung(it, 0)
                } else if (Utils.isSamSungTV()) {
                    sendCommandSamSungTV?.sendCommandSmartTVSamsung(it, 0)
                } else {
                    sendCommandAndroidTv(Remotemessage.RemoteKeyCode.KEYCODE_4)
                    if (CastMediaApplication.instance.keyControl != null) {
                        CastMediaApplication.instance.keyControl!!.sendKeyCode(
                            KeyControl.KeyCode.NUM_4, null
                        )
                    }
                }
            } else {
                navigateToConnecting()

            }

        }

        // Digit 5 uses KEYCODE_5 and NUM_5, with the same IR-first order.
        binding.tvNum5RemoteControlTab3.setOnClickListener {
            if (isIRMode || CastMediaApplication.instance.mtv != null && CastMediaApplication.instance.mtv!!.isConnected) {
                if (isIRMode) {
                    sendCommandSamSungTV?.sendCommandIrTVSamsung(it, 0)
                } else if (Utils.isSamSungTV()) {
                    sendCommandSamSungTV?.sendCommandSmartTVSamsung(it, 0)
                } else {
                    sendCommandAndroidTv(Remotemessage.RemoteKeyCode.KEYCODE_5)
                    if (CastMediaApplication.instance.keyControl != null) {
                        CastMediaApplication.instance.keyControl!!.sendKeyCode(
                            KeyControl.KeyCode.NUM_5, null
                        )
                    }
                }
            } else {
                navigateToConnecting()

            }

        }

        // Digit 6 uses KEYCODE_6 and NUM_6; Utils.isSamSungTV is checked only after the IR and
        // connection checks.
        binding.tvNum6RemoteControlTab3.setOnClickListener {
            if (isIRMode || CastMediaApplication.instance.mtv != null && CastMediaApplication.instance.mtv!!.isConnected) {
                if (isIRMode) {
                    sendCommandSamSungTV?.sendCommandIrTVSamsung(it, 0)
                } else if (Utils.isSamSungTV()) {
                    sendCommandSamSungTV?.sendCommandSmartTVSamsung(it, 0)
                } else {
                    sendCommandAndroidTv(Remotemessage.RemoteKeyCode.KEYCODE_6)
                    if (CastMediaApplication.instance.keyControl != null) {
                        CastMediaApplication.instance.keyControl!!.sendKeyCode(
                            KeyControl.KeyCode.NUM_6, null
                        )
                    }
                }
            } else {
                navigateToConnecting()

            }

        }

        // Digit 7 uses KEYCODE_7 and NUM_7.
        binding.tvNum7RemoteControlTab3.setOnClickListener {
            if (isIRMode || CastMediaApplication.instance.mtv != null && CastMediaApplication.instance.mtv!!.isConnected) {
                if (isIRMode) {
                    sendCommandSamSungTV?.sendCommandIrTVSamsung(it, 0)
                } else if (Utils.isSamSungTV()) {
                    sendCommandSamSungTV?.sendCommandSmartTVSamsung(it, 0)
                } else {
                    sendCommandAndroidTv(Remotemessage.RemoteKeyCode.KEYCODE_7)
                    if (CastMediaApplication.instance.keyControl != null) {
                        CastMediaApplication.instance.keyControl!!.sendKeyCode(
                            KeyControl.KeyCode.NUM_7, null
                        )
                    }
                }
            } else {
                navigateToConnecting()

            }

        }
        // Digit 8 uses KEYCODE_8 and NUM_8. Any change to the routing must be copied into all ten
        // listeners to keep the digits consistent.
        binding.tvNum8RemoteControlTab3.setOnClickListener {
            if (isIRMode || CastMediaApplication.instance.mtv != null && CastMediaApplication.instance.mtv!!.isConnected) {
                if (isIRMode) {
                    sendCommandSamSungTV?.sendCommandIrTVSamsung(it, 0)
                } else if (Utils.isSamSungTV()) {
                    sendCommandSamSungTV?.sendCommandSmartTVSamsung(it, 0)
                } else {
                    sendCommandAndroidTv(Remotemessage.RemoteKeyCode.KEYCODE_8)
                    if (CastMediaApplication.instance.keyControl != null) {
                        CastMediaApplication.instance.keyControl!!.sendKeyCode(
                            KeyControl.KeyCode.NUM_8, null
                        )
                    }
                }
            } else {
                navigateToConnecting()

            }

        }
        // Digit 9 uses KEYCODE_9 and NUM_9 and is the last of the ten listeners.
        binding.tvNum9RemoteControlTab3.setOnClickListener {
            if (isIRMode || CastMediaApplication.instance.mtv != null && CastMediaApplication.instance.mtv!!.isConnected) {
                if (isIRMode) {
                    sendCommandSamSungTV?.sendCommandIrTVSamsung(it, 0)
                } else if (Utils.isSamSungTV()) {
                    sendCommandSamSungTV?.sendCommandSmartTVSamsung(it, 0)
                } else {
                    sendCommandAndroidTv(Remotemessage.RemoteKeyCode.KEYCODE_9)
                    if (CastMediaApplication.instance.keyControl != null) {
                        CastMediaApplication.instance.keyControl!!.sendKeyCode(
                            KeyControl.KeyCode.NUM_9, null
                        )
                    }
                }
            } else {
                navigateToConnecting()

            }

        }
    }

    /**
     * Nothing from the ViewModel is observed, so the tab reacts only to clicks.
     */
    override fun setupObserver() {


    }


}
