package albetra.universal.tv.remote.game

import albetra.universal.tv.remote.game.scratch.view.ScratchCard
import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScratchCardTest {
    @Test
    fun scratchingPastHalfGrantsThePrizeOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val card = ScratchCard(activity)
        activity.setContentView(card)
        card.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        card.layout(0, 0, 200, 200)
        var prizes = 0
        var touches = 0
        var last = 0f
        card.setOnScratchListener(object : ScratchCard.OnScratchListener {
            override fun onScratch(scratchCard: ScratchCard?, visiblePercent: Float) {
                assertTrue(visiblePercent >= last)
                last = visiblePercent
                // As the scratch screen does: grant past half, then hide the card.
                if (visiblePercent > 0.5f) {
                    prizes++
                    card.visibility = View.GONE
                }
            }

            override fun startTouchView() {
                touches++
            }
        })
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, y: Float) = card.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 0f, 10f)
        touch(MotionEvent.ACTION_MOVE, 200f, 10f)
        assertTrue(last in 0.01f..0.5f)
        for (row in 1 until 10) touch(MotionEvent.ACTION_MOVE, if (row % 2 == 0) 200f else 0f, row * 20f + 10f)
        touch(MotionEvent.ACTION_UP, 0f, 190f)
        assertEquals(1, touches)
        assertEquals(1, prizes)
    }
}
