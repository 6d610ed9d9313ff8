/*
 * Stores and retrieves cross-promotion campaign records keyed by their placement string. setData
 * parses a JSON array of CPCampaignModel and writes each item, re-serialized with Gson, into
 * AdsConfigPreferences under that item's place. getCamp reads one entry back by place and
 * deserializes it. Until setData has stored a place, getCamp returns the built-in default campaign
 * for it.
 */
package albetra.universal.tv.remote.ads.cp;

import android.text.TextUtils;

import albetra.universal.tv.remote.MainApplication;
import albetra.universal.tv.remote.ads.config.AdsConfigPreferences;
import albetra.universal.tv.remote.util.DeviceUtil;
import albetra.universal.tv.remote.util.LogUtil;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.List;

public class CPCampaignConfig {

    private static volatile CPCampaignConfig instance;

    private CPCampaignConfig() {

    }

    /**
     * The method is synchronized, so callers that race on first use all receive the one instance
     * created here.
     */
    public static synchronized CPCampaignConfig get() {
        if (instance == null) {
            instance = new CPCampaignConfig();
        }

        return instance;
    }

    public CPCampaignModel getCamp(String place) {
        try {
            if (TextUtils.isEmpty(place)) {
                return CPCampaignModel.EMPTY;
            }
            // When nothing is stored under place, the lookup falls back to a Base64-encoded
            // default JSON decoded by DeviceUtil, so every unstored place yields that same
            // campaign.
            String data = AdsConfigPreferences.getInstance(MainApplication.instance).getString(place, DeviceUtil.decodeBase64("eyJwbGFjZSI6ImNwX2hvbWUiLCJuYW1lIjoiUVIgJiBCYXJjb2RlIFNjYW5uZXIsIFdJRkkiLCJhY3RpdmUiOiJ0cnVlIiwiZGVzIjoiVGhlIGZhc3Rlc3QgUVIgY29kZSBzY2FubmVyICYgYmFyY29kZSBzY2FubmVyLCBzY2FuIHByaWNlICYgV0lGSS4gSnVzdCBzaW1wbGUhIiwiaWQiOiJjb20uc2Nhbm5lcmFwcC5xcmNvZGUucXJtYWtlci5iYXJjb2RlcmVhZGVyIiwiaWNvbiI6Imh0dHBzOi8vcGxheS1saC5nb29nbGV1c2VyY29udGVudC5jb20vUUxtLWhSLXhidDEyS1VtTTQyUGo1bnhxQ2pCZDNaS2hmb05QdE5rU1lyUDNBRVQtbXpPNjlMbEtxX1A5TGd5NUVRPXcyNDAtaDQ4MC1ydyIsImJhbm5lciI6Imh0dHBzOi8vbGgzLmdvb2dsZXVzZXJjb250ZW50LmNvbS9NVnhmTEJHM3BYVUhKcUR6Y3c4amhFN3RPN1EzQVc0QWJPNmFmSjJJU3YxLUFZYjNDVU1oaDB1Vmx5TXB4YjRzWUtZIiwiYmFja2dyb3VuZF9jdGEiOiIjNzY3QUNCIiwiY29sb3JfY3RhIjoiI0ZGRkZGRiIsInRleHRfY3RhIjoiRG93bmxvYWQifQ=="));
            if (TextUtils.isEmpty(data)) {
                return CPCampaignModel.EMPTY;
            }
            // Gson builds the model through its no-argument constructor, so JSON that omits a CTA
            // key keeps the field initializer from CPCampaignModel.
            return new Gson().fromJson(data, CPCampaignModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure returns null rather than EMPTY; the view classes treat null as a
            // reason to hide themselves.
            return null;
        }
    }

    public void setData(String data) {
        try {
            LogUtil.m(data);
            if (TextUtils.isEmpty(data)) {
                return;
            }
            List<CPCampaignModel> list = new Gson().fromJson(data, new TypeToken<List<CPCampaignModel>>() {
            }.getType());
            if (list == null) {
                return;
            }
            for (CPCampaignModel item : list) {
                try {
                    // Items are written one by one, so when the list has two items with the same
                    // place, the later one overwrites the earlier.
                    AdsConfigPreferences.getInstance(MainApplication.instance).put(item.getPlace(), new Gson().toJson(item));
                } catch (Exception e) {
                    // The rethrow is caught by the outer catch, so one failing item stops the rest
                    // of the list while items already written stay stored.
                    throw new RuntimeException(e);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
