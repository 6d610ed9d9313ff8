// Stand-in for the Pangle SDK viewability support missing beside the first commit's trackers: written from their calls, reports go nowhere.
package com.bytedance.sdk.openadsdk.viewability;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Checks each registered tracker's visibility every 100 ms on the main thread. */
public class ViewabilityRegistry {
    private static final Set<ViewabilityTracker> trackers = new CopyOnWriteArraySet<>();
    private static Handler handler;
    private static boolean running;

    private static synchronized void tick() {
        for (ViewabilityTracker t : trackers) {
            if (t.getViewState() == ViewabilityTracker.VIEWABILITY_STATE_VISIBLE) t.checkVisibility();
            else t.resetTimer();
        }
        running = !trackers.isEmpty();
        if (running) handler.postDelayed(ViewabilityRegistry::tick, 100);
    }

    public static synchronized void register(ViewabilityTracker tracker) {
        trackers.add(tracker);
        if (running) return;
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        running = true;
        handler.postDelayed(ViewabilityRegistry::tick, 100);
    }

    public static void unregister(ViewabilityTracker tracker) {
        trackers.remove(tracker);
    }

    public static synchronized void shutdown() {
        trackers.clear();
        running = false;
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }
}
