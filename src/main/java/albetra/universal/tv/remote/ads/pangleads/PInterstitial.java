/*
 * Keeps one process-wide Pangle interstitial ad. loadInterstitial requests an ad unless one is
 * already held or the user is VIP, and stores it in ad when the SDK reports success. showAd
 * displays that ad. When the ad is dismissed, showAd clears the state, tells the caller after a
 * short delay and starts loading the next ad. The showing and loaded flags are shared between
 * these paths and the SDK callbacks, so callers can poll isITPangleShowing and isLoaded. showAd
 * can only return true after a load has succeeded.
 */
package albetra.universal.tv.remote.ads.pangleads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import albetra.universal.tv.remote.ads.interstitialAd.ShowAdsListener;
import albetra.universal.tv.remote.media.utils.Utils;
import albetra.universal.tv.remote.util.DeviceUtil;
import albetra.universal.tv.remote.util.LogUtil;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;

public class PInterstitial {

    private static PInterstitial instance;
    /**
     * Set true just before show and again by onAdShowed; reset to false on a load error, on
     * dismissal, for VIP users and when offline.
     */
    private boolean showing = false;
    private boolean loaded = false;

    private PAGInterstitialAd ad = null;

    public static synchronized PInterstitial get() {
        if (instance == null) {
            instance = new PInterstitial();

        }
        return instance;
    }

    public boolean isITPangleShowing() {
        return showing;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadInterstitial(Context context) {
        // Skips the request while an ad is already held; onAdDismissed sets ad to null first, so
        // its reload gets through this check.
        if (ad == null) {
            if (!Utils.INSTANCE.isVip()) {
                PAGInterstitialAd.loadAd("980725015", new PAGInterstitialRequest(), new PAGInterstitialAdLoadListener() {
                    @Override
                    public void onError(int i, String s) {
                        showing = false;
                        loaded = false;
                        LogUtil.m("== Load Pangle onError: " + s);
                    }

                    @Override
                    public void onAdLoaded(PAGInterstitialAd pagInterstitialAd) {
                        ad = pagInterstitialAd;
                        loaded = true;
                        LogUtil.m("== Load Pangle onAdLoaded: ");
                    }
                });
            }
        }
    }

    /**
     * Returns true only when an ad was handed to the SDK to show. Returns false when offline or
     * when no ad is loaded. For VIP users it also returns false, but the listener first gets PRO
     * so the caller can carry on at once.
     */
    public boolean showAd(Activity activity, ShowAdsListener listener) {
        if (DeviceUtil.isConnected(activity)) {
            if (!Utils.INSTANCE.isVip()) {
                if (ad == null) {
                    return false;
                }
                ad.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
                    @Override
                    public void onAdShowed() {
                        showing = true;
                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdDismissed() {
                        if (listener != null) {
                            // Completion is posted to the main looper 300 ms later, so the
                            // listener runs after the ad screen has gone, while the reset and
                            // reload below happen straight away.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                                }
                            }, 300);
                        }
                        ad = null;
                        showing = false;
                        loaded = false;
                        // The activity serves as the Context for the next request, so a fresh ad
                        // is usually ready for the next showAd.
                        loadInterstitial(activity);
                    }
                });
                showing = true;
                ad.show(activity);
                return true;
            }
            else{
                showing = false;
                if (listener != null) {
                    listener.onShowCompleted(ShowAdsListener.CodeType.PRO);
                }
                return false;
            }
        } else {
            showing = false;
            return false;
        }
    }
}
