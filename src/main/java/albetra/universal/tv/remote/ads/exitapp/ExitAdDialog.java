/*
 * Builds a bottom-anchored exit dialog that holds a native ad and a quit button, and picks which
 * ad source fills it. loadNativeExit must run first. When the nt_exit placement is active, it
 * creates the NativeExitLarge loader, inflates the dialog and starts the AdMobNativeAd request. If
 * AdMob fails, the request falls to PNativeAd when the placement's isEnableUnityAds flag is set,
 * and to cpView otherwise. If PNativeAd fails, it falls to NativeExitLarge, and a failure there
 * also ends in cpView. isShowExitAds shows the dialog only after AdMob has answered.
 */
package albetra.universal.tv.remote.ads.exitapp;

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
import android.widget.FrameLayout;

import albetra.universal.tv.remote.R;
import albetra.universal.tv.remote.ads.AdUnit;
import albetra.universal.tv.remote.ads.applovinads.adsnative.NativeExitLarge;
import albetra.universal.tv.remote.ads.config.AdsInventoryManager;
import albetra.universal.tv.remote.ads.cp.NativeCPView;
import albetra.universal.tv.remote.ads.interstitialAd.ShowAdsListener;
import albetra.universal.tv.remote.ads.pangleads.PNativeAd;
import albetra.universal.tv.remote.media.utils.Utils;
import albetra.universal.tv.remote.util.DeviceUtil;
import albetra.universal.tv.remote.util.LogUtil;

import app.prisabex.TextViewOptions;
import app.prisabex.ViewOptions;

import com.obroria.channel.admob.AdMobNativeAd;
import com.obroria.channelmanager.nativead.NativeAdListener;
import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.channelmanager.nativead.NativeAdViewOptions;

public class ExitAdDialog {
    private Dialog dialog;
    private NativeAdView nativeAdView;
    private NativeCPView cpView;
    /**
     * Set true when the AdMob request either loads or fails, so the dialog can be shown with
     * whatever fallback fills it. It stays false while the request is pending, or if the views
     * were never found.
     */
    private boolean adReady;
    /**
     * This must be an Activity, because showExitDialog and the fallback loaders cast it. In
     * showExitDialog a failed cast is caught and leaves dialog null.
     */
    private Context context;
    // admob
    private ViewGroup admobContainer;
    // pangle
    private FrameLayout nativeLayout;
    /**
     * A new instance is created by each loadNativeExit call, and loadApplovinNative dereferences
     * it. So the fallback chain only works after loadNativeExit has run.
     */
    private NativeExitLarge nativeExit;

    public ExitAdDialog(Context context) {
        this.context = context;
    }

    /**
     * Asks the PNativeAd place for a large native ad in nativeLayout. The result goes to
     * onPangleResult, which decides whether to fall back further.
     */
    private void loadPangleNative() {
        PNativeAd.get().getPlace("980725021").loadAdNativeLarge(nativeLayout, this::onPangleResult);
    }

    /**
     * Closes the dialog first, then finishes the activity that was captured when the dialog was
     * built.
     */
    private void onQuitClick(Activity activity, View v) {
        if (dialog != null) dialog.cancel();
        activity.finish();
    }

