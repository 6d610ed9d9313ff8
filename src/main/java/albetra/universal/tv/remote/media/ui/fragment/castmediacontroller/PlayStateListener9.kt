/*
 * Marks the controller as playing after a play command succeeds, unless the connected device is a
 * Chromecast.
 */
package albetra.universal.tv.remote.media.ui.fragment.castmediacontroller

import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.media.CastMediaApplication

import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError

internal class PlayStateListener9(
    private val fragment: CastMediaControllerFragment
) : ResponseListener<Any> {

    override fun onError(error: ServiceCommandError?) {}

    override fun onSuccess(`object`: Any?) {
        // The match is exact and case-sensitive on the whole string; when mTV is null the check
        // counts as unequal and the update runs. Errors leave the state alone.
        if (!CastMediaApplication.getInstance().mTV?.connectedServiceNames.equals("Chromecast", ignoreCase = false)) {
            fragment.binding.playButton
                .setImageResource(R.drawable.ic_cast_media_control_play)
            CastMediaControllerFragment.isPlaying = true
        }
    }
}
