/*
 * Sale campaign settings that Gson fills from the JSON keys named in @SerializedName. The CTA
 * color, background and text carry defaults that stay when the JSON omits those keys.
 */
package albetra.universal.tv.remote.purchase.config;

import com.google.gson.annotations.SerializedName;

public class BillingItemModel {

    public static BillingItemModel getEMPTY() {
        return EMPTY;
    }

    /**
     * One shared, mutable instance returned by getEMPTY, so a change to its fields is seen by
     * every later caller.
     */
    public static BillingItemModel EMPTY = new BillingItemModel();

    @SerializedName("startDateString")
    public String startDateString;


    @SerializedName("endDateString")

    public String endDateString;

    @SerializedName("saleTitle")

    public String saleTitle;


    @SerializedName("saleDesc")

    public String saleDesc;

    @SerializedName("colorCTA")

    public String colorCTA = "#FFFFFF";

    @SerializedName("backgroundCta")

    public String backgroundCTA = "#2D73E5";

    @SerializedName("textCTA")

    public String textCTA = "Get Now";


    @SerializedName("keySaleIAP")

    public String keySaleIAP;

    @SerializedName("keySaleSub")

    public String keySaleSub;

    @SerializedName("bannerUrl")
    public String bannerUrl;

}
