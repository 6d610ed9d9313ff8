// Stand-in for the Pangle SDK: plain placeholder ads written from this app's callers.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.PAGAdWrapperListener;

public interface PAGNativeAdInteractionListener extends PAGAdWrapperListener {
}
