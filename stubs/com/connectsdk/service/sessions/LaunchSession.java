/* Stand-in for Connect SDK: replacement written from this app's callers; talks to a stand-in TV on loopback. */
package com.connectsdk.service.sessions;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.listeners.ResponseListener;

public class LaunchSession {
    private final DeviceService service;
    private final String id;

    public LaunchSession(DeviceService service, String id) {
        this.service = service;
        this.id = id;
    }

    public void close(ResponseListener<Object> listener) {
        service.command(listener, r -> r, "CLOSE", id);
    }
}
