// Stand-in for the Pangle SDK: plain placeholder ads written from this app's callers.
package com.bytedance.sdk.openadsdk.api;

public interface PAGAdWrapperListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
