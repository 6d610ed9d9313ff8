/*
 * A FrameLayout that passes every touch event to an optional listener before the normal dispatch
 * runs. The listener only observes: it still runs for events that a child then consumes, and it
 * cannot change the result, which always comes from super.dispatchTouchEvent. Passing null to
 * setDispatchTouchListener stops the callbacks.
 */
package albetra.universal.tv.remote.musiconline.control

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class XFrameLayout : FrameLayout {
    private var dispatchTouchListener: ((event: MotionEvent?) -> Unit)? = null
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        dispatchTouchListener?.invoke(ev)
        return super.dispatchTouchEvent(ev)
    }

    fun setDispatchTouchListener(listener: ((event: MotionEvent?) -> Unit)?) {
        dispatchTouchListener = listener
    }

    fun getDispatchTouchListener(): ((event: MotionEvent?) -> Unit)? {
        return dispatchTouchListener
    }
}
