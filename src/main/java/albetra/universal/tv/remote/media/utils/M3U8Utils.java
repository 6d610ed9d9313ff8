/*
 * Opens HTTP(S) playlist addresses and pulls the first media segment address out of an M3U8
 * playlist. parseNetworkM3U8Info drives the flow: getConnection opens the playlist through
 * openConnection, following redirects by hand, and a 503 reply is retried. Each #EXTINF line then
 * sets a duration, and the first later non-tag line is resolved against the playlist address by
 * getM3U8AbsoluteUrl. That resolver splits the playlist address with getHostUrl, getPathStr,
 * getBaseUrl, getProtocol and getLongestCommonPrefixStr. All members are static and share no state
 * beyond the constants.
 */
package albetra.universal.tv.remote.media.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class M3U8Utils {
    /**
     * Cap on how often parseNetworkM3U8Info calls itself again after a 503 reply; with retry
     * starting at 0, one request makes at most 101 attempts.
     */
    public static final int MAX_RETRY_COUNT = 100;
    public static final int MAX_REDIRECT = 20;
    public static final int RESPONSE_503 = 503;

    /**
     * Follows 300, 301 and 302 responses by hand, for at most MAX_REDIRECT hops. Any other status
     * code is returned to the caller unchanged. If an SSL handshake or peer error occurs while
     * needCheckCert is false, the lookup restarts from the original purl with needCheckCert set to
     * true. Any other IOException, or that error when needCheckCert is already true, propagates.
     */
    public static HttpURLConnection getConnection(String purl, Map<String, String> headers, boolean needCheckCert) throws IOException {

        URL url = new URL(purl);
        int redirect = 0;
        // With MAX_REDIRECT at 20, at most 20 connections are opened; if the 20th still answers
        // with a redirect, its target is never requested and NoRouteToHostException is thrown.
        while (redirect < MAX_REDIRECT) {
            try {
                HttpURLConnection connection = openConnection(url, headers, needCheckCert);
                int code = connection.getResponseCode();
                boolean redirectFlag = code == HttpURLConnection.HTTP_MULT_CHOICE
                        || code == HttpURLConnection.HTTP_MOVED_PERM
                        || code == HttpURLConnection.HTTP_MOVED_TEMP;

                if (redirectFlag) {
                    String urlString = connection.getHeaderField("Location");
                    // Each redirect response is disconnected before the next hop, so only the
                    // final connection stays open for the caller.
                    connection.disconnect();
                    url = new URL(urlString);
                    redirect++;
                    continue;
                }
                return connection;
            } catch (IOException e) {
                if (e instanceof SSLHandshakeException || e instanceof SSLPeerUnverifiedException) {
                    if (!needCheckCert) {
                        // The retry starts over from purl, so redirects already followed are
                        // requested again and the hop count restarts at zero.
                        return getConnection(purl, headers, true);
                    }
                }
                throw e;
            }
        }

        throw new NoRouteToHostException("Too many redirects: " + redirect);
    }

    /**
     * Connects but reads nothing; the caller asks for the status code afterwards.
     */
    private static HttpURLConnection openConnection(URL url, Map<String, String> headers, boolean needCheckCert) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Only HTTPS connections are touched when the flag is set; for plain HTTP the flag has no
        // effect.
        if (needCheckCert && connection instanceof HttpsURLConnection) {
            trustAllCert((HttpsURLConnection) connection);
        }
        // Automatic redirects are off so getConnection sees the 3xx codes and can count hops
        // itself.
        connection.setInstanceFollowRedirects(false);
        // A connect or read that takes longer than 60 seconds fails with an IOException.
        connection.setConnectTimeout(60 * 1000);
        connection.setReadTimeout(60 * 1000);
        // Null headers are allowed; setRequestProperty replaces any earlier value for the same
        // name.
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        connection.connect();
        return connection;
    }


    /**
     * Puts the platform-wide default hostname verifier and SSL socket factory, as returned by
     * HttpsURLConnection's static getters, onto this one connection.
     */
    public static void trustAllCert(HttpsURLConnection urlConnection) {
        urlConnection.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        urlConnection.setSSLSocketFactory(HttpsURLConnection.getDefaultSSLSocketFactory());
    }

    private static String getProtocol(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        int start = url.indexOf("://");
        if (start != -1) {
            return url.substring(0, start);
        }
        return "";
    }

    public static String getM3U8AbsoluteUrl(String m3u8Url, String keyUri) {
        if (TextUtils.isEmpty(m3u8Url) || TextUtils.isEmpty(keyUri)) {
            return "";
        }
        // A local playlist path is returned itself, whatever keyUri holds.
        if (m3u8Url.startsWith("file://") || m3u8Url.startsWith("/")) {
            return m3u8Url;
        }
        String baseUrl = getBaseUrl(m3u8Url);
        String hostUrl = getHostUrl(m3u8Url);
        if (keyUri.startsWith("//")) {
            // If m3u8Url has no "://", the protocol is empty and the result starts with ":".
            return getProtocol(m3u8Url) + ":" + keyUri;
        } else if (keyUri.startsWith("/")) {
            String path = getPathStr(m3u8Url);
            // For path "/a/b/x.m3u8" and keyUri "/a/c/k.ts" the prefix is "/a/". It is always a
            // prefix of keyUri, so prefix plus remainder rebuilds keyUri exactly.
            String commonPrefix = getLongestCommonPrefixStr(path, keyUri);
            // Drops the slash that getHostUrl appends so it is not doubled with keyUri's leading
            // slash.
            if (hostUrl.endsWith("/")) {
                hostUrl = hostUrl.substring(0, hostUrl.length() - 1);
            }
            return hostUrl + commonPrefix + keyUri.substring(commonPrefix.length());
        } else if (keyUri.startsWith("http")) {
            return keyUri;
        }
        // Any other keyUri is taken as relative to the playlist's directory.
        return baseUrl + keyUri;
    }

    public static String getPathStr(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String host = getHostUrl(url);
        if (TextUtils.isEmpty(host)) {
            return url;
        }
        return url.substring(host.length() - 1);
    }

    /**
     * Keeps everything through the host, adds ":port" when the address names one, and ends with
     * "/". A string that URL cannot parse comes back unchanged because the exception is swallowed.
     */
    public static String getHostUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            URL fileUrl = new URL(url);
            String host = fileUrl.getHost();
            if (host == null) {
                return url;
            }
            int index = url.indexOf(host);
            if (index != -1) {
                int port = fileUrl.getPort();
                if (port == -1) {
                    url = url.substring(0, index + host.length()) + "/";
                } else {
                    url = url.substring(0, index + host.length()) + ":" + port + "/";
                }
            }
        } catch (Exception e) {
        }
        return url;
    }

    /**
     * Identical strings return early. Otherwise characters are compared from index 0 up to the
     * first mismatch or the shorter end, e.g. "/a/b/x" and "/a/c" share "/a/".
     */
    public static String getLongestCommonPrefixStr(String str1, String str2) {
        if (TextUtils.isEmpty(str1) || TextUtils.isEmpty(str2)) {
            return "";
        }
        if (TextUtils.equals(str1, str2)) {
            return str1;
        }
        char[] arr1 = str1.toCharArray();
        char[] arr2 = str2.toCharArray();
        int max = 0;
        while (max < arr1.length && max < arr2.length) {
            if (arr1[max] != arr2[max]) {
                break;
            }
            max++;
        }
        return str1.substring(0, max);
    }

    public static String getBaseUrl(String purl) {
        if (TextUtils.isEmpty(purl)) {
            return "";
        }
        int index = purl.lastIndexOf("/");
        if (index != -1) {
            purl = purl.substring(0, index + 1);
        }
        return purl;
    }

    /**
     * A null argument is ignored, and any exception from close is swallowed.
     */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
            }

        }
    }

    /**
     * Returns capture group 1 of the first match, only for a pattern with exactly one group. No
     * match, a null pattern or another group count gives null.
     */
    public static String parseStringAttr(String line, Pattern pattern) {
        if (pattern == null) {
            return null;
        }
        Matcher matcher = pattern.matcher(line);
        if (matcher.find() && matcher.groupCount() == 1) {
            return matcher.group(1);
        }
        return null;
    }

    /**
     * Returns the resolved first segment address. It returns an empty string when none is found,
     * when the address lacks ".ts", or on an IOException, which is printed and not rethrown.
     */
    public static String parseNetworkM3U8Info(String purl, Map<String, String> headers, int retry) throws IOException {
        BufferedReader reader = null;
        float duration = 0;
        String line;
        String key = "";
        try {
            HttpURLConnection connection = M3U8Utils.getConnection(purl, headers, false);
            // The reader is still null on this early return, so the finally block closes nothing.
            // Once the cap is reached, a 503 body is read, getInputStream throws, and the result
            // is empty.
            if (connection.getResponseCode() == RESPONSE_503 && retry < MAX_RETRY_COUNT) {
                return parseNetworkM3U8Info(purl, headers, retry + 1);

            }
            // Bytes are decoded with the platform default charset.
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (TextUtils.isEmpty(line)) {
                    continue;
                }
                if (line.startsWith("#EXT")) {
                    // Only #EXTINF tags are used; the last one read sets the duration applied to
                    // the next URI line.
                    if (line.startsWith("#EXTINF")) {
                        String durationStr = M3U8Utils.parseStringAttr(line, M3U8Constants.REGEX_MEDIA_DURATION);
                        if (!TextUtils.isEmpty(durationStr)) {
                            duration = Float.parseFloat(durationStr);
                        }
                    }
                } else {
                    // URI lines that come before any #EXTINF with a nonzero duration are skipped.
                    if (Math.abs(duration) < 0.001f) {
                        continue;
                    }
                    if (!TextUtils.isEmpty(key)) {
                        continue;
                    }
                    key = M3U8Utils.getM3U8AbsoluteUrl(purl, line);
                    // only the first segment URL is needed
                    break;
                }
            }
            // A plain substring test, so ".ts" anywhere in the address passes.
            if (key.contains(".ts")){
                return key;
            }else{
                return "";
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(reader);
        }
        return "";
    }

}
