/*
 * Subclasses override only the open callbacks they need; onTouch feeds every event to the gesture
 * detector and returns whether it handled it.
 */
package albetra.universal.tv.remote.media.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Turns flings into four swipe directions and a single tap.
 */
open class OnSwipeTouchListener(ctx: Context) : View.OnTouchListener {
    private val detector = GestureDetector(ctx, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming the down event is needed, or the detector never sees the rest of the gesture to
        // report a fling or tap.
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onSingleTap()
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val dx = e2.x - (e1 ?: return false).x
            val dy = e2.y - e1.y
            // The larger axis wins and a tie counts as vertical; that axis needs at least 100 px
            // of travel and 100 px/s of speed. For example, dx 150, dy 40, velocityX 500 calls
            // onSwipeRight, while dx 80 is ignored.
            if (abs(dx) > abs(dy)) {
                if (abs(dx) < 100 || abs(velocityX) < 100) return false
                if (dx > 0) onSwipeRight() else onSwipeLeft()
            } else {
                if (abs(dy) < 100 || abs(velocityY) < 100) return false
                if (dy > 0) onSwipeBottom() else onSwipeTop()
            }
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent) = detector.onTouchEvent(event)

    open fun onSwipeTop() {}
    open fun onSwipeRight() {}
    open fun onSwipeLeft() {}
    open fun onSwipeBottom() {}
    open fun onSingleTap() {}
}
