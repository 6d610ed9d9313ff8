/*
 * Adapts the UMP form-dismissed callback to ConsentSDK.OnConsentDismissListener. It first hands
 * over the form error, if any, then calls onInitAds, so the app's consent handling runs before ads
 * start. With a null listener the dismissal is ignored.
 */
package albetra.universal.tv.remote.ads;

import androidx.annotation.Nullable;

import albetra.universal.tv.remote.util.LogUtil;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

class ConsentFormDismissedListener implements ConsentForm.OnConsentFormDismissedListener {
    final ConsentSDK consentSdk;
    final ConsentSDK.OnConsentDismissListener listener;

    ConsentFormDismissedListener(
            ConsentSDK consentSdk, ConsentSDK.OnConsentDismissListener listener) {
        this.consentSdk = consentSdk;
        this.listener = listener;
    }

    @Override
    public void onConsentFormDismissed(@Nullable FormError formError) {
        if (listener != null) {
            listener.onDialogConsentDismiss(formError);
            listener.onInitAds();
            LogUtil.m("NewConsentHelper" + "onConsentFormDismissedccccc ");
        }
    }
}
