/*
 * Gson-mapped holder of two tier strings read from the JSON keys country_tier1 and country_tier2,
 * both empty by default.
 */
package albetra.universal.tv.remote.ads.location;

import com.google.gson.annotations.SerializedName;

public class CountryTierItem {
    public static CountryTierItem EMPTY = new CountryTierItem();
    @SerializedName("country_tier1")
    public String countryTier1 = "";
    @SerializedName("country_tier2")
    public String countryTier2 = "";
}
