/*
 * Loads Pangle native ads and renders them into a host ViewGroup for three fixed placement ids.
 * Each id has its own PNativeLoader, created once in the singleton's constructor. A caller fetches
 * a loader by id through getPlace, then calls loadAdNativeLarge, loadAdNativeMedium or
 * loadAdNativeSmall. Each of these requests a fresh ad, stores it in the loader's nativeAd field
 * and inflates the matching layout. It fills the title, body, icon, button and logo from the ad
 * data and registers the views with the SDK for impression and click tracking. Load errors clear
 * nativeAd and report FAIL to the listener; VIP users get no request at all.
 */
package albetra.universal.tv.remote.ads.pangleads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import albetra.universal.tv.remote.R;
import albetra.universal.tv.remote.ads.interstitialAd.ShowAdsListener;
import albetra.universal.tv.remote.media.utils.Utils;
import albetra.universal.tv.remote.util.LogUtil;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGMediaView;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PNativeAd {

    private static PNativeAd instance;

    /**
     * Keyed by placement id and filled only in the constructor, so the set of loaders never
     * changes after the singleton is built.
     */
    private final Map<String, PNativeLoader> loaders = new HashMap<>();

    private PNativeAd() {
        loaders.clear();
        loaders.put("980725021", new PNativeLoader("980725021"));
        loaders.put("980725033", new PNativeLoader("980725033"));
        loaders.put("980725027", new PNativeLoader("980725027"));
    }

    public static synchronized PNativeAd get() {
        if (instance == null) {
            instance = new PNativeAd();
        }
        return instance;
    }

    /**
     * Returns the shared loader for that id, or null for any key other than the three registered
     * in the constructor.
     */
    public PNativeLoader getPlace(String placeKey) {
        return loaders.get(placeKey);
    }

    public static class PNativeLoader {

        private final String placeId;
        /**
         * The last ad that loaded for this placement. Each successful load replaces it and each
         * failed load sets it to null. It is package-private and read by isLoaded, buildLargeView
         * and showNativeLarge.
         */
        PAGNativeAd nativeAd;

        public PNativeLoader(String placeId) {
            this.placeId = placeId;
        }

        private boolean isVip() {
            return Utils.INSTANCE.isVip();
        }

        /**
         * Unlike the small and medium builders, this reads the ad from the nativeAd field rather
         * than a parameter, so that field must hold an ad with data; showNativeLarge checks this
         * before calling.
         */
        private View buildLargeView(Context context) {
            PAGNativeAdData nativeAdData = nativeAd.getNativeAdData();
            List<View> clickViews = new ArrayList<>();
            List<View> creativeViews = new ArrayList<>();
            // Inflated without a parent so the caller can attach it with its own MATCH_PARENT by
            // WRAP_CONTENT layout params.
            View layout = LayoutInflater.from(context).inflate(R.layout.ads_layout_pangle_large, null, false);
            TextView title = layout.findViewById(R.id.ad_headline);
            TextView desc = layout.findViewById(R.id.ad_body);
            TextView btn = layout.findViewById(R.id.ad_call_to_action);
            ImageView icon = layout.findViewById(R.id.ad_app_icon);
            ImageView ivChoice = layout.findViewById(R.id.iv_listitem_dislike);
            RelativeLayout logoContainer = layout.findViewById(R.id.rlLogo);
            View notificationBar = layout.findViewById(R.id.adView);
            FrameLayout mediaView = layout.findViewById(R.id.ad_media);


            ////////// GET CONTENT //////
            title.setText(nativeAdData.getTitle());
            desc.setText(nativeAdData.getDescription());
            PAGImageItem iconImage = nativeAdData.getIcon();
            // Icon, title, body and button all count as click targets for the ad, while the whole
            // layout is the single creative view.
            clickViews.add(icon);
            clickViews.add(title);
            clickViews.add(desc);
            clickViews.add(btn);
            creativeViews.add(layout);

            if (iconImage != null) {
                Glide.with(context).load(iconImage.getImageUrl()).into(icon);
            }

            // When the ad carries no button text, the button shows the label View instead of
            // staying blank.
            if (nativeAdData.getButtonText() != null) {
                btn.setText(nativeAdData.getButtonText());
            } else {
                btn.setText("View");
            }

            // When the SDK supplies its own ad logo, it goes into rlLogo and the layout's adView
            // marker is hidden with GONE; otherwise that marker stays visible in its place.
            ImageView img = (ImageView) nativeAdData.getAdLogoView();
            if (img != null) {
                logoContainer.addView(img, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                notificationBar.setVisibility(View.GONE);
            } else {
                notificationBar.setVisibility(View.VISIBLE);
            }

            // The SDK media view replaces whatever ad_media held, and that container joins the
            // click targets; if either view is missing, the media area stays as inflated and is
            // not clickable.
            PAGMediaView mediaView1 = (PAGMediaView) nativeAdData.getMediaView();
            if (mediaView1 != null && mediaView != null) {
                mediaView.removeAllViews();
                mediaView.addView(mediaView1);
                clickViews.add(mediaView);
            }


            ///// Register ////////
            nativeAd.registerViewForInteraction((ViewGroup) layout, creativeViews, clickViews, ivChoice, new PAGNativeAdInteractionListener() {
                @Override
                public void onAdShowed() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdDismissed() {
                }
            });
            // The layout comes back already registered with the SDK, with ivChoice passed as the
            // dislike view. The interaction callbacks are empty, so shows and clicks are left to
            // the SDK's own tracking.
            return layout;
        }

        /**
         * Takes the ad as a parameter, so it renders the freshly loaded ad without relying on the
         * nativeAd field. It fills the compact layout the same way as buildLargeView, but has no
         * media view and passes btn in the slot where buildLargeView passes ivChoice.
         */
        private View buildSmallView(Context context, PAGNativeAd nativeAd) {
            PAGNativeAdData nativeAdData = nativeAd.getNativeAdData();
            List<View> clickViews = new ArrayList<>();
            List<View> creativeViews = new ArrayList<>();
            View layout = LayoutInflater.from(context).inflate(R.layout.ads_layout_pangle_small, null, false);
            TextView title = layout.findViewById(R.id.primary);
            TextView desc = layout.findViewById(R.id.body);
            TextView btn = layout.findViewById(R.id.cta);
            ImageView icon = layout.findViewById(R.id.icon);
            RelativeLayout logoContainer = layout.findViewById(R.id.rlLogo);
            View notificationBar = layout.findViewById(R.id.ad_notification_view);


            ////////// GET CONTENT //////
            title.setText(nativeAdData.getTitle());
            desc.setText(nativeAdData.getDescription());
            PAGImageItem iconImage = nativeAdData.getIcon();
            clickViews.add(icon);
            clickViews.add(title);
            clickViews.add(desc);
            clickViews.add(btn);
            creativeViews.add(layout);

            if (iconImage != null) {
                Glide.with(context).load(iconImage.getImageUrl()).into(icon);
            }
            if (nativeAdData.getButtonText() != null) {
                btn.setText(nativeAdData.getButtonText());
            } else {
                btn.setText("View");
            }

            // With an SDK logo, the container is made visible and the fallback marker is set
            // INVISIBLE, which keeps its space in the row. The medium and large views use GONE
            // instead.
            ImageView img = (ImageView) nativeAdData.getAdLogoView();
            if (img != null) {
                logoContainer.addView(img, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                logoContainer.setVisibility(View.VISIBLE);
                notificationBar.setVisibility(View.INVISIBLE);
            } else {
                notificationBar.setVisibility(View.VISIBLE);
            }
            ///// Register ////////
            nativeAd.registerViewForInteraction((ViewGroup) layout, creativeViews, clickViews, btn, new PAGNativeAdInteractionListener() {
                @Override
                public void onAdShowed() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdDismissed() {
                }
            });
            return layout;
        }

        /**
         * Same fill and registration steps as buildSmallView on the medium layout, except that the
         * fallback marker is hidden with GONE when the SDK supplies a logo.
         */
        private View buildMediumView(Context context, PAGNativeAd nativeAd) {
            PAGNativeAdData nativeAdData = nativeAd.getNativeAdData();
            List<View> clickViews = new ArrayList<>();
            List<View> creativeViews = new ArrayList<>();
            View layout = LayoutInflater.from(context).inflate(R.layout.ads_layout_pangle_medium, null, false);
            TextView title = layout.findViewById(R.id.primary);
            TextView desc = layout.findViewById(R.id.body);
            TextView btn = layout.findViewById(R.id.cta);
            ImageView icon = layout.findViewById(R.id.icon);
            RelativeLayout logoContainer = layout.findViewById(R.id.rlLogo);
            View notificationBar = layout.findViewById(R.id.ad_notification_view);


            ////////// GET CONTENT //////
            title.setText(nativeAdData.getTitle());
            desc.setText(nativeAdData.getDescription());
            PAGImageItem iconImage = nativeAdData.getIcon();
            clickViews.add(icon);
            clickViews.add(title);
            clickViews.add(desc);
            clickViews.add(btn);
            creativeViews.add(layout);

            if (iconImage != null) {
                Glide.with(context).load(iconImage.getImageUrl()).into(icon);
            }
            if (nativeAdData.getButtonText() != null) {
                btn.setText(nativeAdData.getButtonText());
            } else {
                btn.setText("View");
            }

            ImageView img = (ImageView) nativeAdData.getAdLogoView();
            if (img != null) {
                logoContainer.addView(img, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                logoContainer.setVisibility(View.VISIBLE);
                notificationBar.setVisibility(View.GONE);
            } else {
                notificationBar.setVisibility(View.VISIBLE);
            }
            ///// Register ////////
            nativeAd.registerViewForInteraction((ViewGroup) layout, creativeViews, clickViews, btn, new PAGNativeAdInteractionListener() {
                @Override
                public void onAdShowed() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdDismissed() {
                }
            });
            return layout;
        }

        /**
         * True once any ad has loaded for this placement and no later load has failed; it stays
         * true after the ad has been drawn.
         */
        public boolean isLoaded() {
            return nativeAd != null;
        }

        /**
         * Requests a new ad on every call, even when one is already held. On success the ad is
         * stored and drawn at once by showNativeLarge into viewGroup. On error nativeAd is cleared
         * and listener gets FAIL, so listener must be non-null. For VIP users only a log line is
         * written and viewGroup is left untouched.
         */
        public void loadAdNativeLarge(ViewGroup viewGroup, ShowAdsListener listener) {
            if (!isVip()) {
                PAGNativeAd.loadAd(placeId, new PAGNativeRequest(), new PAGNativeAdLoadListener() {
                    @Override
                    public void onError(int i, String s) {
                        LogUtil.m("code: "+ i + " message: "+ s);
                        nativeAd = null;
                        listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
                    }

                    @Override
                    public void onAdLoaded(PAGNativeAd pagNativeAd) {
                        nativeAd = pagNativeAd;
                        showNativeLarge(viewGroup);

                    }
                });
            } else {
                LogUtil.m("disable pangle native");
            }
        }

        /**
         * Same request flow as the large variant, but the ad is rendered inline through
         * buildMediumView. viewGroup is hidden for VIP users and when the SDK hands back no ad.
         * Exceptions from starting the request or building the view are caught and printed, so a
         * failure leaves the container as it stood at that moment.
         */
        public void loadAdNativeMedium(ViewGroup viewGroup, ShowAdsListener listener) {
            try {
                if (!isVip()) {
                    PAGNativeAd.loadAd(placeId, new PAGNativeRequest(), new PAGNativeAdLoadListener() {
                        @Override
                        public void onError(int i, String s) {
                            nativeAd = null;
                            listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
                        }

                        @Override
                        public void onAdLoaded(PAGNativeAd pagNativeAd) {
                            try {
                                if (pagNativeAd == null) {
                                    viewGroup.setVisibility(View.GONE);
                                    return;
                                }
                                nativeAd = pagNativeAd;
                                // Old children are removed before the new view is added, so
                                // repeated loads replace the ad in the container instead of
                                // stacking ads.
                                viewGroup.removeAllViews();
                                viewGroup.setVisibility(View.VISIBLE);
                                viewGroup.addView(buildMediumView(viewGroup.getContext(), pagNativeAd), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    viewGroup.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        /**
         * Small counterpart of loadAdNativeMedium with the same visibility rules, FAIL reporting
         * and exception handling; the ad is rendered through buildSmallView.
         */
        public void loadAdNativeSmall(ViewGroup viewGroup, ShowAdsListener listener) {
            try {
                if (!isVip()) {
                    PAGNativeAd.loadAd(placeId, new PAGNativeRequest(), new PAGNativeAdLoadListener() {
                        @Override
                        public void onError(int i, String s) {
                            nativeAd = null;
                            listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
                        }

                        @Override
                        public void onAdLoaded(PAGNativeAd pagNativeAd) {
                            try {
                                if (pagNativeAd == null) {
                                    viewGroup.setVisibility(View.GONE);
                                    return;
                                }
                                LogUtil.m("Native ad showed1111");
                                nativeAd = pagNativeAd;
                                viewGroup.removeAllViews();
                                viewGroup.setVisibility(View.VISIBLE);
                                viewGroup.addView(buildSmallView(viewGroup.getContext(), pagNativeAd), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    viewGroup.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        /**
         * Draws the ad currently held in nativeAd into viewGroup, replacing its children, and can
         * be called again later to redraw the same ad. When the container, the ad or its data is
         * missing, it only writes a log line. Exceptions from building the view are caught and
         * printed.
         */
        public void showNativeLarge(ViewGroup viewGroup) {
            try {
                if (viewGroup != null && nativeAd != null && nativeAd.getNativeAdData() != null) {
                    viewGroup.removeAllViews();
                    viewGroup.addView(buildLargeView(viewGroup.getContext()), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    LogUtil.m("Native ad showed");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

}
