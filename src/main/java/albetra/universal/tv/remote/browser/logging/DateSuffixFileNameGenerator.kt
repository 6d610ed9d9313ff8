/*
 * Names xlog files by local calendar day plus a fixed suffix, and reports the name as changeable
 * so the printer can move to a new file when the day changes.
 */
package albetra.universal.tv.remote.browser.logging

import com.elvishew.xlog.printer.file.naming.FileNameGenerator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateSuffixFileNameGenerator(private val suffix: String) : FileNameGenerator {

    /**
     * SimpleDateFormat is not thread-safe, so each logging thread gets its own instance.
     */
    private val localDateFormat = object : ThreadLocal<SimpleDateFormat>() {

        override fun initialValue(): SimpleDateFormat {
            return SimpleDateFormat("yyyy-MM-dd", Locale.US)
        }
    }

    override fun isFileNameChangeable(): Boolean {
        return true
    }

    override fun generateFileName(logLevel: Int, timestamp: Long): String {
        // The time zone is reset on each call so dates follow the current default zone.
        val format = localDateFormat.get()?.apply { timeZone = TimeZone.getDefault() }
        val formattedDate = format?.format(Date(timestamp))
        // Yields names shaped like yyyy-MM-dd-<suffix>.log.
        return "$formattedDate-$suffix.log"
    }
}
