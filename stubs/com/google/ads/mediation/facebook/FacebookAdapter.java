// Stand-in for the AdMob mediation adapters (facebook, admob): written from this app's callers.
package com.google.ads.mediation.facebook;

public final class FacebookAdapter {
}
