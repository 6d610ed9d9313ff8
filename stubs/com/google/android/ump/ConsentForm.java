// Stand-in for Google UMP consent: no consent form is required, ads may be requested; written from this app's callers.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
