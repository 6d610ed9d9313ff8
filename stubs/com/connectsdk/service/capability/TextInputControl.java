/* Stand-in for Connect SDK: replacement written from this app's callers; talks to a stand-in TV on loopback. */
package com.connectsdk.service.capability;

public interface TextInputControl {
    void sendText(String input);
}
