// Stand-in for Google UMP consent: no consent form is required, ads may be requested; written from this app's callers.
package com.google.android.ump;

import android.app.Activity;

import standin.AdStandIn;

public class ConsentInformation {
    static final ConsentInformation INSTANCE = new ConsentInformation();

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        AdStandIn.post(success::onConsentInfoUpdateSuccess);
    }

    public boolean isConsentFormAvailable() {
        return false;
    }

    public boolean canRequestAds() {
        return true;
    }

    public void reset() {
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
