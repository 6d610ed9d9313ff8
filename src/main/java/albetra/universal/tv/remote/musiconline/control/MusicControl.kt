/*
 * Forwards playback commands to a YouTubePlayer, and playMusic loads the given video id from zero
 * seconds.
 */
package albetra.universal.tv.remote.musiconline.control

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

class MusicControl(private val player: YouTubePlayer) {
    fun playMusic(videoId: String) = player.loadVideo(videoId, 0f)
    fun resume() = player.play()
    fun pause() = player.pause()
    fun seekTo(position: Float) = player.seekTo(position)
}
