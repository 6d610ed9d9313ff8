/* Stand-in for Connect SDK: replacement written from this app's callers; talks to a stand-in TV on loopback. */
package com.connectsdk.core;

public class ChannelInfo {
    private final String name;
    private final int majorNumber, minorNumber;

    public ChannelInfo(String name, int majorNumber, int minorNumber) {
        this.name = name;
        this.majorNumber = majorNumber;
        this.minorNumber = minorNumber;
    }

    public String getName() { return name; }

    public int getMajorNumber() { return majorNumber; }

    public int getMinorNumber() { return minorNumber; }
}
