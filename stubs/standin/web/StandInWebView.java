/*
 * Stand-in for the web engine, which Robolectric does not have: a shadow of android.webkit.WebView (installed
 * through robolectric.properties) that does the engine's part only. loadUrl fetches the page from loopback (a
 * file:///android_asset/ address is read from the app's assets, as a device's engine does) and reports start,
 * history, progress, title and finish to the app's WebViewClient/WebChromeClient, and onLoadResource
 * for each media URL the page names (back/forward/reload load the entry again; other hosts fail); the app's own
 * code does the rest. A page given as data and "javascript:" calls
 * go to the PageScript of the page that a stand-in plays (e.g. the YouTube player page).
 */
package standin.web;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(WebView.class)
public class StandInWebView extends ShadowWebView {
    public interface PageScript { void run(StandInWebView view, String js); }

    /** The script of pages given as data or called through "javascript:"; null: such calls do nothing. */
    public static PageScript pageScript;

    private static final Pattern MEDIA = Pattern.compile(
            "(?:https?:)?[^\\s\"'<>()]*\\.(?:mp4|m3u8|m4s|webm|mp3|m4a|mov|mkv)(?:\\?[^\\s\"'<>]*)?", Pattern.CASE_INSENSITIVE);
    private static final String ASSET = "file:///android_asset/";
    private static final Pattern TITLE = Pattern.compile("<title>([^<]*)</title>", Pattern.CASE_INSENSITIVE);

    @RealObject WebView real;
    private String title;
    private final Handler main = new Handler(Looper.getMainLooper());

    public WebView getReal() { return real; }

    @Implementation
    protected void loadUrl(String url) {
        if (url.startsWith("javascript:")) { runScript(url.substring("javascript:".length())); return; }
        super.loadUrl(url);
        if (!url.isEmpty()) { pushEntryToHistory(url); load(url, false); }
    }

    @Implementation
    protected void goBack() { super.goBack(); load(getUrl(), false); }

    @Implementation
    protected void goForward() { super.goForward(); load(getUrl(), false); }

    @Implementation
    protected void reload() { super.reload(); load(getUrl(), true); }

    private void load(String url, boolean reload) {
        String page = fetch(url);
        main.post(() -> deliver(url, page, reload));
    }

    @Implementation
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        main.post(() -> { deliver(baseUrl, data, null); runScript(""); });
    }

    @Implementation
    protected void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        super.evaluateJavascript(script, resultCallback);
        runScript(script);
        // The callback always gets the string "null" and the script's own result is never
        // computed. A real WebView passes the JSON-encoded value that the script evaluated to.
        if (resultCallback != null) main.post(() -> resultCallback.onReceiveValue("null"));
    }

    @Implementation
    protected String getTitle() { return title; }

    private void runScript(String js) { if (pageScript != null) pageScript.run(this, js); }

    private void deliver(String url, String page, Boolean reload) {
        WebViewClient client = getWebViewClient();
        WebChromeClient chrome = getWebChromeClient();
        if (client != null) client.onPageStarted(real, url, null);
        if (client != null && reload != null) client.doUpdateVisitedHistory(real, url, reload);
        if (chrome != null) chrome.onProgressChanged(real, 10);
        if (page == null) {
            // A failed load has no title of its own (the address stands, as for a page without one).
            title = url;
            if (client != null) client.onReceivedError(real, -2, "net::ERR_CONNECTION_REFUSED", url);
        } else {
            Matcher t = TITLE.matcher(page);
            title = t.find() ? t.group(1).trim() : url;
            if (chrome != null) chrome.onReceivedTitle(real, title);
            if (client != null) for (String media : mediaUrls(url, page)) client.onLoadResource(real, media);
        }
        if (chrome != null) chrome.onProgressChanged(real, 100);
        if (client != null) client.onPageFinished(real, url);
    }

    static Set<String> mediaUrls(String base, String page) {
        Set<String> found = new LinkedHashSet<>();
        Matcher m = MEDIA.matcher(page);
        while (m.find()) {
            try {
                found.add(base == null ? m.group() : new URL(new URL(base), m.group()).toString());
            } catch (Exception ignored) {
            }
        }
        return found;
    }

    private String fetch(String url) {
        try {
            if (url.startsWith(ASSET)) return read(real.getContext().getAssets().open(url.substring(ASSET.length())));
            String host = new URL(url).getHost();
            if (!host.equals("127.0.0.1") && !host.equals("localhost")) return null;
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(3000);
            c.setReadTimeout(5000);
            return read(c.getInputStream());
        } catch (Exception e) {
            return null;
        }
    }

    private static String read(InputStream stream) throws IOException {
        try (InputStream in = stream) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
