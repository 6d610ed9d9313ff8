package albetra.universal.tv.remote.media.ui.base

import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.media.CastMediaApplication
import albetra.universal.tv.remote.media.CastTestBase
import albetra.universal.tv.remote.media.utils.Const
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.tv.StandInTv
import java.net.Socket

@RunWith(RobolectricTestRunner::class)
class BaseBindingFragmentTest : CastTestBase() {
    @Test
    fun miniControllerControlsTheCastAndDisconnectStopsEverything() {
        castFirstVideo()
        controller.get().onBackPressedDispatcher.onBackPressed()
        idle(300)
        assertEquals(R.id.mediaFragment, nav.currentDestination!!.id)
        assertEquals(View.VISIBLE, view<View>(R.id.layoutSmallControllerMedia).visibility)
        assertEquals("a_clip.mp4", view<TextView>(R.id.tvNameMediaSmallController).text.toString())
        tap(R.id.ivControllerMedia)
        waitFor("pause reached the TV") { tvGot("PAUSE") }
        tap(R.id.lottieViewCast)
        tap(R.id.tvPositiveConfirmation)
        // Both conditions must hold together: the TV saw the disconnect command and the
        // application no longer holds a TV.
        waitFor("disconnected") { tvGot("DISCONNECT") && CastMediaApplication.instance.mTV == null }
        // The server counts as stopped once a plain TCP connect to its port fails; runCatching
        // turns the refused connection into isFailure.
        waitFor("server stopped") { runCatching { Socket("127.0.0.1", Const.PORT).close() }.isFailure }
        assertNull(CastMediaApplication.instance.mediaControl)
    }
}
