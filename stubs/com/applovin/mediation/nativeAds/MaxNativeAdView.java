// Stand-in for the AppLovin MAX SDK (11.x API): plain placeholder ads written from this app's callers.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import standin.AdStandIn;

/** With a binder, the binder's layout filled with placeholder texts; without one, the placeholder view. */
public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        if (binder != null) LayoutInflater.from(context).inflate(binder.layoutResId, this, true);
    }

    void render() {
        if (binder == null) {
            removeAllViews();
            addView(AdStandIn.placeholder(getContext()));
            return;
        }
        // Fixed texts stand in for the ad's own title, body and call to action.
        setText(binder.titleId, "Ad");
        setText(binder.bodyId, "Placeholder ad");
        setText(binder.ctaId, "Open");
        View media = findViewById(binder.mediaId);
        if (media instanceof ViewGroup) {
            ((ViewGroup) media).removeAllViews();
            ((ViewGroup) media).addView(AdStandIn.placeholder(getContext()));
        }
    }

    private void setText(int id, String text) {
        View v = findViewById(id);
        if (v instanceof TextView) ((TextView) v).setText(text);
    }
}
