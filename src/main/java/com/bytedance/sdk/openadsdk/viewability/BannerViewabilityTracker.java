/*
 * Tracks visibility of a non-video ad view, waiting for 1000 ms of visibility and classing the
 * view as large or small by pixel area. The size class is measured in the constructor and, if the
 * view had no size yet, measured again on each isViewable check before it is passed to
 * ViewVisibility.isVisible.
 */
package com.bytedance.sdk.openadsdk.viewability;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.model.AdModel;

/**
 * 普通视图的可见性追踪器，按视图像素面积区分大视图和小视图
 */
public class BannerViewabilityTracker extends ViewabilityTracker {
    
    /**
     * -1 means not yet measured, 1 means an area of at least 242500 pixels, and 0 means smaller.
     */
    private int sizeState = -1;

    public BannerViewabilityTracker(Integer key, View view, AdModel adModel, int trackType) {
        super(key, view, adModel, 1000, trackType);
        measureSize(view);
    }

    private void measureSize(View view) {
        if (view != null) {
            int width = view.getWidth();
            int height = view.getHeight();
            if (width > 0 && height > 0) {
                // Example: 500x485 = 242500 gives 1, while 500x484 gives 0; a view with zero width
                // or height leaves -1 so it is measured again later.
                this.sizeState = width * height >= 242500 ? 1 : 0;
            }
        }
    }

    @Override
    public int getWindowSize() {
        return 100;
    }

    @Override
    protected void onEvent(int eventType) {
    }

    @Override
    protected void report() {
        super.report();
    }

    @Override
    protected boolean isViewable() {
        if (viewRef == null || viewRef.get() == null) return false;
        final View view = viewRef.get();
        if (sizeState == -1) {
            measureSize(view);
        }
        return ViewVisibility.isVisible(view, sizeState == 1);
    }
}
