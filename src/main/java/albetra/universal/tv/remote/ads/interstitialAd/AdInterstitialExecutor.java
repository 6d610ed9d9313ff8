/*
 * Decides whether an interstitial may be shown for a named placement, and shows it while enforcing
 * a per-placement time cap stored in AdsConfigPreferences. getTimeCappingConfig gives the cap: in
 * minutes when the user's country is in the placement's special list, in seconds otherwise.
 * showInterAds tries the four AdInterstitial slots in a fixed order, then PInterstitial if the
 * placement allows it. On success it records the show time under the when key. Every path that
 * returns false reports to the listener.
 */
package albetra.universal.tv.remote.ads.interstitialAd;

import android.app.Activity;
import android.text.TextUtils;

import albetra.universal.tv.remote.MainApplication;
import albetra.universal.tv.remote.ads.config.AdsConfigPreferences;
import albetra.universal.tv.remote.ads.config.AdsInventoryItem;
import albetra.universal.tv.remote.ads.config.AdsInventoryManager;
import albetra.universal.tv.remote.ads.location.LocationHelper;
import albetra.universal.tv.remote.ads.pangleads.PInterstitial;
import albetra.universal.tv.remote.util.DeviceUtil;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.TimeUnit;

public class AdInterstitialExecutor {

    /**
     * Returns the cap in milliseconds. For example, "VIETNAM, USA" becomes "VIETNAM,USA". With
     * country code "usa" and capCountry 5, the loop matches case-insensitively and returns 300000.
     * Any other country with capSecond 30 returns 30000. A null item returns 2.
     */
    public static long getTimeCappingConfig(AdsInventoryItem inter) {
        if (inter == null) return 2L;

        // A null country code never matches, so the seconds cap applies.
        String countryCode = LocationHelper.INSTANCE.getCountryCode();
        String conditionSpecial = inter.getCountrySpecial();

        if (!TextUtils.isEmpty(conditionSpecial)) {
            String countries = conditionSpecial.replace(" ", "");

            // VIETNAM,USA
            // VIETNAM, USA
            // VIETNAM
            if (!countries.contains(",") && countries.trim().equalsIgnoreCase(countryCode)) {
                return TimeUnit.MINUTES.toMillis(inter.getCapCountry());
            } else if (countries.contains(",")) {
                String[] countryList = countries.split(",");
                for (String s : countryList) {
                    if (s.trim().equalsIgnoreCase(countryCode)) {
                        return TimeUnit.MINUTES.toMillis(inter.getCapCountry());
                    }
                }
            }
        }

        return TimeUnit.SECONDS.toMillis(inter.getCapSecond());
    }

    /**
     * True when the cap has passed and any AdInterstitial slot holds an ad. Also true when the
     * placement has isEnableUnityAds set, the cap has passed, and PInterstitial holds an ad. An
     * unknown placement returns false.
     */
    public static boolean isAnyInterLoaded(String when) {
        if (isCapExpired(when)) {
            if (AdInterstitial.INSTANCE.isAnyInterLoaded()) {
                return true;
            }
        }

        AdsInventoryItem placement = AdsInventoryManager.get().getAdsPlacement(when);
        if (placement == null) return false;

        if (placement.isEnableUnityAds()) {
            if (isCapExpired(when)) {
                return PInterstitial.get().isLoaded();
            }
        }
        return false;
    }

    /**
     * The last show time is read under when, the key showInterAds stores, with default 0, so a
     * placement never shown counts as expired.
     */
    private static boolean isCapExpired(String when) {
        AdsInventoryItem inter = AdsInventoryManager.get().getAdsPlacement(when);
        if (inter == null) return false;

        long timeLimit = getTimeCappingConfig(inter);
        // Example: last show at 1000000 ms, now 1040000 ms, cap 30000. The elapsed time is 40000,
        // which is over 30000, so the cap has expired.
        long elapsedSinceLastShow = System.currentTimeMillis() - AdsConfigPreferences.getInstance(MainApplication.instance).getTimeCapping(when, 0);

        // Elapsed time equal to the cap still counts as not expired.
        return elapsedSinceLastShow > timeLimit;
    }

