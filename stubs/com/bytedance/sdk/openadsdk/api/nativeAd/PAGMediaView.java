// Stand-in for the Pangle SDK: plain placeholder ads written from this app's callers.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.widget.FrameLayout;

import standin.AdStandIn;

public class PAGMediaView extends FrameLayout {
    public PAGMediaView(Context context) {
        super(context);
        // A placeholder only; Pangle's view shows the ad's media.
        addView(AdStandIn.placeholder(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
