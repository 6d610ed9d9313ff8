/*
 * Singleton that loads one app open ad for the "app_open" placement and shows it over a
 * full-screen loading dialog. load() asks the SDK for an ad when the placement has AdMob enabled
 * and none is cached, and loadCallback stores the result and sets loaded. show() attaches
 * fullScreenCallback, which marks the ad as showing once it appears. On dismissal, that callback
 * clears the ad and closes the dialog using the activity that show() saved. A new ad is obtained
 * only by calling load() again.
 */
package albetra.universal.tv.remote.ads.openapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import albetra.universal.tv.remote.R;
import albetra.universal.tv.remote.ads.AdUnit;
import albetra.universal.tv.remote.ads.config.AdsInventoryItem;
import albetra.universal.tv.remote.ads.config.AdsInventoryManager;
import albetra.universal.tv.remote.media.CastMediaApplication;
import albetra.universal.tv.remote.media.utils.Utils;
import albetra.universal.tv.remote.util.LogUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class OpenAdHelper {
    public static final OpenAdHelper INSTANCE = new OpenAdHelper();

    /**
     * Activity passed to the last show(); the dismissal callback uses it to close the dialog.
     */
    private Activity activity;
    private Dialog loadingDialog;
    /**
     * Becomes true only when the SDK reports the ad on screen, and false again on dismissal.
     */
    private boolean isShowing = false;
    private AppOpenAd appOpenAd = null;
    /**
     * True after a successful load and false after a failed one; dismissal does not change it.
     */
    private boolean loaded = false;

    private OpenAdHelper() {
    }

    private AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    private void showLoadingDialog(Activity activity) {
        if (activity == null) return;
        try {
            this.loadingDialog = new Dialog(activity, R.style.AppTheme);
            View view = LayoutInflater.from(activity).inflate(R.layout.background_open_ads, null, false);

            Window window = this.loadingDialog.getWindow();

            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setGravity(Gravity.CENTER);
            }
            this.loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.loadingDialog.setContentView(view);
            this.loadingDialog.setCancelable(false);
            this.loadingDialog.setOnKeyListener(OpenAdHelper::onLoadingDialogKey);
            LogUtil.m("Show dialog loading ads");
            this.loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing placement disables loading; otherwise the placement's AdMob flag decides.
     */
    private boolean isAdEnabled() {
        AdsInventoryItem placementApp = AdsInventoryManager.get().getAdsPlacement("app_open");
        if (placementApp == null) {
            LogUtil.m("Disable");
            return false;
        } else {
            LogUtil.m("PlacementModel");
            return placementApp.isEnableAdmob();
        }
    }

    private static boolean onLoadingDialogKey(DialogInterface dialogInterface, int keyCode,
                                              KeyEvent keyEvent) {
        // Consumes only the back-key down event (KEYCODE_BACK 4, ACTION_DOWN 0) to close the
        // non-cancelable dialog.
        if (keyCode != 4 || keyEvent.getAction() != 0) {
            return false;
        }
        dialogInterface.dismiss();
        return true;
    }

    private void dismissLoadingDialog(Activity activity) {
        if (activity != null) {
            try {
                if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
                    this.loadingDialog.dismiss();
                }
            } catch (Exception e) {
            }
        }
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Skips when disabled or when an ad is already held, so repeated calls keep a single ad; VIP
     * status is checked only in show(), not here.
     */
    public void load() {
        try {
            if (!isAdEnabled() || isAdAvailable()) {
                LogUtil.m("disaple");
                return;
            }

            LogUtil.m("AppOpenAd load");
            AdRequest request = buildAdRequest();

            // Loads with the application context, so no activity is needed.
            AppOpenAd.load(
                    CastMediaApplication.instance.getApplicationContext(),
                    AdUnit.AdMob.APP_OPEN,
                    request,
                    loadCallback);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Returns true when the show was requested and false when skipped or on an exception; the
     * result does not say the ad was seen.
     */
    public boolean show(Activity activity) {
        try {
            if (isShowing || !isAdAvailable() || appOpenAd == null || Utils.INSTANCE.isVip()) return false;
            this.activity = activity;
            // The dialog goes up before the ad so it covers the screen while the ad opens, and it
            // stays until the dismissal callback closes it.
            showLoadingDialog(activity);
            LogUtil.m("AppOpenAd show");
            appOpenAd.setFullScreenContentCallback(fullScreenCallback);
            appOpenAd.show(activity);
            return true;
        } catch (Exception exc) {
            exc.printStackTrace();
            return false;
        }
    }

    /**
     * Runs asynchronously after load(); a success replaces appOpenAd, which makes isAdAvailable()
     * true.
     */
    AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            loaded = false;
            LogUtil.m("AppOpenAd " + loadAdError.toString());
        }

        @Override
        public void onAdLoaded(AppOpenAd appOpenAd1) {
            appOpenAd = appOpenAd1;
            LogUtil.m("AppOpenAd onAdLoaded");
            loaded = true;
        }
    };

    FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            // Clearing the ad makes isAdAvailable() false, so load() must run again before the
            // next show().
            appOpenAd = null;
            isShowing = false;
            dismissLoadingDialog(activity);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
        }

        @Override
        public void onAdShowedFullScreenContent() {
            isShowing = true;
        }
    };

}
