// Stand-in for the AppLovin MAX SDK (11.x API): plain placeholder ads written from this app's callers.
package com.applovin.mediation;

public class MaxError {
    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getMediatedNetworkErrorMessage() {
        return message;
    }
}
