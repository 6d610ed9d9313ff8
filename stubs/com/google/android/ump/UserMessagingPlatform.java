// Stand-in for Google UMP consent: no consent form is required, ads may be requested; written from this app's callers.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

import standin.AdStandIn;

public class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return ConsentInformation.INSTANCE;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        AdStandIn.post(() -> listener.onConsentFormDismissed(null));
    }
}
