/*
 * Turns typed browser input into a loadable address, and cuts a page address down to a referer.
 */
package albetra.universal.tv.remote.media.utils

import android.content.Context
import android.net.Uri
import android.util.Patterns
import java.net.URLEncoder

object UrlUtils {
    @JvmStatic
    fun loadUrl(context: Context, query: String): String {
        val text = query.trim()
        return when {
            text.startsWith("http://") || text.startsWith("https://") -> text
            !text.contains(' ') && Patterns.WEB_URL.matcher(text).matches() -> "https://$text"
            else -> "https://www.google.com/search?q=" + URLEncoder.encode(text, "UTF-8")
        }
    }

    @JvmStatic
    fun getReferer(url: String): String {
        val uri = Uri.parse(url)
        // Keeps only the scheme and host plus a trailing slash; input lacking either is returned
        // unchanged.
        return if (uri.scheme == null || uri.host == null) url else "${uri.scheme}://${uri.host}/"
    }
}
