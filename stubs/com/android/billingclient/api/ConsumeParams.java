// Stand-in for Google Play Billing: connects, knows a small product catalogue, holds no purchases (only a test may add one); written from this app's callers.
package com.android.billingclient.api;

public final class ConsumeParams {
    String purchaseToken;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final ConsumeParams params = new ConsumeParams();

        public Builder setPurchaseToken(String value) {
            params.purchaseToken = value;
            return this;
        }

        public ConsumeParams build() {
            return params;
        }
    }
}
