/*
 * Loads a Google native ad through a lazily built AdLoader and binds its assets into the caller's
 * view holder. loadNetworkAd builds one request and caches it in adRequest. That request is either
 * an Ad Manager request or a plain request with optional Facebook and non-personalized extras. The
 * loader's native callback stores the ad, marks it loaded and hands it to any attached view holder
 * before telling the listener. inflateView wraps the holder's layout in a NativeAdView and fills
 * in the headline, action, body, media, store or advertiser or star rating, and icon. It registers
 * each of these views with the SDK view before setting the ad on it.
 */
package com.obroria.channel.admob;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookExtras;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.obroria.channelmanager.nativead.NativeAd;
import com.obroria.channelmanager.nativead.NativeAdListener;
import com.obroria.channelmanager.nativead.NativeAdViewOptions;

public class AdMobNativeAd extends NativeAd<AdMobNativeAd, AdMobNativeAd.Builder, NativeAdListener<AdMobNativeAd>, AdMobOptions, com.google.android.gms.ads.nativead.NativeAd> {
    /**
     * Typed as Object because it holds either an AdManagerAdRequest or an AdRequest, depending on
     * the dfp flag. loadNetworkAd casts it back using that same flag.
     */
    private Object adRequest;
    /**
     * Created on the first load and reused afterwards, so every load shares the same listeners,
     * context and ad unit id.
     */
    private AdLoader adLoader;
    /**
     * Becomes true when a native ad arrives and is what isLoaded reports.
     */
    private boolean loaded = false;

    // --------------------------------------------------
    private AdMobNativeAd(@NonNull Builder builder) {
        super(builder);
    }

    @Override
    protected NativeAdListener<AdMobNativeAd> adListener() {
        // Lazily creates an empty listener, so the loader callbacks always have a target even when
        // no listener was supplied.
        if (adListener == null) {
            adListener = new NativeAdListener<AdMobNativeAd>() {
            };
        }
        return adListener;
    }

    @Override
    public com.google.android.gms.ads.nativead.NativeAd networkAd() {
        return networkAd;
    }

    @Override
    protected AdMobOptions networkOptions() {
        if (networkOptions == null) {
            // Defaults are dfp off, mediation off and media view on.
            networkOptions = new AdMobOptions.Builder().build();
        }
        return networkOptions;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }


    // store, advertiser没同时存在并且store不为空，两边互换，并且需要走advertiser
    private boolean hasStoreWithoutAdvertiser(com.google.android.gms.ads.nativead.NativeAd googleNativeAd) {
        // True only when the store is non-empty and the advertiser is null or empty. For example,
        // a store name with a null advertiser gives true, and both set gives false.
        String store = googleNativeAd.getStore();
        String advertiser = googleNativeAd.getAdvertiser();
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }

    private void buildAdRequest(boolean isDfp) {
        // Only the first call builds the request; later loads reuse it.
        if (adRequest != null) return;

        // Ad Manager requests get no extras, so the Facebook and non-personalized extras below
        // apply only to plain AdMob requests.
        if (isDfp) {
            adRequest = new AdManagerAdRequest.Builder()
                    .build();
            return;
        }

        AdRequest.Builder request = new AdRequest.Builder();
        // facebook扩展支持native banner
        if (networkOptions().isMediation()) {
            // A native banner is requested when the options say there is no media view. With the
            // default options (media view on), this value is false.
            Bundle extras = new FacebookExtras()
                    .setNativeBanner(!networkOptions().hasMediaView())
                    .build();
            request.addNetworkExtrasBundle(FacebookAdapter.class, extras);
        }

        if (isNonPersonalized) {
            Bundle extras = new Bundle();
            // Adding npa set to "1" to the AdMob adapter extras requests non-personalized ads.
            extras.putString("npa", "1");
            request.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }

        adRequest = request.build();
    }

    // --------------------------------------------------

    @Override
    protected void loadNetworkAd() {
        // The flag is read once, so the request that is built and the cast used below agree for
        // this load.
        boolean isDfp = networkOptions().isDfp();
        buildAdRequest(isDfp);

        createAdLoader();

        if (isDfp) {
            // The cast matches the request type that buildAdRequest stored for the dfp branch.
            adLoader.loadAd(((AdManagerAdRequest) adRequest));
        } else {
            adLoader.loadAd(((AdRequest) adRequest));
        }
    }

