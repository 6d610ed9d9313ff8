/*
 * Starts playing the held media on the app-wide media player once an earlier command answers.
 */
package albetra.universal.tv.remote.media.ui.fragment.castmediacontroller

import albetra.universal.tv.remote.media.CastMediaApplication

import com.connectsdk.core.MediaInfo
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError

internal class CastToTvResponseListener(
    private val info: MediaInfo,
    private val fragment: CastMediaControllerFragment
) : ResponseListener<Any> {

    /**
     * Success and error both make the same call, so playback is tried either way; with no
     * mediaPlayer set, nothing happens.
     */
    override fun onError(error: ServiceCommandError?) {
        CastMediaApplication.getInstance().mediaPlayer?.playMedia(
            info, true, fragment.mediaPlayerLaunchListener
        )
    }

    override fun onSuccess(resp: Any?) {
        CastMediaApplication.getInstance().mediaPlayer?.playMedia(
            info, true, fragment.mediaPlayerLaunchListener
        )
    }
}
