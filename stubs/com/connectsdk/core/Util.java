/* Stand-in for Connect SDK: replacement written from this app's callers; talks to a stand-in TV on loopback. */
package com.connectsdk.core;

import android.os.Handler;
import android.os.Looper;

public class Util {
    public static void runOnUI(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
