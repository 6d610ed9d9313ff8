/*
 * Tracks a video ad view with a 2000 ms threshold and counts visibility only while playback is in
 * the playing state. onEvent runs a small state machine: event 0 moves to playing and starts
 * tracking, events 2 and 3 move to paused or stopped, and events 5 and 6 move back to not started.
 * The last two kinds of change also clear the visibility timer. startTracking is gated on the
 * playing state, and isViewable needs both a shown view and playback in progress.
 */
package com.bytedance.sdk.openadsdk.viewability;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.model.AdModel;

/**
 * 视频类视图的可见性追踪器，仅在播放状态下开始追踪，暂停、停止或重置时重置计时
 */
public class VideoViewabilityTracker extends ViewabilityTracker {
    
    private int state = 0; // 当前状态，0 为未开始， 1 为播放中， 2 为已暂停或停止

    public VideoViewabilityTracker(Integer key, View view, AdModel adModel, int trackType) {
        super(key, view, adModel, 2000, trackType);
    }

    @Override
    public int getWindowSize() {
        return 200;
    }

    @Override
    public boolean isExposed() {
        // Leaving the playing state clears the exposed flag, so checkVisibility keeps the timer
        // reset and a later startTracking can register the tracker again.
        boolean isPausedOrOver = this.state == 2 || this.state == 0;
        if (isPausedOrOver) {
            exposed.set(false);
        }
        // While playing this is true even if the base flag is still false.
        return (!isPausedOrOver || super.isExposed());
    }

    @Override
    protected void onEvent(int eventType) {
        // Once reported, playback events no longer change the state.
        if (isReported()) return;

        if (eventType == 6
                || eventType == 5) {
            this.state = 0;
            resetTimer();
        }
        if (eventType == 3
                || eventType == 2) {
            this.state = 2;
            resetTimer();
        }
        // Event 0 only acts when not already playing, so repeated play events do not register
        // tracking twice.
        if (this.state != 1) {
            if (eventType == 0) {
                this.state = 1;
                startTracking();
            }
        }
    }

    @Override
    public void startTracking() {
        if (this.state != 1) return;
        super.startTracking();
    }

    @Override
    protected void report() {
        super.report();
    }

    @Override
    protected boolean isViewable() {
        if (ViewVisibility.isViewShown(viewRef.get())) {
            return this.state == 1;
        } else {
            return false;
        }
    }
}
