/*
 * Receives the result of launching media on the device. On success it stores the launch session
 * and media control on the application singleton for later commands, such as stop, then puts the
 * fragment into its playing state. On failure it shows a retry toast and ends the media session.
 */
package albetra.universal.tv.remote.media.ui.fragment.castmediacontroller

import android.view.View
import android.widget.Toast

import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.event.FireBaseLogEvents
import albetra.universal.tv.remote.media.CastMediaApplication

import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError

internal class MediaPlayerLaunchListener(
    private val fragment: CastMediaControllerFragment
) : MediaPlayer.LaunchListener {

    override fun onSuccess(mediaLaunchObject: MediaPlayer.MediaLaunchObject) {
        // The event is logged only for types other than the exact strings video/mp4 and audio/mp3.
        if (CastMediaControllerFragment.type != "video/mp4" && CastMediaControllerFragment.type != "audio/mp3") {
            FireBaseLogEvents.getInstance().log("AR_CAST_LINK_SUCCESS")
        }

        CastMediaApplication.getInstance().launchSession = mediaLaunchObject.launchSession
        CastMediaApplication.getInstance().mediaControl = mediaLaunchObject.mediaControl
        with(fragment) {
            stopUpdating()
            enableMedia()
            MainActivity.mediaCasting = true
            CastMediaControllerFragment.isPlaying = true
            // The thumbnail only spins when it is shown.
            if (binding.ivCircleThumb.visibility == View.VISIBLE) {
                rotateImageView()
            }
            // Both UI changes are queued to the main thread; the button change is skipped when the
            // fragment has no activity.
            activity?.runOnUiThread {
                binding.playButton.setImageResource(R.drawable.ic_cast_media_control_play)
            }
            binding.progressBar2.post {
                binding.progressBar2.visibility = View.GONE
            }
        }
    }

    override fun onError(error: ServiceCommandError) {
        fragment.context?.let { context ->
            Toast.makeText(context, R.string.all_try_again, Toast.LENGTH_SHORT).show()
        }
        fragment.stopMediaSession()
    }
}
