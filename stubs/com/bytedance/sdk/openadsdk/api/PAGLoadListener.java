// Stand-in for the Pangle SDK: plain placeholder ads written from this app's callers.
package com.bytedance.sdk.openadsdk.api;

public interface PAGLoadListener<Ad> {
    void onError(int code, String message);

    void onAdLoaded(Ad ad);
}
