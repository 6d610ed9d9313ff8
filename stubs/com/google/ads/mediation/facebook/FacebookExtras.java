// Stand-in for the AdMob mediation adapters (facebook, admob): written from this app's callers.
package com.google.ads.mediation.facebook;

import android.os.Bundle;

public class FacebookExtras {
    private boolean nativeBanner;

    public FacebookExtras setNativeBanner(boolean nativeBanner) {
        this.nativeBanner = nativeBanner;
        return this;
    }

    public Bundle build() {
        Bundle extras = new Bundle();
        extras.putBoolean("native_banner", nativeBanner);
        return extras;
    }
}
