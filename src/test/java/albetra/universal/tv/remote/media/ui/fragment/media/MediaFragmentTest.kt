/*
 * Robolectric tests of the local media list. They build on CastTestBase, which supplies the
 * activity controller, navigation and helpers for adding media, opening the list, waiting, tapping
 * and casting. The tests cover casting a library video, which files get listed and in what sort
 * order, leaving out short audio, leaving and reopening during the first load, an empty search
 * surviving the help page, and the thumbnail thread ending when the list closes.
 */
package albetra.universal.tv.remote.media.ui.fragment.media

import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.media.CastTestBase
import albetra.universal.tv.remote.media.ui.adapter.MediaAdapter
import albetra.universal.tv.remote.media.ui.fragment.home.HomeFragmentDirections
import albetra.universal.tv.remote.media.utils.thumbloader.VideoThumbLoader
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.tv.StandInTv

@RunWith(RobolectricTestRunner::class)
class MediaFragmentTest : CastTestBase() {
    private fun titles(): List<String> {
        // The cast to MediaAdapter fails the test if rcvVideo has a different adapter.
        val a = controller.get().findViewById<RecyclerView>(R.id.rcvVideo).adapter as MediaAdapter
        return a.currentList.map { it.title }
    }

    @Test
    fun videoFromTheLibraryIsCastAfterConnecting() {
        castFirstVideo()
        assertEquals(true, StandInTv.RECEIVED.any { it.contains("LOAD http://127.0.0.1:") && it.contains("a_clip.mp4") })
        assertEquals(true, StandInTv.RECEIVED.any { it.contains("fetched") && it.contains("-> 206") })
    }

    @Test
    fun listKeepsPlayableFilesAndFollowsTheStoredSort() {
        addMedia("video", "b_big.mp4", "duration" to 5000)
        addMedia("video", "a_small.mp4", "duration" to 5000)
        addMedia("video", "no_duration.mp4")
        // Of four added videos, one has no duration and one is deleted after insertion. Only the
        // other two may be listed, by default in ascending name order.
        addMedia("video", "deleted.mp4", "duration" to 5000).delete()
        openMedia()
        waitFor("listed") { titles().size == 2 }
        assertEquals(listOf("a_small.mp4", "b_big.mp4"), titles())
        // Storing the name_z_a string under "sort_type_video" and reopening must reverse the
        // order.
        Hawk.put("sort_type_video", controller.get().getString(R.string.name_z_a))
        nav.popBackStack()
        openMedia()
        waitFor("sorted Z-A") { titles() == listOf("b_big.mp4", "a_small.mp4") }
    }

    @Test
    fun audioShortClipsAreLeftOut() {
        addMedia("audio", "song.mp3", "duration" to 3000)
        addMedia("audio", "blip.mp3", "duration" to 500)
        openMedia("audio/mp3")
        // The 3000 ms clip must be listed as "song" without its extension, and the 500 ms clip
        // must be left out.
        waitFor("listed") { titles() == listOf("song") }
    }

    @Test
    fun listFillsWhenLeftAndReopenedWithinItsFirstLoad() {
        addMedia("video", "a_clip.mp4", "duration" to 5000)
        nav.navigate(HomeFragmentDirections.actionHomeFragmentToMediaFragment("video/mp4"))
        ShadowLooper.idleMainLooper()
        // Taps the toolbar icon to leave while the first load may still be running. Popping back
        // must still show the file.
        tap(R.id.iv1Toolbar)
        idle(400)
        nav.popBackStack()
        waitFor("listed on return") { titles() == listOf("a_clip.mp4") }
    }

    @Test
    fun emptySearchStaysEmptyAfterTheHelpPage() {
        addMedia("video", "a_clip.mp4", "duration" to 5000)
        openMedia()
        waitFor("listed") { titles().size == 1 }
        try {
            // Submits a search with the box empty. After visiting the help page and coming back,
            // the list must still be empty.
            view<EditText>(R.id.edtSearchVideo).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            tap(R.id.iv1Toolbar)
            nav.popBackStack()
            idle(300)
            assertEquals(listOf<String>(), titles())
        } finally {
            // MediaFragment.isFolderGone is static, so it is reset here to keep later tests
            // unaffected.
            MediaFragment.isFolderGone = false
        }
    }

    @Test
    fun leavingTheListEndsItsThumbnailThread() {
        fun loaders() = Thread.getAllStackTraces().keys.filter { it is VideoThumbLoader.PhotosLoader && it.isAlive }
        val before = loaders()
        addMedia("video", "a_clip.mp4", "duration" to 5000)
        openMedia()
        waitFor("listed") { titles().size == 1 }
        // Threads that were already alive are subtracted, so only thumbnail threads started by
        // this list are expected to end after it is left.
        val mine = loaders() - before.toSet()
        assertTrue(mine.isNotEmpty())
        nav.popBackStack()
        waitFor("thumbnail thread ended") { mine.none { it.isAlive } }
    }
}
