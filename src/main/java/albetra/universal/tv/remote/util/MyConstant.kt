/*
 * Shared string keys, MIME type wildcards, and arrays of URL fragments and file extensions.
 */
package albetra.universal.tv.remote.util

const val TITLE = "TITLE"
const val PAGE_ID = "PAGE_ID"

const val video = "video/*"
const val image = "image/*"
const val audio = "audio/*"

const val IS_GUIDE_COME_FROM_SETTING = "is_guide_come_from_setting"
const val CONNECTING_BACK_KEY = "connecting_back_key"

val VIDEO_FILTER = arrayOf(".mp4", "video", "m3u8", "googleusercontent", "embed")
val AUDIO_FILTER = arrayOf(".mp3", "audio")
val XHAMSTER_PREFIX = arrayOf("xhamster", "megaxh.com")
val STREAM_EXT = arrayOf(".ts", ".m4s")
