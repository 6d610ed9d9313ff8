// Stand-in for the AdMob SDK (play-services-ads): plain placeholder ads written from this app's callers.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static class Builder {
        /**
         * Extras are dropped here, while AdMob attaches them.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
