/* Stand-in for Connect SDK: replacement written from this app's callers; talks to a stand-in TV on loopback. */
package com.connectsdk.service.capability;

/** Cached by the app only; no calls. */
public interface WebAppLauncher {
}
