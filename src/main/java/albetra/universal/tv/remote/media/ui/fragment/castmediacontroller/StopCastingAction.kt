/*
 * Tears down casting in order, clearing the duration, callbacks, session, playback, spin and
 * casting flag, then navigates up from the controller.
 */
package albetra.universal.tv.remote.media.ui.fragment.castmediacontroller

import androidx.navigation.fragment.findNavController

import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.media.CastMediaApplication

internal class StopCastingAction(
    private val fragment: CastMediaControllerFragment
) : () -> Unit {

    override fun invoke() {
        CastMediaControllerFragment.duration = 0L
        with(fragment) {
            handlerStatusButtonsControl.removeCallbacks(runnableStatusButtonsControl)
            // Also removes every remaining callback and message on that handler.
            handlerStatusButtonsControl.removeCallbacksAndMessages(null)
            stopMediaSession()
            CastMediaApplication.getInstance().mediaControl?.stop(null)
            CastMediaControllerFragment.isBackPressed = false
            // Cancelling breaks the rotation loop, because the end action does not run on cancel.
            binding.ivCircleThumb.animate().cancel()
            MainActivity.mediaCasting = false
            findNavController().navigateUp()
        }
    }
}
