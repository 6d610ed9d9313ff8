/*
 * Opening the help icon on the connecting screen leads to the question page, whose toolbar shows
 * the how-to-cast title.
 */
package albetra.universal.tv.remote.media.ui.fragment.qanda

import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.media.CastTestBase
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaQandAFragmentTest : CastTestBase() {
    @Test
    fun helpOnTheConnectingScreenOpensTheHowToPage() {
        nav.navigate(R.id.action_global_connectingFragment)
        idle(200)
        tap(R.id.iv1Toolbar)
        assertEquals(R.id.mediaQandAFragment, nav.currentDestination!!.id)
        assertEquals(controller.get().getString(R.string.how_to_cast_media), view<TextView>(R.id.tvTitleToolbar).text.toString())
    }
}
