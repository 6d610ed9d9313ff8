// Stand-in for the AdMob mediation adapters (facebook, admob): written from this app's callers.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
