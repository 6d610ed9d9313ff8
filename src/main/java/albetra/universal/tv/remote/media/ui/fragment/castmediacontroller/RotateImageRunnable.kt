/*
 * Spins the thumbnail without end: each 7-second linear full turn reschedules this runnable as its
 * end action, until the animation is cancelled.
 */
package albetra.universal.tv.remote.media.ui.fragment.castmediacontroller

import android.view.animation.LinearInterpolator

internal class RotateImageRunnable(
    private val fragment: CastMediaControllerFragment
) : Runnable {

    override fun run() {
        fragment.binding.ivCircleThumb.animate().rotationBy(360f)
            .withEndAction(this)
            .setDuration(7000L)
            .setInterpolator(LinearInterpolator())
            .start()
    }
}
