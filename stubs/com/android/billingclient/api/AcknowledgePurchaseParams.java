// Stand-in for Google Play Billing: connects, knows a small product catalogue, holds no purchases (only a test may add one); written from this app's callers.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    String purchaseToken;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();

        public Builder setPurchaseToken(String value) {
            params.purchaseToken = value;
            return this;
        }

        /**
         * Builds even with no token set, whereas the library's build throws when the token is
         * missing.
         */
        public AcknowledgePurchaseParams build() {
            return params;
        }
    }
}
