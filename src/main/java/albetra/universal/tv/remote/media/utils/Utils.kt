/*
 * Gathers stateless helpers for a casting app: finding and deleting media-store entries with a
 * user-consent fallback, time formatting, random port choice, a HEAD request for a URL's content
 * type, local IPv4 lookup, checks on the TV held in CastMediaApplication, running-service checks
 * and URL or MIME guesses. deleteFile relies on getMediaUriByPath to turn a file path into a
 * content URI before deleting. Several helpers read shared state, either
 * CastMediaApplication.instance or Hawk storage. getContentType does blocking network I/O; on
 * Android's main thread that fails, and the catch turns the failure into an empty string.
 */
package albetra.universal.tv.remote.media.utils

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.PendingIntent
import android.app.RecoverableSecurityException
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat

import albetra.universal.tv.remote.game.utils.AppPreference
import albetra.universal.tv.remote.media.CastMediaApplication
import albetra.universal.tv.remote.musiconline.control.FloatingViewMusicOnline

import com.orhanobut.hawk.Hawk

import java.net.HttpURLConnection
import java.net.NetworkInterface
import java.net.URL
import java.util.Locale

object Utils {
    /**
     * Reads the stored "is_purchased" flag on every access and defaults to false when nothing is
     * stored. The JvmName keeps this getter from clashing on the JVM with the isVip() function
     * below.
     */
    val isVip: Boolean
        @JvmName("isVipValue") get() = Hawk.get("is_purchased", false)

    fun isVip(): Boolean = isVip

    /**
     * Finds the row whose DATA column equals path under the uri collection and appends its _ID, so
     * id 42 gives ".../42". With no match, id stays 0 and the result ends in "/0" instead of being
     * null.
     */
    private fun getMediaUriByPath(path: String, uri: Uri): Uri {
        val cr: ContentResolver = CastMediaApplication.instance.contentResolver
        val projection = arrayOf(MediaStore.MediaColumns._ID)

        // Match on the file path
        val selection = MediaStore.MediaColumns.DATA + "=?"
        val selectionArgs = arrayOf(path)
        val cursor = cr.query(uri, projection, selection, selectionArgs, null)
        var id: Long = 0
        // When several rows share the path, only the first one is used.
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
        }
        cursor?.close()

