/*
 * Holds one Pangle app-open ad for the app. fetchAd requests an ad with a 4500 ms timeout unless
 * one is already held or the user is VIP. show displays the ad once and then drops the reference,
 * so the next fetchAd can load another. The listener is told COMPLETED when the user dismisses the
 * ad.
 */
package albetra.universal.tv.remote.ads.pangleads;

import android.app.Activity;

import albetra.universal.tv.remote.ads.interstitialAd.ShowAdsListener;
import albetra.universal.tv.remote.media.utils.Utils;
import albetra.universal.tv.remote.util.DeviceUtil;
import albetra.universal.tv.remote.util.LogUtil;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;

public class POpenAd {

    private static POpenAd instance;
    private PAGAppOpenAd appOpenAd = null;
    private boolean loaded = false;

    public static synchronized POpenAd get() {
        if (instance == null) {
            instance = new POpenAd();
        }
        return instance;
    }

    public void fetchAd() {
        if (appOpenAd == null) {
            if (!Utils.INSTANCE.isVip()) {
                PAGAppOpenRequest request = new PAGAppOpenRequest();
                // The timeout is given in milliseconds: 4500 here means 4.5 seconds.
                request.setTimeout(4500);

                PAGAppOpenAd.loadAd("890038844", request, new PAGAppOpenAdLoadListener() {
                    @Override
                    public void onError(int i, String s) {
                        LogUtil.m("==== Pangle Open error: "+ i + "=====" + s);
                        loaded = false;

                    }

                    @Override
                    public void onAdLoaded(PAGAppOpenAd pagAppOpenAd) {
                        LogUtil.m("==== Pangle Open onAdLoaded: ");
                        loaded = true;
                        appOpenAd = pagAppOpenAd;
                    }
                });
            }
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Returns false when offline, for VIP users, or when no ad is held; none of these cases calls
     * the listener, so the caller must continue on its own after a false result.
     */
    public boolean show(Activity activity, ShowAdsListener listener) {
        if (!DeviceUtil.isConnected(activity)) {
            return false;
        }
        if (!Utils.INSTANCE.isVip()) {
            if (appOpenAd != null) {
                appOpenAd.setAdInteractionListener(new PAGAppOpenAdInteractionListener() {
                    @Override
                    public void onAdShowed() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdDismissed() {
                        if (listener != null) {
                            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                        }
                    }
                });
                appOpenAd.show(activity);
                // The reference is dropped right after show, so each loaded ad is shown at most
                // once and fetchAd's null check lets a new request through.
                appOpenAd = null;
                return true;
            }

        }
        return false;
    }
}
