/*
 * Checks LuckyWheelView spinning under Robolectric. The wheel is measured and drawn offscreen at
 * 400 px wide so the pie has a size, and then started toward target 5. A second start while it
 * turns is ignored. After 10 s of looper time, 5 is the only index reported and the pie is rotated
 * so that sector sits at 0°. A later spin toward 11 is reported in turn.
 */
package albetra.universal.tv.remote.game

import albetra.universal.tv.remote.game.luckywheel.utils.LuckyWheelUtils
import albetra.universal.tv.remote.game.luckywheel.view.LuckyWheelView
import albetra.universal.tv.remote.game.luckywheel.view.PielView
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LuckyWheelViewTest {
    @Test
    fun spinLandsOnTargetAndReportsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val wheel = LuckyWheelView(activity)
        val items = LuckyWheelUtils.getListLucky(activity)
        wheel.setData(items)
        wheel.setRound(2)
        activity.setContentView(wheel)
        // Exact width and unspecified height let the view choose its own height, which layout and
        // the bitmap then reuse.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        wheel.layout(0, 0, 400, wheel.measuredHeight)
        wheel.draw(Canvas(Bitmap.createBitmap(400, wheel.measuredHeight, Bitmap.Config.ARGB_8888)))
        val reported = mutableListOf<Int>()
        wheel.setLuckyRoundItemSelectedListener { reported.add(it) }
        wheel.startLuckyWheelWithTargetIndex(5)
        // Sent while the first spin is still running, so it is dropped: only 5 is ever reported
        // for this pair.
        wheel.startLuckyWheelWithTargetIndex(7)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(listOf(5), reported)
        val pie = wheel.findViewById<PielView>(albetra.universal.tv.remote.R.id.pieView)!!
        // With n items each sector spans 360/n degrees. Adding 5 sectors to the rotation must give
        // a multiple of 360; the double modulo maps negative rotations into [0, 360) as well.
        assertEquals(0f, ((pie.rotation + 5 * 360f / items.size) % 360f + 360f) % 360f, 0.01f)
        wheel.startLuckyWheelWithTargetIndex(11)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(listOf(5, 11), reported)
    }
}
