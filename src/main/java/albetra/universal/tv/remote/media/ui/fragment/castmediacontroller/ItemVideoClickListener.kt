/*
 * Handles a tap on a playlist item: if the fragment's check passes, it deducts, closes the
 * playlist dialog, resets playback state and casts to the TV or the browser.
 */
package albetra.universal.tv.remote.media.ui.fragment.castmediacontroller

import android.view.View

import albetra.universal.tv.remote.media.CastMediaApplication
import albetra.universal.tv.remote.media.interfaces.RecycleViewOnClickListener
import albetra.universal.tv.remote.musiconline.model.ItemMenu

internal class ItemVideoClickListener(
    private val fragment: CastMediaControllerFragment
) : RecycleViewOnClickListener {

    override fun onItemClick(position: Int) {
        val itemMenu = ItemMenu().apply {
            coin = 100
        }
        // On a failed check the dialog is still closed, but nothing is deducted or cast.
        if (!fragment.checkPoint(itemMenu)) {
            fragment.dialogPlaylist?.dismiss()
            return
        }
        fragment.pointDeduction(itemMenu)

        fragment.dialogPlaylist?.dismiss()
        with(fragment) {
            binding.progressBar2.visibility = View.VISIBLE
            CastMediaControllerFragment.currentTimePlayed = 0L
            // The listeners are null, so the position and duration answers are not used here.
            CastMediaApplication.getInstance().mediaControl?.getPosition(null)
            CastMediaApplication.getInstance().mediaControl?.getDuration(null)
            CastMediaControllerFragment.position = position
            val mtv = CastMediaApplication.getInstance().mTV
            // The browser path is taken when no TV is set or the TV is disconnected.
            if (mtv != null && mtv.isConnected) {
                castToTv()
            } else {
                castToBrowser()
            }
        }
    }
}
