/*
 * Turns one touch area into a touchpad for whichever TV is connected. A tap on the area installs a
 * touch handler for the current service. Chromecast, Roku, Samsung and IR get swipe handlers,
 * where the four swipe directions map to D-pad keys and a single tap maps to OK or centre. Any
 * other connected TV gets a raw touch handler that drives mouseControl with move, click and
 * scroll. That handler keeps one gesture's state in the position and flag fields across events. A
 * Timer repeats scrolls while a two-finger touch is held.
 */
package albetra.universal.tv.remote.remotecontrol.remotecontroltab2

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.FragmentRemoteControlTab2Binding
import albetra.universal.tv.remote.media.CastMediaApplication
import albetra.universal.tv.remote.media.ui.base.BaseBindingFragment
import albetra.universal.tv.remote.media.ui.custom.OnSwipeTouchListener
import albetra.universal.tv.remote.media.utils.Utils
import albetra.universal.tv.remote.samsumg.utils.SendCommandTV
import com.remotetv.samsungtv.AndroidRemoteTv
import com.remotetv.samsungtv.remote.Remotemessage
import java.util.Timer
import java.util.TimerTask
import kotlin.math.roundToInt

class RemoteControlTab2Fragment : BaseBindingFragment<FragmentRemoteControlTab2Binding, RemoteControlTab2ViewModel>(
    FragmentRemoteControlTab2Binding::inflate) {

    /**
     * Set in onCreatedView only when an activity is attached. The Samsung and IR handlers call it
     * with ?., so while it is null those gestures send nothing.
     */
    private var sendCommandSamSungTV: SendCommandTV? = null
    /**
     * These hold the offset from the touch start, not a per-event delta. The scroll branch writes
     * them on the UI thread, and the auto-scroll task reads them on the Timer thread, so each
     * repeat uses the latest offset.
     */
    var scrollDx = 0
    var scrollDy = 0
    companion object {
        fun create() = RemoteControlTab2Fragment()
    }

    /**
     * NaN means there is no previous point, so the relative delta for that event stays zero
     * instead of jumping from an unrelated position.
     */
    private var lastX = java.lang.Float.NaN
    private var lastY = java.lang.Float.NaN
    /**
     * This is where the current touch went down. It is used for the 10-pixel move threshold and
     * for scroll offsets.
     */
    private var startX = 0f
    private var startY = 0f
    private var isDown = false
    /**
     * Non-null only while an auto-scroll is scheduled. The null check lets one touch schedule at
     * most one task, and lifting the finger cancels it.
     */
    private var autoScrollTimerTask: TimerTask? = null
    /**
     * One Timer per fragment instance, shared by every auto-scroll task it schedules.
     */
    private var timer: Timer = Timer()
    private var isMoving = false
    private var isScroll = false
    /**
     * The ACTION_DOWN eventTime, which is on the SystemClock.uptimeMillis() time base, so the
     * hold-time check compares like with like.
     */
    private var eventStart: Long = 0

    // IR control mode
    private var isIRMode = false

    private fun disableButton(view: View) {
        view.isEnabled = false
    }

    private fun enableButtons() {
        if (!AndroidRemoteTv.getInstance(requireContext()).isConnected) {
            val mtv = CastMediaApplication.instance.mtv
            mtv?.connectedServiceNames.equals("WebOS")
        }
    }


    override fun getViewModel() = RemoteControlTab2ViewModel::class.java

    override fun setupObserver() {}

    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        val activity = activity
        if (null != activity) {
            sendCommandSamSungTV = SendCommandTV.getInstance(activity)
        }
        // The comparison with true turns a missing activity, intent or extra into false.
        isIRMode = activity?.intent?.getBooleanExtra(
            albetra.universal.tv.remote.samsumg.utils.Utils.IS_IR_MODE, false) == true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupListener() {
        // The touch listener is only installed on a click. The first tap sets up the handler for
        // the current service. Unless in IR mode, no connection sends the tap to the connecting
        // screen. Service checks run in this order, so Chromecast and Roku win over the Samsung
        // and IR checks.
        binding.touchViewRemoteControlTab2.setOnClickListener { view ->
            val mTv = CastMediaApplication.instance.mtv
            // In IR mode a tap proceeds even with no connected TV.
            if (!isIRMode && (mTv == null || !mTv.isConnected)) {
                navigateToConnecting()
            } else {
                // Each tap calls setOnTouchListener again, replacing the previous handler, so a
                // change of service takes effect on the next tap.
                if (CastMediaApplication.instance.mtv?.connectedServiceNames.equals("Chromecast")) {
                    touchPadGoogleTV()
                } else if (CastMediaApplication.instance.mtv?.connectedServiceNames.equals("Roku")) {
                    touchPadRokuTV()
                } else if (Utils.isSamSungTV()) {
                    touchPadSamSungTV()
                } else if (isIRMode) {
                    touchPadIR()
                } else {
                    touchPadLGTV()
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun touchPadGoogleTV() {
        // Each swipe direction sends the matching D-pad key code through sendCommandAndroidTv, and
        // a single tap sends D-pad centre.
        binding.touchViewRemoteControlTab2.setOnTouchListener(object : OnSwipeTouchListener(requireContext()) {
            override fun onSwipeTop() {
                sendCommandAndroidTv(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_UP)
            }

            override fun onSwipeRight() {
                sendCommandAndroidTv(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_RIGHT)
            }

            override fun onSwipeLeft() {
                sendCommandAndroidTv(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_LEFT)
            }

            override fun onSwipeBottom() {
                sendCommandAndroidTv(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_DOWN)
            }

            override fun onSingleTap() {
                sendCommandAndroidTv(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_CENTER)
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun touchPadRokuTV() {
        // keyControl is read on every gesture and used with ?., so while it is null Roku gestures
        // are dropped.
        binding.touchViewRemoteControlTab2.setOnTouchListener(object : OnSwipeTouchListener(requireContext()) {
            override fun onSwipeTop() {
                CastMediaApplication.instance.keyControl?.up(null)
            }

            override fun onSwipeRight() {
                CastMediaApplication.instance.keyControl?.right(null)
            }

            override fun onSwipeLeft() {
                CastMediaApplication.instance.keyControl?.left(null)
            }

            override fun onSwipeBottom() {
                CastMediaApplication.instance.keyControl?.down(null)
            }

            override fun onSingleTap() {
                CastMediaApplication.instance.keyControl?.ok(null)
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun touchPadSamSungTV() {
        // Each gesture passes the touch view together with the id of the matching tab-1 navigation
        // or click button.
        binding.touchViewRemoteControlTab2.setOnTouchListener(
            object : OnSwipeTouchListener(requireContext()) {
                override fun onSwipeTop() {
                    sendCommandSamSungTV?.sendCommandSmartTVSamsung(
                        binding.touchViewRemoteControlTab2,
                        R.id.bgNavigationUpRemoteControlTab1
                    )
                }

                override fun onSwipeRight() {
                    sendCommandSamSungTV?.sendCommandSmartTVSamsung(
                        binding.touchViewRemoteControlTab2,
                        R.id.bgNavigationRightRemoteControlTab1
                    )
                }

                override fun onSwipeLeft() {
                    sendCommandSamSungTV?.sendCommandSmartTVSamsung(
                        binding.touchViewRemoteControlTab2,
                        R.id.bgNavigationLeftRemoteControlTab1
                    )
                }

                override fun onSwipeBottom() {
                    sendCommandSamSungTV?.sendCommandSmartTVSamsung(
                        binding.touchViewRemoteControlTab2,
                        R.id.bgNavigationDownRemoteControlTab1
                    )
                }

                override fun onSingleTap() {
                    sendCommandSamSungTV?.sendCommandSmartTVSamsung(
                        binding.touchViewRemoteControlTab2,
                        R.id.bgClickRemoteControlTab1
                    )
                }
            }
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun touchPadIR() {
        // The button ids are the same as in the Samsung handler, but commands go through
        // sendCommandIrTVSamsung.
        binding.touchViewRemoteControlTab2.setOnTouchListener(
            object : OnSwipeTouchListener(requireContext()) {
                override fun onSwipeTop() {
                    sendCommandSamSungTV?.sendCommandIrTVSamsung(
                        binding.touchViewRemoteControlTab2,
                        R.id.bgNavigationUpRemoteControlTab1
                    )
                }

                override fun onSwipeRight() {
                    sendCommandSamSungTV?.sendCommandIrTVSamsung(
                        binding.touchViewRemoteControlTab2,
                        R.id.bgNavigationRightRemoteControlTab1
                    )
                }

                override fun onSwipeLeft() {
                    sendCommandSamSungTV?.sendCommandIrTVSamsung(
                        binding.touchViewRemoteControlTab2,
                        R.id.bgNavigationLeftRemoteControlTab1
                    )
                }

                override fun onSwipeBottom() {
                    sendCommandSamSungTV?.sendCommandIrTVSamsung(
                        binding.touchViewRemoteControlTab2,
                        R.id.bgNavigationDownRemoteControlTab1
                    )
                }

                override fun onSingleTap() {
                    sendCommandSamSungTV?.sendCommandIrTVSamsung(
                        binding.touchViewRemoteControlTab2,
                        R.id.bgClickRemoteControlTab1
                    )
                }
            }
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun touchPadLGTV() {
        // Every event updates the gesture state first. It then picks move, click or two-finger
        // scroll from that state.
        binding.touchViewRemoteControlTab2.setOnTouchListener { v, event ->
            // Allow touches to continue to work
            v.performClick()
            // These are snapshots taken before this event's updates. ACTION_UP clears isMoving and
            // isScroll, so the click and release-scroll branches must judge the gesture by what it
            // was before the lift.
            val moving = isMoving
            val scrolling = isScroll
            // Sticky for the gesture: once a second pointer appears, isScroll stays true until
            // ACTION_UP clears it.
            isScroll = scrolling || event.pointerCount > 1
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    isDown = true
                    eventStart = event.eventTime
                    startX = event.x
                    startY = event.y
                }

                MotionEvent.ACTION_MOVE -> {
                }

                MotionEvent.ACTION_UP -> {
                    isDown = false
                    isMoving = false
                    isScroll = false
                    lastX = java.lang.Float.NaN
                    lastY = java.lang.Float.NaN
                }

                MotionEvent.ACTION_CANCEL -> {
                }
            }

            // Relative dx/dy
            var dx = 0f
            var dy = 0f
            // Rounding to whole pixels turns a drift under half a pixel into zero, which the move
            // step then ignores. For example, a drift of 0.4 gives 0.
            if (!java.lang.Float.isNaN(lastX) || !java.lang.Float.isNaN(lastY)) {
                dx = (event.x - lastX).roundToInt().toFloat()
                dy = (event.y - lastY).roundToInt().toFloat()
            }
            lastX = event.x
            lastY = event.y

            // Absolute dx/dy
            val absX = Math.abs(event.x - startX)
            val absY = Math.abs(event.y - startY)

            // Check if the user is actually moving the pointer
            if (isDown && !isMoving && (absX > 10 || absY > 10)) {
                isMoving = true
            }
            if (isDown && isMoving) {
                // Check if notable movement has occurred
                if (dx != 0f || dy != 0f) {
                    // A zero delta takes sign +1, but its magnitude stays 0 after the power step.
                    val direcY = if (dy >= 0) 1 else -1
                    val direcX = if (dx >= 0) 1 else -1
                    // Raising the size to the power 1.1 speeds up fast strokes more than slow
                    // ones. For example, dx -20 gives 20^1.1 ≈ 26.99, which rounds to 27 and
                    // becomes -27, while a delta of 2 gives 2.14, which rounds back to 2.
                    dx = (direcX * Math.pow(Math.abs(dx).toDouble(), 1.1).roundToInt()).toFloat()
                    dy = (direcY * Math.pow(Math.abs(dy).toDouble(), 1.1).roundToInt()).toFloat()

                    // --- MOVE MODE ---
                    if (!isScroll) {
                        if (CastMediaApplication.instance.mouseControl != null) {
                            CastMediaApplication.instance.mouseControl?.move(dx.toDouble(), dy.toDouble())
                        }
                        // --- SCROLL MODE ---
                    } else {
                        val now = SystemClock.uptimeMillis()
                        // Whole-pixel total offset from where the touch started, truncated toward
                        // zero.
                        scrollDx = (event.x - startX).toInt()
                        scrollDy = (event.y - startY).toInt()

                        // Auto-scroll only starts once the touch has lasted over a second
                        if (now - eventStart > 1000 && autoScrollTimerTask == null) {
                            val task = object : TimerTask() {
                                override fun run() {
                                    if (CastMediaApplication.instance.mouseControl != null) {
                                        CastMediaApplication.instance.mouseControl?.scroll(scrollDx.toDouble(),
                                            scrollDy.toDouble())
                                    }
                                }
                            }
                            autoScrollTimerTask = task
                            // The first scroll comes after 100 ms and then every 750 ms, each on
                            // the Timer thread, until the finger lifts.
                            timer.schedule(task, 100, 750)
                        }
                    }
                }
            } else if (!isDown && !moving) {
                // --- CLICK MODE ---
                if (CastMediaApplication.instance.mouseControl != null) {
                    CastMediaApplication.instance.mouseControl?.click()
                }
            } else if (!isDown && moving && scrolling) {
                val distanceX = event.x - startX
                val distanceY = event.y - startY

                // User performed two-finger scroll
                if (CastMediaApplication.instance.mouseControl != null) {
                    CastMediaApplication.instance.mouseControl?.scroll(distanceX.toDouble(), distanceY.toDouble())
                }

                "sending scroll $distanceX ,$distanceX"
            }

            // Reset movement state and stop auto-scroll once the finger is lifted
            if (!isDown) {
                isMoving = false
                if (autoScrollTimerTask != null) {
                    autoScrollTimerTask?.cancel()
                    autoScrollTimerTask = null
                }
            }
            // Consuming every event keeps the ACTION_MOVE and ACTION_UP events of the gesture
            // coming to this handler.
            true
        }
    }
}
