/*
 * Shared constants: a port number, 8080 until reassigned, that Java callers reach as a plain
 * mutable field; four HLS playlist MIME type strings; and lowercase file-extension suffixes, each
 * including its leading dot.
 */
package albetra.universal.tv.remote.media.utils

object Const {
    @JvmField
    var PORT = 8080
    const val MIME_TYPE_M3U8_1 = "application/x-mpegurl"
    const val MIME_TYPE_M3U8_2 = "application/vnd.apple.mpegurl"
    const val MIME_TYPE_M3U8_3 = "audio/mpegurl"
    const val MIME_TYPE_M3U8_4 = "audio/x-mpegurl"
    @JvmField
    val AUDIO_FILTER = listOf(".mp3", ".m4a", ".aac", ".wav", ".ogg", ".flac", ".opus")
    @JvmField
    val VIDEO_FILTER = listOf(".mp4", ".m3u8", ".webm", ".mkv", ".3gp", ".mov", ".mpd")
    @JvmField
    val STREAM_EXT = listOf(".ts", ".m4s", ".js", ".css")
}
