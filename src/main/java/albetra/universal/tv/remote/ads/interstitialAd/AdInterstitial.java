/*
 * Registry that maps each PlacementLoad key to its own IAdMobInterstitial slot and forwards load,
 * show and state queries to that slot. The map is filled once in the constructor and not changed
 * afterwards. The shared INSTANCE is the copy that AdInterstitialExecutor uses.
 */
package albetra.universal.tv.remote.ads.interstitialAd;

import android.app.Activity;

import albetra.universal.tv.remote.util.DeviceUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AdInterstitial {
    private final Map<PlacementLoad, IAdMobInterstitial> placements = new HashMap<>();
    public static final AdInterstitial INSTANCE = new AdInterstitial();

    public AdInterstitial() {
        placements.put(PlacementLoad.Home, new HomeInterstitial());
        placements.put(PlacementLoad.Home2, new HomeInterstitial2());
        placements.put(PlacementLoad.SPlash, new SplashInterstitial());
        placements.put(PlacementLoad.SPlash2, new SplashInterstitial2());
    }

    /**
     * Checks Home, Home2, SPlash and SPlash2 in that order, and stops at the first slot that holds
     * an ad.
     */
    public boolean isAnyInterLoaded() {
        IAdMobInterstitial adInter = placements.get(PlacementLoad.Home);
        if (adInter != null && adInter.isLoaded()) return true;
        adInter = placements.get(PlacementLoad.Home2);
        if (adInter != null && adInter.isLoaded()) return true;
        adInter = placements.get(PlacementLoad.SPlash);
        if (adInter != null && adInter.isLoaded()) return true;
        adInter = placements.get(PlacementLoad.SPlash2);
        return adInter != null && adInter.isLoaded();
    }

    /**
     * A key with no slot answers false instead of throwing.
     */
    public boolean isLoaded(PlacementLoad placementAds) {
        IAdMobInterstitial adInter = placements.get(placementAds);
        if (adInter != null) {
            return adInter.isLoaded();
        }
        return false;
    }

    public boolean isLoading(PlacementLoad placementAds) {
        IAdMobInterstitial adInter = placements.get(placementAds);
        if (adInter != null) {
            return adInter.isLoading();
        }
        return false;
    }

    /**
     * True if any of the four slots is on screen. A missing slot throws inside the try, which is
     * printed and yields false.
     */
    public boolean isShowing() {
        try {
            if (Objects.requireNonNull(placements.get(PlacementLoad.Home)).isShowing())
                return true;
            if (Objects.requireNonNull(placements.get(PlacementLoad.Home2)).isShowing())
                return true;
            if (Objects.requireNonNull(placements.get(PlacementLoad.SPlash)).isShowing())
                return true;
            if (Objects.requireNonNull(placements.get(PlacementLoad.SPlash2)).isShowing())
                return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Skips the request while offline. The slot itself ignores the call while a load is pending or
     * an ad is held.
     */
    public void load(Activity activity, PlacementLoad placementAds) {
        if (!DeviceUtil.isConnected(activity)) return;
        IAdMobInterstitial adInter = placements.get(placementAds);
        if (adInter != null) adInter.load(activity);
    }

    /**
     * A null listener makes this call do nothing, so the caller then gets no callback at all.
     */
    public void show(Activity activity, PlacementLoad placementAds, ShowAdsListener listener) {
        IAdMobInterstitial adInter = placements.get(placementAds);
        if (adInter != null && listener != null) adInter.show(activity, listener);
    }

    public enum PlacementLoad {
        Home2,
        Home,
        SPlash,
        SPlash2
    }
}
