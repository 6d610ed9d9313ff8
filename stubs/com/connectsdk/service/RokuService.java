/* Stand-in for Connect SDK: replacement written from this app's callers; talks to a stand-in TV on loopback. */
package com.connectsdk.service;

/** The player-status types that com.connectsdk.service.roku reads. */
public class RokuService {
    public interface RokuResponseListener {
        void onResponse(PlayerStatusResponse response);
    }

    public static class PlayerStatusResponse {
        public String title;
        public String status;
    }
}