    public static boolean showInterAds(@NotNull Activity activity,
                                    @NotNull String when,
                                       @NotNull String page,
                                    @NotNull ShowAdsListener listener) {
        if (!DeviceUtil.isConnected(activity)) {
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            return false;
        }

        AdsInventoryItem inter = AdsInventoryManager.get().getAdsPlacement(when);
        if (inter == null || !inter.isActive()) {
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            return false;
        }

        // The placement's own when value must equal page. A mismatch reports PRO rather than
        // COMPLETED.
        String interWhen = inter.getWhen();
        if (!interWhen.equals(page)) {
            listener.onShowCompleted(ShowAdsListener.CodeType.PRO);
            return false;
        }

        long now = System.currentTimeMillis();
        // The default here is 2, unlike isCapExpired, so for a never-shown placement the elapsed
        // time is almost the whole epoch time. That is far above any cap given in seconds or
        // minutes.
        long timeLast = AdsConfigPreferences.getInstance(MainApplication.instance).getTimeCapping(when, 2);
        long timeLimit = getTimeCappingConfig(inter);

        // Inside the cap, the caller is told COMPLETED and carries on as if an ad had closed.
        if (!(now - timeLast > timeLimit)) {
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            return false;
        }

        // The time is recorded right after show is requested, before the ad reports back, so a
        // later show failure still starts the cap.
        AdInterstitial adInterstitial = AdInterstitial.INSTANCE;
        AdInterstitial.PlacementLoad placement1 = AdInterstitial.PlacementLoad.Home;
        if (adInterstitial.isLoaded(placement1)) {
            adInterstitial.show(activity, placement1, listener);
            AdsConfigPreferences.getInstance(MainApplication.instance)
                    .putTimeCapping(when, System.currentTimeMillis());
            return true;
        }

        placement1 = AdInterstitial.PlacementLoad.Home2;
        if (adInterstitial.isLoaded(placement1)) {
            adInterstitial.show(activity, placement1, listener);
            AdsConfigPreferences.getInstance(MainApplication.instance)
                    .putTimeCapping(when, System.currentTimeMillis());
            return true;
        }
        placement1 = AdInterstitial.PlacementLoad.SPlash;
        if (adInterstitial.isLoaded(placement1)) {
            adInterstitial.show(activity, placement1, listener);
            AdsConfigPreferences.getInstance(MainApplication.instance)
                    .putTimeCapping(when, System.currentTimeMillis());
            return true;
        }
        placement1 = AdInterstitial.PlacementLoad.SPlash2;
        if (adInterstitial.isLoaded(placement1)) {
            adInterstitial.show(activity, placement1, listener);
            AdsConfigPreferences.getInstance(MainApplication.instance)
                    .putTimeCapping(when, System.currentTimeMillis());
            return true;
        }
        // No slot was ready, so Home, Home2 and SPlash are asked to load for next time, and
        // SPlash2 is not. Slots already loading or loaded ignore the call.
        adInterstitial.load(activity, AdInterstitial.PlacementLoad.Home);
        adInterstitial.load(activity, AdInterstitial.PlacementLoad.Home2);
        adInterstitial.load(activity, AdInterstitial.PlacementLoad.SPlash);

        // Without the flag, the caller goes on at once with COMPLETED.
        if (!inter.isEnableUnityAds()) {
            listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            return false;
        }

        // The cap is recorded only when PInterstitial reports that it showed an ad.
        if (PInterstitial.get().showAd(activity, listener)) {
            AdsConfigPreferences.getInstance(MainApplication.instance)
                    .putTimeCapping(when, System.currentTimeMillis());
            return true;
        }
        listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);

        return false;
    }
}
