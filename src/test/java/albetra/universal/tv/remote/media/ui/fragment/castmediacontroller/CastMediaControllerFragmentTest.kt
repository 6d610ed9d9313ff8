package albetra.universal.tv.remote.media.ui.fragment.castmediacontroller

import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.media.CastTestBase
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.tv.StandInTv

@RunWith(RobolectricTestRunner::class)
class CastMediaControllerFragmentTest : CastTestBase() {
    /**
     * True once the TV log shows a LOAD of a loopback URL naming the given file.
     */
    private fun loaded(name: String) = StandInTv.RECEIVED.any { it.contains("LOAD http://127.0.0.1:") && it.contains(name) }

    @Test
    fun controlsReachTheTv() {
        castFirstVideo()
        tap(R.id.playButton)
        waitFor("pause") { tvGot("PAUSE") }
        tap(R.id.fastForwardButton)
        waitFor("seek") { tvGot("SEEK") }
        tap(R.id.btnVolumeUp)
        waitFor("volume") { tvGot("VOLUME 0.6") }
        tap(R.id.btnMute)
        waitFor("mute") { tvGot("VOLUME 0.0") }
        tap(R.id.stopButton)
        // Stop is checked both on the TV and by the app returning to the media list.
        waitFor("stop") { tvGot("STOP") && nav.currentDestination?.id == R.id.mediaFragment }
    }

    @Test
    fun anotherPlaylistItemCostsPointsUnlessVip() {
        castFirstVideo()
        tap(R.id.playlistButton)
        // Without VIP, picking item 1 must not load b_clip.mp4 within 500 ms. Whatever dialog
        // appeared is dismissed if present, and the same pick as VIP then casts it while staying
        // on the controller.
        tapItem(R.id.rvMedia, 1)
        idle(500)
        assertFalse(loaded("b_clip.mp4"))
        dialog()?.dismiss()
        Hawk.put("is_purchased", true)
        tap(R.id.playlistButton)
        tapItem(R.id.rvMedia, 1)
        waitFor("VIP casts the other item") { loaded("b_clip.mp4") }
        assertEquals(R.id.castControllerFragment, nav.currentDestination!!.id)
    }

    @Test
    fun finishedItemMovesOnToTheNext() {
        // A 3000 ms duration makes the first item end soon, and the 20 s waits cover it. RECEIVED
        // and mediaDurationMs belong to StandInTv itself, so finally restores 60000 for later
        // tests.
        StandInTv.mediaDurationMs = 3000
        try {
            castFirstVideo()
            waitFor("the next item is cast when the first ends", 20000) { loaded("b_clip.mp4") }
            assertEquals("b_clip.mp4", view<android.widget.TextView>(R.id.tvMediaName).text.toString())
            addMedia("audio", "song.mp3", "duration" to 3000)
            nav.popBackStack(R.id.homeFragment, false)
            openMedia("audio/mp3")
            // An audio list is opened meanwhile. A second LOAD of a_clip.mp4 means the cast came
            // back to its own first video instead of switching to song.mp3.
            waitFor("the cast goes on with its own list, not the audio list opened since", 20000) { StandInTv.RECEIVED.count { it.contains("LOAD") && it.contains("a_clip.mp4") } > 1 }
        } finally {
            StandInTv.mediaDurationMs = 60000
        }
    }
}
