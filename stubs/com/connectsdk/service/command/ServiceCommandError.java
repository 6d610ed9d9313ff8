/* Stand-in for Connect SDK: replacement written from this app's callers; talks to a stand-in TV on loopback. */
package com.connectsdk.service.command;

public class ServiceCommandError extends Exception {
    public ServiceCommandError(String message) {
        super(message);
    }
}
