// Stand-in for the Pangle SDK: plain placeholder ads written from this app's callers.
package com.bytedance.sdk.openadsdk.api.open;

public class PAGAppOpenRequest {
    /**
     * Stored, but this stub's loads ignore it.
     */
    int timeout;

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
