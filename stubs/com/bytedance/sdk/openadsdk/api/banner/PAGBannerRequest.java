// Stand-in for the Pangle SDK: plain placeholder ads written from this app's callers.
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerRequest {
    final PAGBannerSize size;

    public PAGBannerRequest(PAGBannerSize size) {
        this.size = size;
    }
}
