/*
 * Holds one cross-promotion campaign as read from JSON: placement key, active flag, display text,
 * promoted package id, image URLs and call-to-action styling. Gson maps the snake_case JSON keys
 * onto the fields through @SerializedName. The view classes read the fields through the getters,
 * and read id directly, to fill their layouts.
 */
package albetra.universal.tv.remote.ads.cp;

import com.google.gson.annotations.SerializedName;

public class CPCampaignModel {
    /**
     * Shared mutable instance that CPCampaignConfig.getCamp returns for an empty place or empty
     * stored data, so a setter called on it changes what every later caller receives.
     */
    public static CPCampaignModel EMPTY = new CPCampaignModel();
    @SerializedName("place")
    String place;

    @SerializedName("active")
    boolean active;

    @SerializedName("name")
    String name;

    @SerializedName("des")
    String des;

    /**
     * Package name of the promoted app. The views pass it to the package manager to launch the
     * app, or to DeviceUtil.openMarket when there is no launch intent.
     */
    @SerializedName("id")
    String id;

    @SerializedName("icon")
    String icon;

    @SerializedName("banner")
    String banner;

    /**
     * These color strings go straight to Color.parseColor in the views, so they must be in a form
     * it accepts, such as "#2D73E5" or "#AARRGGBB".
     */
    @SerializedName("background_cta")
    String backgroundCTA = "#2D73E5";

    @SerializedName("color_cta")
    String colorCTA = "#FFFFFF";

    /**
     * The views show this label unless the package is installed, in which case they show "Open".
     */
    @SerializedName("text_cta")
    String textCTA = "Download Now";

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

    @Override
    public String toString() {
        // The views log this text when they show a campaign.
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
