/* Stand-in for Connect SDK: replacement written from this app's callers; talks to a stand-in TV on loopback. */
package com.connectsdk.service.capability;

public interface MouseControl {
    void move(double dx, double dy);

    void scroll(double dx, double dy);

    void click();
}
