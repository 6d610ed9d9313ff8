/*
 * Holds one ad-placement entry that Gson reads from JSON, with each field bound to the key named
 * in its @SerializedName. Gson builds the object through the no-arg constructor when one exists,
 * so the defaults set there stay in place for any key the JSON leaves out. Only four fields can be
 * changed after construction.
 */
package ralveza.training.localize.helper.ads.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocaleHelperAdsInventoryItem implements Serializable {
    /**
     * EMPTY is built by the no-arg constructor and is not final. Because setters exist, any change
     * made to it is seen by every user of EMPTY.
     */
    public static LocaleHelperAdsInventoryItem EMPTY = new LocaleHelperAdsInventoryItem();

    @SerializedName("name")
    private String name;
    @SerializedName("an")
    private String an;
    @SerializedName("active")
    private boolean active;
    @SerializedName("cap")
    private int cap;
    @SerializedName("when")
    private String when;
    @SerializedName("enable_unity")
    private boolean enableUnityAds;
    @SerializedName("country_special")
    private String countrySpecial;
    @SerializedName("cap_country")
    private int capCountry;

    public LocaleHelperAdsInventoryItem(String name, String an, boolean active, int cap, String when, boolean enableUnityAds, String countrySpecial, int capCountry) {
        this.name = name;
        this.an = an;
        this.active = active;
        this.cap = cap;
        this.when = when;
        this.enableUnityAds = enableUnityAds;
        this.countrySpecial = countrySpecial;
        this.capCountry = capCountry;
    }

    /**
     * Default values: an "admob", active true, cap 2, when "before", enableUnityAds true,
     * countrySpecial "" and capCountry 2. For example, JSON that sets only {"name":"x"} still
     * yields cap 2 and when "before".
     */
    public LocaleHelperAdsInventoryItem() {
        this.name = "";
        this.an = "admob";
        this.active = true;
        this.cap = 2;
        this.when = "before";
        this.enableUnityAds = true;
        this.countrySpecial = "";
        this.capCountry = 2;
    }

    public String getAn() {
        return an;
    }

    public int getCap() {
        return cap;
    }

    public int getCapCountry() {
        return capCountry;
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

    public boolean isEnableUnityAds() {
        return enableUnityAds;
    }

    /**
     * Setters exist only for capCountry, countrySpecial, enableUnityAds and when. name, an, active
     * and cap stay as set by the constructor or by Gson.
     */
    public void setCapCountry(int capCountry) {
        this.capCountry = capCountry;
    }

    public void setCountrySpecial(String countrySpecial) {
        this.countrySpecial = countrySpecial;
    }

    public void setEnableUnityAds(boolean enableUnityAds) {
        this.enableUnityAds = enableUnityAds;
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
