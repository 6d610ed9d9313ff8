/*
 * Stand-in for the YouTube IFrame player behind the androidyoutubeplayer library's page (Robolectric has no web
 * engine): a StandInWebView.PageScript that answers the library's bridge like the IFrame player would. Page load:
 * the bridge gets ready; loadVideo/cueVideo/playVideo/pauseVideo/seekTo: state changes, the current second every
 * second while playing and the duration of the stream the extractor (content server) gives; ENDED at its end.
 */
package standin.web;

import android.os.Handler;
import android.os.Looper;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.ralveza.extractor.ServiceList;
import com.ralveza.extractor.stream.StreamExtractor;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.content.ContentServer;

public class YouTubePlayerPage implements StandInWebView.PageScript {
    private static final Pattern CALL = Pattern.compile("(\\w+)\\((.*)\\)");
    private final Map<StandInWebView, Player> players = new WeakHashMap<>();

    @Override
    public void run(StandInWebView view, String js) {
        Object bridge = view.getJavascriptInterface("YouTubePlayerBridge");
        if (!(bridge instanceof YouTubePlayerBridge)) return;
        if (js.isEmpty()) {
            players.put(view, new Player(view, (YouTubePlayerBridge) bridge));
            ((YouTubePlayerBridge) bridge).sendYouTubeIFrameAPIReady();
            ((YouTubePlayerBridge) bridge).sendReady();
            return;
        }
        Player p = players.get(view);
        Matcher m = CALL.matcher(js.trim());
        if (p == null || !m.matches()) return;
        String[] a = m.group(2).replace("'", "").split(",");
        switch (m.group(1)) {
            case "loadVideo": p.load(a[0], Float.parseFloat(a[1]), true); break;
            case "cueVideo": p.load(a[0], Float.parseFloat(a[1]), false); break;
            case "playVideo": p.play(); break;
            case "pauseVideo": p.pause(); break;
            case "seekTo": p.seek(Float.parseFloat(a[0])); break;
            default:
        }
    }

    static class Player implements Runnable {
        final StandInWebView view;
        final YouTubePlayerBridge bridge;
        final Handler main = new Handler(Looper.getMainLooper());
        String id;
        float duration, at;
        boolean playing;

        Player(StandInWebView view, YouTubePlayerBridge bridge) {
            this.view = view;
            this.bridge = bridge;
        }

        void load(String videoId, float start, boolean play) {
            main.removeCallbacks(this);
            playing = false;
            id = videoId;
            at = start;
            bridge.sendStateChange("UNSTARTED");
            bridge.sendVideoId(videoId);
            try {
                StreamExtractor e = ServiceList.YouTube.getStreamExtractor(ContentServer.watchUrl(videoId));
                e.fetchPage();
                duration = e.getVideoStreams().get(0).getItagItem().getApproxDurationMs() / 1000f;
            } catch (Exception e) {
                id = null;
                // Every extraction failure is reported as error 100, the IFrame API's code for a
                // video that is not found or was removed. The real player gives other codes for
                // other failures.
                bridge.sendError("100");
                return;
            }
            if (play) play();
            else bridge.sendStateChange("CUED");
        }

        void play() {
            if (id == null || playing) return;
            if (at >= duration) at = 0;
            playing = true;
            bridge.sendStateChange("PLAYING");
            bridge.sendVideoDuration(String.valueOf(duration));
            main.postDelayed(this, 1000);
        }

        void pause() {
            if (!playing) return;
            playing = false;
            main.removeCallbacks(this);
            bridge.sendStateChange("PAUSED");
        }

        void seek(float s) {
            at = Math.max(0, Math.min(s, duration));
            bridge.sendVideoCurrentTime(String.valueOf(at));
        }

        @Override
        public void run() {
            if (!playing || view.wasDestroyCalled()) return;
            // Time advances in whole seconds once per posted tick, while the real player reports
            // fractional current times.
            at = Math.min(duration, at + 1);
            bridge.sendVideoCurrentTime(String.valueOf(at));
            if (at < duration) {
                main.postDelayed(this, 1000);
                return;
            }
            playing = false;
            bridge.sendStateChange("ENDED");
        }
    }
}
