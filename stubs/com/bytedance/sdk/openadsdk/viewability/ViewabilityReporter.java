// Stand-in for the Pangle SDK viewability support missing beside the first commit's trackers: written from their calls, reports go nowhere.
package com.bytedance.sdk.openadsdk.viewability;

import com.bytedance.sdk.openadsdk.core.model.AdModel;

public class ViewabilityReporter {
    public static void report(AdModel adModel, ViewSize size, int trackType) {
    }
}
