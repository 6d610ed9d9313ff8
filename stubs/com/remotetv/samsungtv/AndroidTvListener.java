/* Stand-in for the Android TV remote client (com.remotetv.samsungtv): replacement written from this app's callers; talks to a stand-in TV on loopback. */
package com.remotetv.samsungtv;

public interface AndroidTvListener {
    void onSessionCreated();

    void onSecretRequested();

    void onPaired();

    void onConnectingToRemote();

    void onConnected();

    void onDisconnect();

    void onSessionEnded();

    void onError(String message);
}
