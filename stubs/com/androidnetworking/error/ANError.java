// Replacement for com.androidnetworking (Fast Android Networking: GET through OkHttp), written from this app's callers.
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(String message, Throwable cause) {
        super(message, cause);
    }
}
