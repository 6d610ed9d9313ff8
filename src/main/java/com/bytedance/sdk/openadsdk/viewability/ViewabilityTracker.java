/*
 * Base for per-view ad viewability tracking. A tracker holds a weak reference to its view and tags
 * the view with its own id. Once started, it registers itself with ViewabilityRegistry. In
 * checkVisibility, the first call while exposed records a start time, and a later call reports
 * once the elapsed time reaches delayMs. report fires at most once and sends a size and alpha
 * snapshot to ViewabilityReporter. getViewState tells callers whether the view is visible,
 * invisible or gone, and drops the tracker when its view has been rebound to another tracker.
 */
package com.bytedance.sdk.openadsdk.viewability;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.model.AdModel;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 追踪view可见性的工具，核心工具，单个view追踪器
 */
public abstract class ViewabilityTracker {

    private final Integer trackerId;// 追踪器的唯一id
    protected AdModel adModel;
    /**
     * Set only by stopTracking; after that getViewState returns GONE unless the tracker has
     * already reported.
     */
    private volatile boolean released; // view 是否已释放，不应再追踪
    private final int delayMs; // 持续可见时间，超过后进行上报
    private final int trackType;

    // 是否已开始追踪
    protected final AtomicBoolean exposed;
    // 是否已上报，避免重复上报
    private final AtomicBoolean reported;
    // 首次可见时间
    private final AtomicLong firstVisibleTime;
    // 追踪的view引用
    protected WeakReference<View> viewRef;

    public ViewabilityTracker(Integer key, View view, AdModel adModel, int delayMs, int trackType) {
        this.trackerId = key;
        this.delayMs = delayMs;
        this.adModel = adModel;
        this.released = false;
        this.trackType = trackType;
        // bindView only needs trackerId, which is already set, so it can run before the atomic
        // fields exist.
        bindView(view);
        this.exposed = new AtomicBoolean(false);
        // -1 means no visibility start time is recorded.
        this.firstVisibleTime = new AtomicLong(-1);
        this.reported = new AtomicBoolean(false);
    }

    /**
     * 根据视频组件类型创建追踪实例，如果是视频则使用视频追踪器
     */
    public static ViewabilityTracker create(boolean isVideo, Integer key, View view, AdModel adModel, int trackType) {
        return isVideo
                ? new VideoViewabilityTracker(key, view, adModel, trackType)
                : new BannerViewabilityTracker(key, view, adModel, trackType);

    }

    /**
     * Return values of getViewState.
     */
    public static final int VIEWABILITY_STATE_VISIBLE = 1;
    public static final int VIEWABILITY_STATE_INVISIBLE = 2;
    public static final int VIEWABILITY_STATE_GONE = 3;

    protected abstract void onEvent(int eventType);

    protected abstract boolean isViewable();

    public void bindView(View view) {
        if (view != null) {
            // 用 tag 标记 view 当前所属的追踪器
            view.setTag(33554433, getTrackerId());
        }
        // A null view still replaces the reference, so later lookups find no view.
        viewRef = new WeakReference<>(view);
    }

    public void dispatchEvent(int eventType) {
        // Events 4, 8 and 9 are handled the same way for every tracker type; all other codes go to
        // the subclass's onEvent.
        if (eventType == 4) {
            startTracking();
        } else if (eventType == 8) {
            reset();
        } else if (eventType == 9) {
            report();
        } else {
            onEvent(eventType);
        }
    }

    public void checkVisibility() {
        if (isReported()) return;
        // Not started: keep the timer cleared, so timing always begins fresh after the next start.
        if (!exposed.get()) {
            resetTimer();
            return;
        }
        // The first call after starting only records the time. Example with delayMs 1000: if the
        // time is recorded at t=5000, a call at t=5800 does nothing and a call at t=6000 reports.
        if (firstVisibleTime.compareAndSet(-1, System.currentTimeMillis())) {
            return;
        }
        final long delta = System.currentTimeMillis() - firstVisibleTime.get();
        if (delta >= delayMs) {
            report();
        }
    }

    protected void report() {
        // compareAndSet lets only one caller report, even across threads or repeated timeouts.
        if (reported.compareAndSet(false, true)) {
            ViewabilityReporter.report(this.adModel, buildSnapshot(), this.trackType);
        }
    }

    public boolean isExposed() {
        return exposed.get();
    }

    protected ViewSize buildSnapshot() {
        // A -1 snapshot marks a missing reference, and zeros mark a view that has already been
        // collected.
        if (viewRef == null) {
            return new ViewSize(-1, -1, -1f);
        }
        final View view = viewRef.get();
        if (view == null) {
            return new ViewSize(0, 0, 0f);
        }
        return new ViewSize(view.getWidth(), view.getHeight(), view.getAlpha());
    }

    // 追踪器的标识值
    public Integer getTrackerId() {
        return trackerId;
    }

    // 是否已上报，已上报则不继续追踪
    public boolean isReported() {
        return reported.get();
    }

    public void reset() {
        this.exposed.set(false);
        resetTimer();
    }

    public void resetTimer() {
        this.firstVisibleTime.set(-1);
    }

    public abstract int getWindowSize();

    // 开启追踪功能
    public void startTracking() {
        if (this.exposed.compareAndSet(false, true)) {
            ViewabilityRegistry.register(this);
        }
    }

    // 获取view当前可视状态，是否需要继续追踪
    public int getViewState() {
        if (isReported()) {
            return VIEWABILITY_STATE_VISIBLE;
        }
        View view = null;
        if (viewRef != null) {
            view = viewRef.get();
        }
        if (view == null || released) {
            return VIEWABILITY_STATE_GONE;
        }
        final Object tag = view.getTag(33554433);
        // A different tag means bindView has since tagged this view for another tracker, so this
        // tracker stops and removes itself from the manager.
        if (!getTrackerId().equals(tag)) {
            stopTracking();
            ViewabilityManager.removeTracker(getTrackerId());
            return VIEWABILITY_STATE_GONE;
        } else {
            final Object refObj = view.getTag(33554433);
            if (getTrackerId().equals(refObj) && isViewable()) {
                return VIEWABILITY_STATE_VISIBLE;
            } else {
                return VIEWABILITY_STATE_INVISIBLE;
            }
        }
    }

    // 停止追踪功能
    public void stopTracking() {
        // Also marks the tracker released, so getViewState returns GONE from now on.
        released = true;
        ViewabilityRegistry.unregister(this);
    }
}
