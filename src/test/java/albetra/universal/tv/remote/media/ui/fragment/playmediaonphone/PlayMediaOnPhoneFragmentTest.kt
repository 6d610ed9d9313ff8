/*
 * Plays a listed video on the phone: the chosen Media goes to the player screen as a navigation
 * argument, the player's item URI must be the file's path, and the play/pause control toggles
 * playWhenReady.
 */
package albetra.universal.tv.remote.media.ui.fragment.playmediaonphone

import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.media.CastTestBase
import albetra.universal.tv.remote.media.ui.adapter.MediaAdapter
import albetra.universal.tv.remote.media.ui.fragment.media.MediaFragmentDirections
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.StyledPlayerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class PlayMediaOnPhoneFragmentTest : CastTestBase() {
    @Test
    fun playerGetsTheChosenFile() {
        // The file registered as a 5000 ms video is overwritten below. The 80044 bytes are a
        // 44-byte header plus 80000 data bytes: 8000 one-byte samples per second for 10 s. The
        // RIFF size, 80036, counts every byte after the first 8.
        val f = addMedia("video", "clip.mp4", "duration" to 5000)
        // 10 s of 8 kHz A-law WAV: no renderer takes it, so the player stays ready on the test's clock
        f.writeBytes(ByteBuffer.allocate(80044).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(80036).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(6).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8).put("data".toByteArray()).putInt(80000).array())
        openMedia()
        val list = view<RecyclerView>(R.id.rcvVideo)
        waitFor("listed") { list.adapter!!.itemCount == 1 }
        // The first listed Media is passed directly as the navigation argument instead of tapping
        // the row.
        nav.navigate(MediaFragmentDirections.actionMediaFragmentToPlayMediaOnPhoneFragment((list.adapter as MediaAdapter).currentList[0]))
        idle(300)
        val player = view<StyledPlayerView>(R.id.playerView).player!!
        assertEquals(f.path, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The first tap must pause the player and the second resume it.
        tap(R.id.exo_play_pause)
        assertEquals(false, player.playWhenReady)
        tap(R.id.exo_play_pause)
        assertEquals(true, player.playWhenReady)
    }
}
