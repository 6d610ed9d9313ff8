/*
 * Serializable carrier for the language picker's inputs. showAds, adUnitId and the language list
 * are fixed in the constructor. The campaign model can be replaced later, and the inventory item
 * and source start null until their setters run.
 */
package ralveza.training.localize.helper.model;

import java.io.Serializable;
import java.util.ArrayList;

import ralveza.training.localize.helper.ads.config.LocaleHelperAdsInventoryItem;
import ralveza.training.localize.helper.ads.cp.LocaleHelperCPCampaignModel;

/**
 * What the language picker shows: the languages and, when showAds, the native ad unit and CP campaign.
 */
public class DataAds implements Serializable {
    private final boolean showAds;
    private final String adUnitId;
    /**
     * Stored and returned as the same list object, so later changes a caller makes show through
     * here.
     */
    private final ArrayList<Language> languages;
    /**
     * Java serialization of a DataAds throws unless this and adsInventoryItem are Serializable or
     * null.
     */
    private LocaleHelperCPCampaignModel cpCampaignModel;
    private LocaleHelperAdsInventoryItem adsInventoryItem;
    private String source;

    public DataAds(boolean showAds, String adUnitId, ArrayList<Language> languages, LocaleHelperCPCampaignModel cpCampaignModel) {
        this.showAds = showAds;
        this.adUnitId = adUnitId;
        this.languages = languages;
        this.cpCampaignModel = cpCampaignModel;
    }

    public boolean isShowAds() {
        return showAds;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ArrayList<Language> getLanguages() {
        return languages;
    }

    public LocaleHelperCPCampaignModel getCpCampaignModel() {
        return cpCampaignModel;
    }

    public void setCpCampaignModel(LocaleHelperCPCampaignModel cpCampaignModel) {
        this.cpCampaignModel = cpCampaignModel;
    }

    public LocaleHelperAdsInventoryItem getAdsInventoryItem() {
        return adsInventoryItem;
    }

    public void setAdsInventoryItem(LocaleHelperAdsInventoryItem adsInventoryItem) {
        this.adsInventoryItem = adsInventoryItem;
    }

    public String getSource() {
        return source;
    }

    /**
     * Any string, or null, is kept as given; this class checks no set of values.
     */
    public void setSource(String source) {
        this.source = source;
    }
}
