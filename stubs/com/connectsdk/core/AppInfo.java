/* Stand-in for Connect SDK: replacement written from this app's callers; talks to a stand-in TV on loopback. */
package com.connectsdk.core;

public class AppInfo {
    private final String id, name;

    public AppInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() { return id; }

    public String getName() { return name; }
}
