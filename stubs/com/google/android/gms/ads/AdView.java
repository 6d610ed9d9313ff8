// Stand-in for the AdMob SDK (play-services-ads): plain placeholder ads written from this app's callers.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import standin.AdStandIn;

public final class AdView extends FrameLayout {
    private AdSize adSize = new AdSize(320, 50);
    private AdListener listener = new AdListener() {
    };

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * The id is ignored here, while AdMob stores it and needs it before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdStandIn.load(() -> {
            removeAllViews();
            addView(AdStandIn.placeholder(getContext()), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (adSize.height * getResources().getDisplayMetrics().density)));
            listener.onAdLoaded();
            listener.onAdImpression();
        }, () -> listener.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
    }
}
