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

@RunWith(RobolectricTestRunner::class)
class PlayMediaOnPhoneFragmentTest : CastTestBase() {
    @Test
    fun playerGetsTheChosenFile() {
        val f = addMedia("video", "clip.mp4", "duration" to 5000)
        openMedia()
        val list = view<RecyclerView>(R.id.rcvVideo)
        waitFor("listed") { list.adapter!!.itemCount == 1 }
        nav.navigate(MediaFragmentDirections.actionMediaFragmentToPlayMediaOnPhoneFragment((list.adapter as MediaAdapter).currentList[0]))
        idle(300)
        val player = view<StyledPlayerView>(R.id.playerView).player!!
        assertEquals(f.path, player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }
}
