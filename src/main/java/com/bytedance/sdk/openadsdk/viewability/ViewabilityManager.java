/*
 * Keeps one static, shared map of viewability trackers, keyed by the hash of an ad's request id
 * joined with its ad id, and routes views and events to them. track finds or creates the tracker
 * for an ad and starts it. dispatchEvent forwards event codes to the tracker under the same key.
 * untrack stops and removes a tracker and shuts down ViewabilityRegistry once the map is empty.
 * The video tracker is chosen only for certain ad types that carry video info.
 */
package com.bytedance.sdk.openadsdk.viewability;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.model.AdFlags;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.utils.AdTypeResolver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ViewabilityManager {

    /**
     * A ConcurrentHashMap, so lookups, inserts and removals from different threads work on one
     * map.
     */
    private static final Map<Integer, ViewabilityTracker> trackers = new ConcurrentHashMap<>();

    public static void track(View view, AdModel adModel, int trackType) {
        if (view == null || adModel == null || adModel.isTrackingDisabled()) {
            return;
        }
        // Excluded ads are still tracked, but with trackType -1, which later reaches
        // ViewabilityReporter through the tracker.
        ViewabilityTracker tracker = createTracker(view, adModel, shouldTrack(adModel), AdFlags.isExcluded(adModel) ? -1 : trackType);
        startTracker(tracker);
    }

    /**
     * 是否使用视频追踪器
     */
    private static boolean shouldTrack(AdModel adModel) {
        if (adModel == null) return false;
        final String adType = AdTypeResolver.getAdType(adModel);
        // The video tracker requires all of: one of these three ad type strings, not excluded, ad
        // mode other than 5, AdModel.isVideo true, and non-null video info; any other ad gets the
        // banner tracker.
        if (("open_ad".equals(adType) || "fullscreen_interstitial_ad".equals(adType) || "rewarded_video".equals(adType)) && !AdFlags.isExcluded(adModel)
                && adModel.getAdMode() != 5 && AdModel.isVideo(adModel) && adModel.getVideoInfo() != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取追踪实例，如果未找到则生成新的实例，并写入缓存
     *
     * @param view      视图实例，已有追踪器时重新绑定该视图
     * @param adModel   广告数据模型
     * @param isVideo   是否视频组件
     * @param trackType 追踪类型
     * @return 追踪器实例
     */
    private static ViewabilityTracker createTracker(View view, AdModel adModel, boolean isVideo, int trackType) {
        // Without an ad id no tracker is created, so track then does nothing.
        if (view == null || adModel == null || adModel.getAdId() == null) {
            return null;
        }
        final Integer key = getKey(adModel);
        // An existing tracker keeps its type, trackType and timing state; the isVideo and
        // trackType arguments are ignored and only the view is rebound, which retags the new view
        // with this tracker's id.
        if (trackers.containsKey(key)) {
            final ViewabilityTracker tracker = trackers.get(key);
            if (tracker != null) {
                tracker.bindView(view);
            }
            return tracker;
        }
        final ViewabilityTracker tracker = ViewabilityTracker.create(isVideo, key, view, adModel, trackType);
        trackers.put(key, tracker);
        return tracker;
    }

    public static void removeTracker(Integer key) {
        if (trackers.containsKey(key)) {
            trackers.remove(key);
        }
    }

    /**
     * 启动追踪器
     */
    private static void startTracker(ViewabilityTracker tracker) {
        if (tracker == null) return;
        tracker.startTracking();
    }

    // 向对应的追踪器发送事件
    public static void dispatchEvent(AdModel adModel, int eventType) {
        // Events for ads with no stored tracker are dropped.
        if (adModel == null || adModel.getAdId() == null) return;
        final Integer key = getKey(adModel);
        ViewabilityTracker tracker = trackers.get(key);
        dispatchEvent(tracker, eventType);
    }

    public static void dispatchEvent(ViewabilityTracker tracker, int eventType) {
        if (tracker == null) return;
        tracker.dispatchEvent(eventType);
    }

    // 获取追踪实例
    public static ViewabilityTracker getTracker(Integer key) {
        return trackers.get(key);
    }

    public static Integer getKey(AdModel adModel) {
        // The same request id and ad id always give the same key, so track, dispatchEvent and
        // untrack for one ad reach the same tracker.
        return (adModel.getRequestId() + adModel.getAdId()).hashCode();
    }

    /**
     * 取消追踪并移除追踪器
     *
     * @param adModel 广告数据模型
     */
    public static void untrack(AdModel adModel) {
        if (adModel == null || adModel.getAdId() == null) return;
        final Integer key = getKey(adModel);
        final ViewabilityTracker tracker = trackers.get(key);
        if (tracker != null) {
            tracker.stopTracking();
        }
        removeTracker(key);
        // The registry is shut down only from here; trackers that getViewState removes through
        // removeTracker do not trigger this check.
        if (trackers.size() <= 0) {
            ViewabilityRegistry.shutdown();
        }
    }
}
