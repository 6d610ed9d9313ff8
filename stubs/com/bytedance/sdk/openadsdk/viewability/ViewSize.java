// Stand-in for the Pangle SDK viewability support missing beside the first commit's trackers: written from their calls, reports go nowhere.
package com.bytedance.sdk.openadsdk.viewability;

public class ViewSize {
    public final int width;
    public final int height;
    public final float alpha;

    public ViewSize(int width, int height, float alpha) {
        this.width = width;
        this.height = height;
        this.alpha = alpha;
    }
}
