/*
 * Wraps Google's User Messaging Platform consent flow in a lazily created singleton built on the
 * application context. loadForm drives it: when online, it requests a consent info update and on
 * success calls showConsentFormIfRequired. That method shows the form through
 * ConsentFormDismissedListener when one is available, or calls onInitAds at once otherwise.
 * canRequestAds and resetCMP read and clear the same ConsentInformation.
 */
package albetra.universal.tv.remote.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.Nullable;

import albetra.universal.tv.remote.MainApplication;
import albetra.universal.tv.remote.util.DeviceUtil;
import albetra.universal.tv.remote.util.LogUtil;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class ConsentSDK {
    private static ConsentSDK instance;
    private final ConsentInformation consentInformation;
    private Context context;
    private ConsentRequestParameters requestParameters;

    private ConsentSDK(Context context) {
        LogUtil.m("NewConsentHelper" + "Create NewConsentHelper");
        this.context = context;

        // built but never passed to the request parameters
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(context)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("34146D20E9959B1436E6F5E5E21FAD10")
                .build();

        // Only the under-age tag is set, and to false, so users are not treated as under the age
        // of consent in the request.
        requestParameters =
                new ConsentRequestParameters.Builder()
                        .setTagForUnderAgeOfConsent(false)
                        .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public interface OnConsentDismissListener {
        void onDialogConsentDismiss(@Nullable FormError formError);
        void onInitAds();
    }
    private static void logConsentInfoUpdateFailure(FormError formError) {
        LogUtil.m("NewConsentHelper" + "onConsentInfoUpdateFailure: " + formError.getMessage());
    }

    /**
     * Synchronized so concurrent first calls create a single instance, which uses
     * MainApplication.instance as its context.
     */
    public static synchronized ConsentSDK getInstance() {
        if (instance == null) {
            instance = new ConsentSDK(MainApplication.instance);
        }
        return instance;
    }

    private void showConsentFormIfRequired(
            Activity activity, OnConsentDismissListener dismissListener) {
        // This runs from the info-update success callback, so form availability reflects the
        // latest consent information. When a form exists, the UMP call itself decides whether to
        // show it and then invokes the dismiss listener.
        if (consentInformation.isConsentFormAvailable()) {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    activity, new ConsentFormDismissedListener(this, dismissListener));
        } else {
            if(dismissListener!=null){
                dismissListener.onInitAds();
            }
            LogUtil.m("NewConsentHelper" + "onConsentInfoUpdateSuccess");
        }
    }

    /**
     * Reports UMP's stored consent state, so it can be true before loadForm runs in this session
     * if consent was granted earlier.
     */
    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    /**
     * Offline, consent is skipped and ads start immediately, and dismissListener must not be null
     * on this path. If the info update fails, the failure is logged and ads start anyway.
     */
    public void loadForm(
            Activity activity,
            OnConsentDismissListener dismissListener) {
        if (!DeviceUtil.isConnected(activity)) {
            dismissListener.onInitAds();
        } else {
            consentInformation.requestConsentInfoUpdate(
                    activity,
                    requestParameters,
                    () -> showConsentFormIfRequired(activity, dismissListener),
                    formError -> {
                        logConsentInfoUpdateFailure(formError);
                        if (dismissListener != null) {
                            dismissListener.onInitAds();
                        }
                    });
        }
    }
    /**
     * Clearing consent means the next loadForm asks again. The Toast needs a thread with a Looper,
     * so call this from the main thread.
     */
    public void resetCMP() {
        consentInformation.reset();
        Toast.makeText(context, "Reset CMP", Toast.LENGTH_SHORT).show();
    }
}
