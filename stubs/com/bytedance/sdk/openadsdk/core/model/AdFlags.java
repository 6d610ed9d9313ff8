// Stand-in for the Pangle SDK: plain placeholder ads written from this app's callers.
package com.bytedance.sdk.openadsdk.core.model;

public class AdFlags {
    public static boolean isExcluded(AdModel model) {
        return model != null && model.excluded;
    }
}
