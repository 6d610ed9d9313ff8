// Stand-in for the Pangle SDK: plain placeholder ads written from this app's callers.
package com.bytedance.sdk.openadsdk.utils;

import com.bytedance.sdk.openadsdk.core.model.AdModel;

public class AdTypeResolver {
    public static String getAdType(AdModel model) {
        return model == null ? null : model.adType;
    }
}