    private void createAdLoader() {
        // Guarded so the loader and its listeners are created once per instance. The context and
        // adUnitId captured here stay fixed for all later loads.
        if (adLoader == null) {
            adLoader = new AdLoader.Builder(getContext(), adUnitId)
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            adListener().onAdClicked(AdMobNativeAd.this);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);

                            // An attached view holder is told about the failure before the
                            // listener is.
                            if (nativeAdView != null) {
                                nativeAdView.onFail();
                            }

                            // The message is passed empty, so only the numeric error code reaches
                            // the listener.
                            adListener().onAdFailedToLoad(AdMobNativeAd.this, "", loadAdError.getCode());
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                            adListener().onAdImpression(AdMobNativeAd.this);
                        }
                    })
                    .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(@NonNull com.google.android.gms.ads.nativead.NativeAd googleNativeAd) {
                            // The ad is stored and loaded is set before the view holder receives
                            // it, so any binding it starts sees networkAd. The listener hears
                            // about the load last.
                            networkAd = googleNativeAd;
                            loaded = true;
                            if (nativeAdView != null) {
                                nativeAdView.stopLoading();
                                nativeAdView.setNativeAd(AdMobNativeAd.this);
                            }
                            adListener().onAdLoaded(AdMobNativeAd.this);
                        }
                    }).build();
        }
    }

    private void attachMediaView(FrameLayout mediaViewLayout, NativeAdView googleAdView) {
        // media view
        if (mediaViewLayout != null) {
            mediaViewLayout.setVisibility(View.VISIBLE);
            // A new MediaView is created for each binding. It fills the slot and scales images
            // with CENTER_INSIDE.
            MediaView mediaView = new MediaView(getContext());
            mediaView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_INSIDE);
            googleAdView.setMediaView(mediaView);
            // Drops any MediaView left from an earlier binding before adding the new one.
            mediaViewLayout.removeAllViews();
            mediaViewLayout.addView(mediaView);
        }
    }

    /**
     * Shows the store text when both the store view and the store exist. A positive star rating
     * then takes the advertiser slot and returns early. Otherwise the advertiser view shows the
     * advertiser, or shows the store when there is a store but no advertiser and the layout has no
     * store view, or else shows empty text.
     */
    private void bindAdvertiserAndRating(com.obroria.channelmanager.nativead.NativeAdView adViewHolder, NativeAdView googleAdView) {
        TextView advertiserView = adViewHolder.getAdvertiserView();
        RatingBar ratingBar = adViewHolder.getRatingBar();
        TextView storeView = adViewHolder.getTvStore();

        String advertiser = networkAd.getAdvertiser();
        String store = networkAd.getStore();
        Double starRate = networkAd.getStarRating();

        // show store
        if (storeView != null && !TextUtils.isEmpty(store)) {
            storeView.setText(store);
            storeView.setVisibility(View.VISIBLE);
            googleAdView.setStoreView(storeView);
        }


        // star rating takes the place of the advertiser
        if (starRate != null && starRate > 0d && ratingBar != null) {
            if (advertiserView != null) {
                advertiserView.setVisibility(View.GONE);
            }
            ratingBar.setVisibility(View.VISIBLE);
            ratingBar.setMax(5);
            ratingBar.setRating(starRate.floatValue());
            googleAdView.setStarRatingView(ratingBar);
            return;
        }

        // advertiser
        if (advertiserView == null) {
            // Without an advertiser view there is nowhere to show the advertiser or the store
            // fallback, so nothing more is bound.
            return;
        }

        // 没有store显示advertiser
        // 有advertiser显示advertiser
        if (hasStoreWithoutAdvertiser(networkAd) && storeView == null) {
            advertiser = store;
            googleAdView.setStoreView(advertiserView);
        } else {
            if (!TextUtils.isEmpty(advertiser)) {
                googleAdView.setAdvertiserView(advertiserView);
            } else {
                // With neither source, the view shows empty text and is not registered with the
                // SDK.
                advertiser = "";
            }
        }

        advertiserView.setText(advertiser);
        advertiserView.setVisibility(View.VISIBLE);
        // Only one of rating and advertiser is shown, so the bar is hidden here.
        if (ratingBar != null) {
            ratingBar.setVisibility(View.GONE);
        }
    }

    private void attachIconView(FrameLayout iconLayout, NativeAdView googleAdView) {
        com.google.android.gms.ads.nativead.NativeAd.Image icon = networkAd.getIcon();
        // Without an icon slot nothing is bound, even when the ad has an icon.
        if (iconLayout == null) return;

        // An icon that has no drawable hides the slot instead of showing an empty image.
        if (icon != null && icon.getDrawable() != null) {
            iconLayout.setVisibility(View.VISIBLE);
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setImageDrawable(icon.getDrawable());
            googleAdView.setIconView(imageView);
            iconLayout.removeAllViews();
            iconLayout.addView(imageView);
        } else {
            iconLayout.setVisibility(View.GONE);
        }
    }

    // callback
    @Override
    protected void inflateView(com.obroria.channelmanager.nativead.NativeAdView adViewHolder) {
        // Relies on networkAd being set and on the holder supplying title, call-to-action and ad
        // layout views, which are used without null checks. Body, media, icon, advertiser, store
        // and rating views may be absent.
        adViewHolder.setVisibility(View.VISIBLE);
        TextView title = adViewHolder.getTitleView();
        TextView body = adViewHolder.getBodyView();
        FrameLayout icon = adViewHolder.getIconLayout();
        FrameLayout mediaView = adViewHolder.getMediaViewLayout();
        TextView action = adViewHolder.getCtaView();
        View parent = adViewHolder.getAdLayout();

        String titleText = networkAd.getHeadline();
        String bodyText = networkAd.getBody();
        String actionText = networkAd.getCallToAction();

        // google native ad view
        NativeAdView googleAdView = new NativeAdView(getContext());
        // 清除所有子view
        googleAdView.removeAllViews();
        // The holder is emptied, so the new wrapper becomes its only child.
        adViewHolder.removeAllViews();
        // 清除上次用过的parent
        if (parent.getParent() != null) {
            ((ViewGroup) parent.getParent()).removeView(parent);
        }
        // addView fails for a view that still has a parent, which is why the layout is first
        // detached from any wrapper used on an earlier inflate.
        googleAdView.addView(parent);
        adViewHolder.addView(googleAdView);

        // title必有
        title.setText(titleText);
        // Registering the view tells the SDK which view shows the headline.
        googleAdView.setHeadlineView(title);

        // action必有
        action.setText(actionText);
        // The call-to-action view is registered the same way as the headline, also without a null
        // check.
        googleAdView.setCallToActionView(action);

        // body可选
        if (body != null) {
            body.setText(bodyText);
            googleAdView.setBodyView(body);
        }

        // media view
        attachMediaView(mediaView, googleAdView);

        // advertiser, store, star rating
        bindAdvertiserAndRating(adViewHolder, googleAdView);

        // icon
        attachIconView(icon, googleAdView);


        // Set last, after every asset view has been registered on googleAdView.
        googleAdView.setNativeAd(networkAd);
    }

    // --------------------------------------------------
    // provider

    @Override
    public String networkName() {
        // Reports a name based on the dfp flag, matching the request type that loadNetworkAd
        // builds.
        return networkOptions().isDfp() ? "dfp" : "gad";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clearing the cached request makes the next load build a new one with the current
        // options.
        adRequest = null;
        if (networkAd != null) {
            // The loaded native ad is destroyed, if one exists.
            networkAd.destroy();
        }
    }


    // --------------------------------------------------
    public static class Builder extends NativeAd.Builder<AdMobNativeAd, Builder, NativeAdListener<AdMobNativeAd>, AdMobOptions> {


        /**
         * The setters override the parent's so that chained calls keep returning this Builder
         * until build.
         */
        public Builder(@NonNull Context context) {
            super(context);
        }

        @Override
        public Builder setEnabled(boolean enabled) {
            // The cast narrows the parent's return type. Setters such as setNetworkOptions need no
            // cast because the parent's return type is already assignable here.
            return (Builder) super.setEnabled(enabled);
        }

        @Override
        public Builder setAdUnitId(String adUnitId) {
            return (Builder) super.setAdUnitId(adUnitId);
        }

        @Override
        public Builder setAdPlacementName(@NonNull String adPlacementName) {
            return (Builder) super.setAdPlacementName(adPlacementName);
        }

        @Override
        public Builder setNetworkOptions(@NonNull AdMobOptions options) {
            return super.setNetworkOptions(options);
        }

        @Override
        public Builder setAdView(com.obroria.channelmanager.nativead.NativeAdView adViewHolder, int adLayoutResId) {
            return super.setAdView(adViewHolder, adLayoutResId);
        }

        @Override
        public Builder setAdViewOptions(NativeAdViewOptions adViewOptions) {
            return super.setAdViewOptions(adViewOptions);
        }

        @Override
        public Builder setListener(@NonNull NativeAdListener<AdMobNativeAd> listener) {
            return super.setListener(listener);
        }

        @Override
        public Builder setNonPersonalized(boolean nonPersonalized) {
            // The flag set here is read as isNonPersonalized when the first plain request is
            // built.
            return (Builder) super.setNonPersonalized(nonPersonalized);
        }

        @Override
        public AdMobNativeAd build() {
            // The constructor is private, so build is the only way to create an instance.
            return new AdMobNativeAd(this);
        }
    }
}
