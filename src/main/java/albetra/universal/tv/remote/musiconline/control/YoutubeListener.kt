/*
 * Contract for a screen that receives the service's player events: readiness with the player,
 * state changes, position updates and song length, the last without a player reference.
 */
package albetra.universal.tv.remote.musiconline.control

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

/**
 * Player callbacks the service forwards to the screen on top; they may arrive off the main thread.
 */
interface YoutubeListener {
    fun onReady(youTubePlayer: YouTubePlayer)
    fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState)
    fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float)
    fun onVideoDuration(duration: Float)
}
