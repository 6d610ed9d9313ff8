// Stand-in for the Pangle SDK: plain placeholder ads written from this app's callers.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

import standin.AdStandIn;

public class PAGSdk {
    /** The application context given to init, null before; banner views are made with it. */
    public static Context context;

    public static void init(Context ctx, PAGConfig config, PAGInitCallback callback) {
        context = ctx.getApplicationContext();
        // Always reports success here, while Pangle's init can call fail.
        AdStandIn.post(callback::success);
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }
}
