/*
 * Callback through which an ad show attempt reports its outcome as PRO, COMPLETED or FAIL.
 */
package albetra.universal.tv.remote.ads.interstitialAd;

public interface ShowAdsListener {
    enum CodeType {
        PRO,
        COMPLETED,
        FAIL,
    }

    public void onShowCompleted(ShowAdsListener.CodeType codeType);
}
