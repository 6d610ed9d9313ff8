// Stand-in for the Pangle SDK: plain placeholder ads written from this app's callers.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGNativeAdData {
    /**
     * Fixed text here; Pangle returns the loaded ad's own fields.
     */
    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "Placeholder ad";
    }

    public String getButtonText() {
        return "Open";
    }

    public PAGImageItem getIcon() {
        return null;
    }

    public View getAdLogoView() {
        return null;
    }

    /** A placeholder media view, or null when PAGSdk.init gave no context. */
    public View getMediaView() {
        return PAGSdk.context == null ? null : new PAGMediaView(PAGSdk.context);
    }
}
