/*
 * Carries one promoted app's card data for the native views in this package. id is the package
 * name the views check and launch, icon and banner are image sources loaded by Glide, and the CTA
 * strings set the button's look and default label. Gson fills it through the JSON keys, and the
 * no-arg constructor supplies CTA defaults that survive keys missing from the JSON.
 */
package ralveza.training.localize.helper.ads.cp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocaleHelperCPCampaignModel implements Serializable {
    /**
     * EMPTY comes from the no-arg constructor, so only its CTA fields are set. It is not final,
     * and public setters can change it for every user.
     */
    public static LocaleHelperCPCampaignModel EMPTY = new LocaleHelperCPCampaignModel();

    /**
     * The fields are package-private, so the views in this package read model.id directly instead
     * of calling getId().
     */
    @SerializedName("place")
    String place;
    @SerializedName("active")
    boolean active;
    @SerializedName("name")
    String name;
    @SerializedName("des")
    String des;
    /**
     * id is treated as an Android package name. It is passed to getLaunchIntentForPackage and
     * isInstalledPackage, and to openMarket when the app is not installed.
     */
    @SerializedName("id")
    String id;
    @SerializedName("icon")
    String icon;
    @SerializedName("banner")
    String banner;
    /**
     * backgroundCTA and colorCTA go straight to Color.parseColor in the views. They must use a
     * format it accepts, such as "#2D73E5"; otherwise parseColor throws IllegalArgumentException.
     */
    @SerializedName("background_cta")
    String backgroundCTA;
    @SerializedName("color_cta")
    String colorCTA;
    @SerializedName("text_cta")
    String textCTA;

    /**
     * This constructor applies no defaults. Null or empty CTA values passed here reach the views
     * unchanged.
     */
    public LocaleHelperCPCampaignModel(String place, boolean active, String name, String des, String id, String icon, String banner, String backgroundCTA, String colorCTA, String textCTA) {
        this.place = place;
        this.active = active;
        this.name = name;
        this.des = des;
        this.id = id;
        this.icon = icon;
        this.banner = banner;
        this.backgroundCTA = backgroundCTA;
        this.colorCTA = colorCTA;
        this.textCTA = textCTA;
    }

    /**
     * Only the CTA styling gets defaults here. place, name, des, id, icon and banner stay null,
     * and active stays false, until Gson or a setter assigns them.
     */
    public LocaleHelperCPCampaignModel() {
        this.backgroundCTA = "#2D73E5";
        this.colorCTA = "#FFFFFF";
        this.textCTA = "Download Now";
    }

    public String getBackgroundCTA() {
        return backgroundCTA;
    }

    public String getBanner() {
        return banner;
    }

    public String getColorCTA() {
        return colorCTA;
    }

    public String getDes() {
        return des;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPlace() {
        return place;
    }

    public String getTextCTA() {
        return textCTA;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setBackgroundCTA(String backgroundCTA) {
        this.backgroundCTA = backgroundCTA;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setColorCTA(String colorCTA) {
        this.colorCTA = colorCTA;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setTextCTA(String textCTA) {
        this.textCTA = textCTA;
    }

    /**
     * The label "GalleryCampaign" differs from the class name, so search for that label when
     * reading logs.
     */
    @Override
    public String toString() {
        return "GalleryCampaign{" +
                "place='" + place + '\'' +
                ", active=" + active +
                ", name='" + name + '\'' +
                ", des='" + des + '\'' +
                ", id='" + id + '\'' +
                ", icon='" + icon + '\'' +
                ", banner='" + banner + '\'' +
                ", backgroundCTA='" + backgroundCTA + '\'' +
                ", colorCTA='" + colorCTA + '\'' +
                ", textCTA='" + textCTA + '\'' +
                '}';
    }
}
