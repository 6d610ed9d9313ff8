/*
 * Holds the settings for one ad placement as read from a JSON list, with each field mapped to a
 * short JSON key by @SerializedName. The class has a no-argument constructor, so Gson starts from
 * the field initialisers, and keys missing from the JSON keep these defaults: active, network
 * "admob", cap 2, 60 cap seconds, "before" timing. The setters for name, network, active and cap
 * are package-private, so only this package can change them.
 */
package albetra.universal.tv.remote.ads.config;

import com.google.gson.annotations.SerializedName;

public class AdsInventoryItem {
    /**
     * Shared instance returned for placements with no stored config. It is mutable, so a setter
     * called on it changes what every later missing lookup returns.
     */
    public static AdsInventoryItem EMPTY = new AdsInventoryItem();

    @SerializedName("name")
    private String name = "";

    @SerializedName("an")
    private String an = "admob";

    @SerializedName("active")
    private boolean active = true;

    @SerializedName("cap")
    private int cap = 2;

    @SerializedName("cap_second")
    private int capSecond = 60;

    @SerializedName("when")
    private String when = "before";

    @SerializedName("enable_unity")
    private boolean enableUnityAds = true;

    @SerializedName("country_special")
    private String countrySpecial = "";

    @SerializedName("cap_country")
    private int capCountry = 2;

    @SerializedName("is_collapse_banner")
    private boolean isCollapseBanner = true;

    public String getAn() {
        return an;
    }

    public int getCap() {
        return cap;
    }

    public int getCapCountry() {
        return capCountry;
    }

    public int getCapSecond() {
        return capSecond;
    }

    public String getCountrySpecial() {
        return countrySpecial;
    }

    public String getName() {
        return name;
    }

    public String getWhen() {
        return when;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isCollapseBanner() {
        return isCollapseBanner;
    }

    /**
     * True only when the item is active, SourceHelper allows ad loading, and the network string is
     * exactly "admob". A default item gives true; "an":"unity" or "an":"Admob" gives false.
     */
    public boolean isEnableAdmob() {
        return isActive() && SourceHelper.getInstance().isAllowLoadAd() && getAn().equals("admob");
    }

    public boolean isEnableUnityAds() {
        return enableUnityAds;
    }

    void setActive(boolean active) {
        this.active = active;
    }

    void setAn(String an) {
        this.an = an;
    }

    void setCap(int cap) {
        this.cap = cap;
    }

    public void setCapCountry(int capCountry) {
        this.capCountry = capCountry;
    }

    public void setCapSecond(int capSecond) {
        this.capSecond = capSecond;
    }

    public void setCollapseBanner(boolean collapseBanner) {
        isCollapseBanner = collapseBanner;
    }

    public void setCountrySpecial(String countrySpecial) {
        this.countrySpecial = countrySpecial;
    }

    public void setEnableUnityAds(boolean enableUnityAds) {
        this.enableUnityAds = enableUnityAds;
    }

    void setName(String name) {
        this.name = name;
    }

    public void setWhen(String when) {
        this.when = when;
    }

    @Override
    public String toString() {
        return "AdsInventoryItem{" +
                "name='" + name + '\'' +
                ", an='" + an + '\'' +
                ", active=" + active +
                ", cap=" + cap +
                ", when='" + when + '\'' +
                ", enableUnityAds=" + enableUnityAds +
                ", countrySpecial='" + countrySpecial + '\'' +
                ", capCountry=" + capCountry +
                '}';
    }
}
