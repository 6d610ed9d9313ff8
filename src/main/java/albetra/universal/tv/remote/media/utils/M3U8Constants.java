/*
 * Pattern whose first group captures the duration number after an #EXTINF: tag, for example 10.5
 * from #EXTINF:10.5,.
 */
package albetra.universal.tv.remote.media.utils;

import java.util.regex.Pattern;

public class M3U8Constants {
    public static final Pattern REGEX_MEDIA_DURATION = Pattern.compile("#EXTINF:\\s*([0-9.]+)");
}