    /**
     * Hides nativeAdView for every result, since the AdMob view has already failed by the time
     * this runs. Only FAIL moves on to NativeExitLarge. Other codes, such as PRO, leave
     * nativeLayout as it is.
     */
    private void onPangleResult(ShowAdsListener.CodeType codeType) {
        LogUtil.m("=== load exit pangle onAdFailedToLoad " + codeType);
        nativeAdView.setVisibility(View.GONE);

        if (codeType == ShowAdsListener.CodeType.FAIL) {
            loadApplovinNative();
        } else if (codeType == ShowAdsListener.CodeType.COMPLETED) {
            nativeAdView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the dialog but does not show it. It returns with dialog still null when the activity
     * is finishing or destroyed, or the device is offline, and isShowExitAds then returns false.
     * The view references found here are the ones the ad callbacks later write into.
     */
    private void showExitDialog() {
        try {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) return;
            if (!DeviceUtil.isConnected(context)) return;

            dialog = new Dialog(context);
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View view = layoutInflater.inflate(R.layout.ex_ad_exit_view, null, false);
            nativeAdView = view.findViewById(R.id.nativeAdView);
            cpView = view.findViewById(R.id.nativeCpViewExit);
            admobContainer = view.findViewById(R.id.viewAdmob);
            nativeLayout = view.findViewById(R.id.layoutNativeExit);
            // The activity captured here is the one the quit button finishes.
            view.findViewById(R.id.tv_quit).setOnClickListener(v -> onQuitClick(activity, v));

            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            // Not cancelable, so back presses are handled by the key listener below, which
            // dismisses the dialog instead.
            dialog.setCancelable(false);
            dialog.setOnKeyListener((di, keyCode, event) -> onBackKeyPressed(di, keyCode, event));
            // The window is sized after setContentView so that it spans the full width and sits at
            // the bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second fallback: NativeExitLarge loads into the same nativeLayout that PNativeAd used. On
     * FAIL, cpView is made visible and shown with the cp_exit key. Any other code leaves the
     * loaded view in place.
     */
    private void loadApplovinNative() {
        nativeExit.load((Activity) context, nativeLayout, new ShowAdsListener() {
            @Override
            public void onShowCompleted(ShowAdsListener.CodeType codeType) {
                LogUtil.m("=== load exit applovin onAdFailedToLoad " + codeType);
                if (codeType == ShowAdsListener.CodeType.FAIL) {
                    if (cpView != null) {
                        cpView.setVisibility(View.VISIBLE);
                        cpView.showView((Activity) context, "cp_exit");
                    }
                }
            }
        });
    }

    /**
     * Starts the first-choice AdMob native request into nativeAdView. Nothing happens when
     * showExitDialog did not find the views.
     */
    private void loadAdmobNative() {
        if (nativeAdView != null && context != null && admobContainer != null) {
            try {
                new AdMobNativeAd.Builder(context).setEnabled(true).setAdUnitId(AdUnit.AdMob.NT_EXIT).setAdView(nativeAdView, 2).setAdViewOptions(new NativeAdViewOptions.Builder().setTitleOptions(TextViewOptions.create()).setAdLayoutOptions(ViewOptions.create().setBgColorRes(R.color.background_ads)).setBodyOptions(TextViewOptions.create()).build()).setAdPlacementName("nt_exit").setListener(new NativeAdListener<AdMobNativeAd>() {
                    @Override
                    public void onAdClicked(AdMobNativeAd ad) {
                        super.onAdClicked(ad);
                        // A click dismisses the dialog if it is showing, then drops the reference.
                        // Later isShowExitAds calls return false until loadNativeExit builds a new
                        // dialog.
                        onDestroyView();
                        dialog = null;
                    }

                    @Override
                    public void onAdFailedToLoad(AdMobNativeAd ad, String message, int adPlatformError) {
                        super.onAdFailedToLoad(ad, message, adPlatformError);
                        // Set before the fallback is chosen, so the dialog may be shown while
                        // PNativeAd or cpView is still filling it.
                        adReady = true;
                        // The placement flag picks the chain. When set, the order is PNativeAd,
                        // then NativeExitLarge, then cpView. When unset, it goes straight to
                        // cpView.
                        if (AdsInventoryManager.get().getAdsPlacement("nt_exit").isEnableUnityAds()) {
                            loadPangleNative();
                        } else {
                            nativeAdView.setVisibility(View.GONE);
                            if (cpView != null) {
                                cpView.setVisibility(View.VISIBLE);
                                cpView.showView((Activity) context, "cp_exit");
                            }
                        }
                    }

                    @Override
                    public void onAdLoaded(AdMobNativeAd ad) {
                        super.onAdLoaded(ad);
                        adReady = true;
                    }
                }).build().load();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Consumes only the back key's down event and dismisses the dialog. Other keys, and the back
     * key's up event, return false and get default handling.
     */
    private static boolean onBackKeyPressed(DialogInterface di, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            di.dismiss();
            return true;
        }
        return false;
    }

    private void showDialog() {
        if (dialog != null) dialog.show();
    }

    /**
     * Shows the dialog when it exists, the user is not VIP and AdMob has answered, and returns
     * whether it did.
     */
    public boolean isShowExitAds() {
        if (dialog != null && !Utils.INSTANCE.isVip()) {
            if (adReady) {
                showDialog();
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing while nt_exit is inactive. The dialog is built before the AdMob request because
     * the request's guard needs views from the inflated layout.
     */
    public void loadNativeExit() {
        if (!AdsInventoryManager.get().getAdsPlacement("nt_exit").isActive())
            return;

        nativeExit = new NativeExitLarge();
        showExitDialog();
        loadAdmobNative();
    }

    /**
     * Dismisses only a showing dialog, so calling it on an unbuilt or hidden dialog does nothing.
     * The dialog object is kept and can be shown again.
     */
    public void onDestroyView() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
