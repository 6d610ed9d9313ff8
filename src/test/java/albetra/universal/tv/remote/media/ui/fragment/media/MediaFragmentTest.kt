package albetra.universal.tv.remote.media.ui.fragment.media

import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.media.CastTestBase
import albetra.universal.tv.remote.media.ui.adapter.MediaAdapter
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.tv.StandInTv

@RunWith(RobolectricTestRunner::class)
class MediaFragmentTest : CastTestBase() {
    /**
     * Reads titles from the adapter's currentList, which reflects the last list the adapter was
     * given.
     */
    private fun titles(): List<String> {
        val a = controller.get().findViewById<RecyclerView>(R.id.rcvVideo).adapter as MediaAdapter
        return a.currentList.map { it.title }
    }

    @Test
    fun videoFromTheLibraryIsCastAfterConnecting() {
        castFirstVideo()
        assertEquals(true, StandInTv.RECEIVED.any { it.contains("LOAD http://127.0.0.1:") && it.contains("a_clip.mp4") })
        // A -> 206 fetch in the TV log shows the TV read the file through a ranged request.
        assertEquals(true, StandInTv.RECEIVED.any { it.contains("fetched") && it.contains("-> 206") })
    }

    @Test
    fun listKeepsPlayableFilesAndFollowsTheStoredSort() {
        // Four files go in. The one without a duration and the deleted one are dropped, leaving 2
        // in the default order a_small.mp4 then b_big.mp4.
        addMedia("video", "b_big.mp4", "duration" to 5000)
        addMedia("video", "a_small.mp4", "duration" to 5000)
        addMedia("video", "no_duration.mp4")
        addMedia("video", "deleted.mp4", "duration" to 5000).delete()
        openMedia()
        waitFor("listed") { titles().size == 2 }
        assertEquals(listOf("a_small.mp4", "b_big.mp4"), titles())
        // Stored under sort_type_video, the Z-A label takes effect when the screen is opened
        // again, hence the pop and reopen.
        Hawk.put("sort_type_video", controller.get().getString(R.string.name_z_a))
        nav.popBackStack()
        openMedia()
        waitFor("sorted Z-A") { titles() == listOf("b_big.mp4", "a_small.mp4") }
    }

    @Test
    fun audioShortClipsAreLeftOut() {
        // 3000 ms is kept and 500 ms is left out. The listed title is expected without its
        // extension, so it reads song.
        addMedia("audio", "song.mp3", "duration" to 3000)
        addMedia("audio", "blip.mp3", "duration" to 500)
        openMedia("audio/mp3")
        waitFor("listed") { titles() == listOf("song") }
    }
}