        // Return content:// URI
        return Uri.withAppendedPath(uri, id.toString())
    }

    /**
     * Both read and write must be granted; if either is denied, the result is false.
     */
    fun checkPermission(context: Context): Boolean {
        val permission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
        val permission2 = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return permission == PackageManager.PERMISSION_GRANTED && permission2 == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Tries a direct delete first. On SecurityException it builds a consent request: API 30+ uses
     * createDeleteRequest, and API 29 uses the action from a RecoverableSecurityException. Below
     * 29, or for a non-recoverable exception, nothing is launched and the exception is swallowed.
     * The user's answer arrives only in the launcher's own callback.
     */
    fun deleteFile(
        path: String,
        uri: Uri,
        intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest>
    ) {
        val contentResolver = CastMediaApplication.instance.contentResolver
        val targetUri = getMediaUriByPath(path, uri)
        var deleteRequest: PendingIntent? = null
        try {
            contentResolver.delete(targetUri, null, null)
        } catch (securityException: SecurityException) {
            if (Build.VERSION.SDK_INT >= 30) {
                deleteRequest = MediaStore.createDeleteRequest(
                    contentResolver,
                    listOf(targetUri)
                )
            } else if (Build.VERSION.SDK_INT >= 29) {
                if (securityException is RecoverableSecurityException) {
                    deleteRequest = securityException.userAction?.actionIntent
                }
            }
            if (deleteRequest != null) {
                intentSenderLauncher.launch(
                    IntentSenderRequest.Builder(deleteRequest.intentSender)
                        .build()
                )
            }
        }
    }

    /**
     * Truncates to whole seconds and shows hours only when there is at least one. For example,
     * 3,725,000 ms is 3725 s and gives "1:02:05", while 65,000 ms gives "01:05".
     */
    fun formatTime(millisec: Long): String {
        val second = (millisec / 1000).toInt()
        val hh = second / 3600
        val mm = second % 3600 / 60
        val ss = second % 60
        return if (hh > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hh, mm, ss)
        } else {
            String.format(Locale.US, "%02d:%02d", mm, ss)
        }
    }

    /**
     * Picks uniformly from 1025 to 65535, with both ends included.
     */
    fun genPort(): Int {
        return (1025..65535).random()
    }

    /**
     * A bad or null URL, a failed connection or a missing Content-Type header all end up as "". A
     * missing header yields a null that Kotlin rejects when it is assigned to the String, and the
     * catch handles that too.
     */
    fun getContentType(urlString: String?): String {
        var contentType: String
        try {
            val url = URL(urlString)
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "HEAD"
            connection.connect()
            contentType = connection.contentType
            connection.disconnect()
        } catch (e: Exception) {
            contentType = ""
        }
        return contentType
    }

    fun getIpAddressInLocalNetwork(): String? {
        // Runs and tests set "tvremote.local.ip" (127.0.0.1) so the stand-in TV fetches from loopback.
        System.getProperty("tvremote.local.ip")?.let { return it }
        // Returns the first site-local IPv4 address in interface enumeration order, or null if
        // there is none. The ':' test drops IPv6 addresses.
        return NetworkInterface.getNetworkInterfaces()
            .iterator()
            .asSequence()
            .flatMap { iface ->
                iface.inetAddresses.iterator().asSequence()
                    // Site-local IPv4 addresses only
                    .filter { address ->
                        address.isSiteLocalAddress &&
                            address.hostAddress?.contains(":") == false &&
                            address.hostAddress != "127.0.0.1"
                    }
                    .map { address -> address.hostAddress }
            }
            .firstOrNull()
    }

    /**
     * Returns null when no TV is set, so callers must treat null apart from false.
     */
    fun hasCapability(capability: String): Boolean? {
        return CastMediaApplication.instance.mTV?.hasCapability(capability)
    }

    /**
     * An empty MIME type is false; otherwise any substring match with one of the four M3U8
     * constants is true.
     */
    fun isM3U8Mimetype(mimeType: String): Boolean {
        return if (TextUtils.isEmpty(mimeType)) {
            false
        } else mimeType.contains(Const.MIME_TYPE_M3U8_1) || mimeType.contains(Const.MIME_TYPE_M3U8_2) ||
                mimeType.contains(Const.MIME_TYPE_M3U8_3) || mimeType.contains(Const.MIME_TYPE_M3U8_4)
    }

    /**
     * True only when FloatingViewMusicOnline appears among running services and the stored
     * preference flag is also set; a null activity gives false.
     */
    fun isMusicServiceRunning(activity: Activity?): Boolean {
        if (activity != null) {
            val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (FloatingViewMusicOnline::class.java.name == service.service.className &&
                    AppPreference.isMusicServiceRunning
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Checks friendlyName first, then modelName, ignoring case, so "[TV] SAMSUNG Q60" matches.
     */
    fun isSamSungTV(): Boolean {
        val mtv = CastMediaApplication.instance.mTV
        if (mtv != null && mtv.friendlyName != null && mtv.friendlyName
                .lowercase(Locale.ROOT).contains("samsung".lowercase(Locale.ROOT))
        ) {
            return true
        }
        val modelMtv = CastMediaApplication.instance.mTV
        return modelMtv != null && modelMtv.modelName != null && modelMtv.modelName
            .lowercase(Locale.ROOT).contains("samsung".lowercase(Locale.ROOT))
    }

    /**
     * Matches on the fully qualified class name. On newer Android, getRunningServices lists only
     * the caller's own services.
     */
    fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Escapes a '%' only when it is not followed by two hex digits, so "%41" stays and "a%zz+b c"
     * becomes "a%25zz%2Bb_c".
     */
    fun replacer(path: String): String {
        var path = path
        try {
            // % – không theo sau là hai hex digits
            path = path.replace(Regex("%(?![0-9a-fA-F]{2})"), "%25")
            // + – không được thay thế bằng space
            path = path.replace(Regex("\\+"), "%2B")
            // tránh lỗi khoảng trắng
            path = path.replace(" ", "_")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return path
    }

    /**
     * Lowercases the URL and returns true on the first AUDIO_FILTER entry found anywhere in it.
     */
    fun urlMightBeAudio(url: String): Boolean {
        var mightBe = false
        val lurl = url.lowercase(Locale.getDefault())
        for (audio in Const.AUDIO_FILTER) {
            if (lurl.contains(audio)) {
                mightBe = true
                break
            }
        }
        return mightBe
    }

    fun urlMightBeVideo(url: String): Boolean {
        var mightBe = false
        val lurl = url.lowercase(Locale.getDefault())
        for (video in Const.VIDEO_FILTER) {
            if (lurl.contains(video)) {
                mightBe = true
                break
            }
        }
        // A STREAM_EXT entry found in the last four characters overrides any video match and
        // forces false. URLs of three characters or fewer skip this check.
        for (exec in Const.STREAM_EXT) {
            if (lurl.length > 3 && lurl.substring(
                    lurl.length - 4
                ).contains(exec)
            ) {
                mightBe = false
            }
        }

        return mightBe
    }

}
