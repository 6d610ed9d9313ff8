// Stand-in for the Pangle SDK: plain placeholder ads written from this app's callers.
package com.bytedance.sdk.openadsdk.core.model;

public class AdModel {
    public String adId;
    public String requestId;
    public String adType;
    public int adMode;
    public Object videoInfo;
    public boolean trackingDisabled;
    public boolean excluded;

    public static boolean isVideo(AdModel model) {
        return model != null && model.videoInfo != null;
    }

    public String getAdId() {
        return adId;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getAdMode() {
        return adMode;
    }

    public Object getVideoInfo() {
        return videoInfo;
    }

    public boolean isTrackingDisabled() {
        return trackingDisabled;
    }
}
