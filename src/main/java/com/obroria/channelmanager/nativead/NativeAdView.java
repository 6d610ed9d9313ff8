/*
 * The owning NativeAd sets the template and options once, from its constructor. Each setNativeAd
 * then clears the frame, inflates the chosen layout into it, styles the title, body and background
 * from the options, and finally lets the ad bind its content. The getters look views up by id in
 * whatever layout is inflated at the moment, so they return null before setNativeAd and after
 * stopLoading or onFail clear it.
 */
package com.obroria.channelmanager.nativead;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import albetra.universal.tv.remote.R;
import app.prisabex.TextViewOptions;
import app.prisabex.ViewOptions;

/** Holder of a native ad: inflates the template layout picked by number and lets the ad bind it. */
public class NativeAdView extends FrameLayout {
    private int template;
    private NativeAdViewOptions options;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Package-private, so only code in this package such as NativeAd sets it.
     */
    void setTemplate(int template, NativeAdViewOptions options) {
        this.template = template;
        this.options = options;
    }

    private int layoutRes() {
        // Example: template 6 gives medium_1, while 0 (never set) or 3 fall to large_1.
        switch (template) {
            case 2: return R.layout.ads_layout_template_large_2;
            case 5: return R.layout.ads_layout_template_large_5;
            case 6: return R.layout.ads_layout_template_medium_1;
            case 7: return R.layout.ads_layout_template_small_1;
            case 8: return R.layout.ads_layout_template_small_2;
            default: return R.layout.ads_layout_template_large_1;
        }
    }

    public void setNativeAd(NativeAd<?, ?, ?, ?, ?> ad) {
        // Clearing first keeps a single template in the frame when an ad is bound again.
        removeAllViews();
        // Inflating with this frame as root attaches the layout, so the id lookups below find its
        // views.
        LayoutInflater.from(getContext()).inflate(layoutRes(), this);
        if (options != null) {
            style(getTitleView(), options.titleOptions);
            style(getBodyView(), options.bodyOptions);
            ViewOptions<?> o = options.adLayoutOptions;
            // A background is built only when a color was set, either as a resource or as a raw
            // value; the resource wins if both are flagged.
            if (o != null && (o.isSetBgColorRes || o.isSetBgColor)) {
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(o.isSetBgColorRes ? ContextCompat.getColor(getContext(), o.bgColorRes) : o.bgColor);
                // The corner value is multiplied by the screen density, so 8 on a density 2.0
                // screen gives a 16 px radius.
                bg.setCornerRadius(o.getCorner(0) * getResources().getDisplayMetrics().density);
                getAdLayout().setBackground(bg);
            }
        }
        // The ad binds last, so its content goes into views that already carry the styling.
        ad.inflateView(this);
    }

    private void style(TextView v, TextViewOptions<?> o) {
        // A template without this view, or no options for it, leaves the view untouched.
        if (v == null || o == null) return;
        // A color resource wins over a raw color when both are flagged.
        if (o.isSetTextColorRes) v.setTextColor(ContextCompat.getColor(getContext(), o.textColorRes));
        else if (o.isSetTextColor) v.setTextColor(o.textColor);
        // The one-argument setTextSize takes the size in scaled pixels.
        if (o.isSetTextSize) v.setTextSize(o.textSize);
    }

    public void stopLoading() {
        // Only empties the frame; visibility stays as it was, unlike onFail.
        removeAllViews();
    }

    public void onFail() {
        removeAllViews();
        // GONE also gives up the layout space the slot took.
        setVisibility(GONE);
    }

    public TextView getTitleView() {
        // The title sits under id primary, and the advertiser line below sits under secondary.
        return findViewById(R.id.primary);
    }

    public TextView getBodyView() {
        return findViewById(R.id.body);
    }

    public TextView getCtaView() {
        return findViewById(R.id.cta);
    }

    public FrameLayout getIconLayout() {
        return findViewById(R.id.icon);
    }

    public FrameLayout getMediaViewLayout() {
        return findViewById(R.id.media_view);
    }

    public View getAdLayout() {
        return findViewById(R.id.background);
    }

    public TextView getAdvertiserView() {
        return findViewById(R.id.secondary);
    }

    /** The templates carry no store view. */
    public TextView getTvStore() {
        return null;
    }

    public RatingBar getRatingBar() {
        return findViewById(R.id.rating_bar);
    }
}
