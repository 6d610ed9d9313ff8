package albetra.universal.tv.remote.media.ui.fragment.photo

import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.media.CastTestBase
import albetra.universal.tv.remote.media.ui.fragment.home.HomeFragmentDirections
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.tv.StandInTv
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PhotoFragmentTest : CastTestBase() {
    private fun fetched(name: String) = StandInTv.RECEIVED.any { it.contains("SHOW fetched http://127.0.0.1:") && it.contains("/photo/$name -> 200") }

    @Test
    fun newestPhotoIsCastAndTheSlideshowGoesOnAfterBack() {
        startTv()
        // Taken at 2000, new.jpg sorts first, so item 0 is the newest photo.
        addMedia("images", "old.jpg", "datetaken" to 1000)
        addMedia("images", "new.jpg", "datetaken" to 2000)
        nav.navigate(HomeFragmentDirections.actionHomeFragmentToPhotoFragment())
        idle(300)
        tapItem(R.id.rcvPhoto, 0)
        pickTv()
        waitFor("photo controller", 15000) { closeSale(); nav.currentDestination?.id == R.id.castPhotoControllerFragment }
        waitFor("TV shows the newest photo") { fetched("new.jpg") }
        // Playing the slideshow and then pressing back tests that steps continue with no
        // controller screen shown.
        tap(R.id.btnPlayPhoto)
        controller.get().onBackPressedDispatcher.onBackPressed()
        idle(200)
        assertEquals(R.id.photoFragment, nav.currentDestination!!.id)
        // Running 5 s of looper time lets the slideshow's delayed step fire. The next photo
        // reaching the TV is old.jpg, and the mini controller shows that name.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        waitFor("slideshow step reached the TV") { fetched("old.jpg") }
        waitFor("mini controller follows") { view<TextView>(R.id.tvNameMediaSmallController).text == "old.jpg" }
    }
}
