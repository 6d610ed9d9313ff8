/*
 * Keeps at most one preloaded app open ad, shows it over a full-screen loading dialog and reloads
 * after each show. showAdIfAvailable() either shows the cached ad or starts loadAd() and reports
 * doNotShow. The show callbacks clear the ad, reset isShowingAd, call the listener, reload and
 * close the dialog. Loading is gated by canLoadAd(), which reads the remote placement,
 * connectivity, a frequency cap stored on dismissal and SourceHelper. VIP users never load or see
 * the ad.
 */
package albetra.universal.tv.remote.ads.openapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import albetra.universal.tv.remote.MainApplication;
import albetra.universal.tv.remote.R;
import albetra.universal.tv.remote.ads.AdUnit;
import albetra.universal.tv.remote.ads.config.AdsConfigPreferences;
import albetra.universal.tv.remote.ads.config.AdsInventoryItem;
import albetra.universal.tv.remote.ads.config.AdsInventoryManager;
import albetra.universal.tv.remote.ads.config.SourceHelper;
import albetra.universal.tv.remote.media.CastMediaApplication;
import albetra.universal.tv.remote.media.utils.Utils;
import albetra.universal.tv.remote.util.DeviceUtil;
import albetra.universal.tv.remote.util.LogUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenAdManager {
    /**
     * Cached loaded ad; set by the load callback and cleared after each show attempt or by
     * resetAdsOpen().
     */
    private AppOpenAd appOpenAd = null;
    /**
     * True while a load request is in flight, so loadAd() does not start a second one.
     */
    private boolean isLoadingAd = false;
    /**
     * Public so callers can tell whether the ad is on screen; set just before show() and cleared
     * in both completion callbacks.
     */
    public boolean isShowingAd = false;
    private Dialog loadingDialog;

    /**
     * Wall-clock time of the last successful load, used for the four-hour freshness check.
     */
    private long loadTime = 0L;

    public AppOpenAdManager() {
    }

    /**
     * Convenience overload whose listener ignores both outcomes.
     */
    public void showAdIfAvailable(
            @NonNull final Activity activity) {
        // Show the app open ad.
        showAdIfAvailable(
                activity,
                new OnShowAdCompleteListener() {
                    @Override
                    public void onShowAdComplete() {
                    }

                    @Override
                    public void doNotShow() {

                    }
                });
    }

    public void showAdIfAvailable(
            @NonNull final Activity activity,
            @NonNull final OnShowAdCompleteListener onShowAdCompleteListener) {
        LogUtil.m("ad showAdIfAvailable");
        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd || Utils.INSTANCE.isVip()) {
            LogUtil.m("The app open ad is already showing.");
            return;
        }

        // If the app open ad is not available yet, invoke the callback then load the ad.
        if (!isAdAvailable()) {
            LogUtil.m("The app open ad is not ready yet.");
            // Starts a load for next time; doNotShow tells the caller to continue without an ad.
            loadAd(activity);
            onShowAdCompleteListener.doNotShow();
            return;
        }
        LogUtil.m("Will show ad.");
        showLoadingDialog(activity);
        appOpenAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        AppOpenAdManager.this.appOpenAd = null;
                        isShowingAd = false;
                        LogUtil.m("onAdDismissedFullScreenContent.");
                        // Records the dismissal time for the "app_open2" cap that canLoadAd()
                        // checks; a failed show does not record it.
                        AdsConfigPreferences.getInstance(MainApplication.instance)
                                .putTimeCapping("app_open2", System.currentTimeMillis());
                        onShowAdCompleteListener.onShowAdComplete();
                        // The reload runs after the reference is cleared; otherwise
                        // isAdAvailable() would still be true and loadAd() would return early.
                        loadAd(activity);
                        dismissLoadingDialog(activity);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Set the reference to null so isAdAvailable() returns false.
                        AppOpenAdManager.this.appOpenAd = null;
                        isShowingAd = false;
                        LogUtil.m("onAdFailedToShowFullScreenContent: " + adError.getMessage());
                        onShowAdCompleteListener.onShowAdComplete();
                        loadAd(activity);
                        dismissLoadingDialog(activity);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        LogUtil.m("onAdShowedFullScreenContent.");
                    }
                });
        // Set before show() so that a second call made while the SDK opens the ad returns early.
        isShowingAd = true;
        appOpenAd.show(activity);
    }

    private void dismissLoadingDialog(Activity activity) {
        if (activity != null) {
            try {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Uses the given context for the SDK load; the result arrives asynchronously in the callback.
     */
    private void loadAd(Context context) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoadingAd || isAdAvailable() || !canLoadAd() || Utils.INSTANCE.isVip()) {
            return;
        }
        isLoadingAd = true;
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                context, AdUnit.AdMob.APP_OPEN2, request, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        // isLoadingAd is cleared in both outcomes so that a later loadAd() can
                        // retry.
                        isLoadingAd = false;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        isLoadingAd = false;
                        LogUtil.m("onAdFailedToLoad: " + loadAdError.getMessage());
                    }
                });
    }

    private boolean isAdAvailable() {
        // An ad older than four hours (4 × 3600000 = 14,400,000 ms) counts as unavailable, and
        // loadAd() may then replace it.
        return appOpenAd != null && isLoadedWithinHours(4);
    }

    private boolean canLoadAd() {
        AdsInventoryItem placement = AdsInventoryManager.get().getAdsPlacement("app_open2");
        if (placement == null) return false;
        if (!DeviceUtil.isConnected(CastMediaApplication.instance)) return false;
        // The cap is in seconds: with getCapSecond() of 30, a load is allowed only more than 30000
        // ms after the last recorded dismissal; with no record, the default 0 lets the time check
        // pass.
        return System.currentTimeMillis() - AdsConfigPreferences.getInstance(MainApplication.instance).getTimeCapping("app_open2", 0) > placement.getCapSecond() * 1000L
                && placement.isActive()
                && SourceHelper.getInstance().isAllowLoadAd();
    }


    /**
     * Utility method to check if the ad was loaded less than n hours ago.
     */
    private boolean isLoadedWithinHours(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        return dateDifference < (numHours * 3600000);
    }

    private void showLoadingDialog(Activity activity) {
        try {
            // Full-screen transparent dialog shown behind the ad; it is not cancelable, but
            // onLoadingDialogKey lets the back key close it.
            loadingDialog = new Dialog(activity, R.style.AppTheme);
            View view = LayoutInflater.from(activity).inflate(R.layout.background_open_ads, null, false);

            Window window = loadingDialog.getWindow();

            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(
                        Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                window.setGravity(Gravity.CENTER);
            }
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(view);
            loadingDialog.setCancelable(false);
            loadingDialog.setOnKeyListener(AppOpenAdManager::onLoadingDialogKey);
            LogUtil.m("Show dialog loading ads");
            loadingDialog.show();
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Interface definition for a callback to be invoked when an app open ad is complete.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();

        void doNotShow();
    }

    /**
     * Drops the cached ad and tries to load a fresh one; if a load is already in flight, loadAd()
     * returns without starting another.
     */
    public void resetAdsOpen(Context context) {
        appOpenAd = null;
        loadAd(context);
    }

    private static boolean onLoadingDialogKey(DialogInterface dialogInterface, int keyCode,
                                              KeyEvent keyEvent) {
        // Only a back-key press (KEYCODE_BACK 4, ACTION_DOWN 0) dismisses the dialog; other keys
        // fall through.
        if (keyCode != 4 || keyEvent.getAction() != 0) {
            return false;
        }
        dialogInterface.dismiss();
        return true;
    }
}
