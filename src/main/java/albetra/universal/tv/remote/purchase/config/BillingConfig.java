/*
 * Stores and reads the sale campaign configuration as a JSON string in AdsConfigPreferences under
 * the key key_save_sale_config. setData writes the raw string, and getKeySale parses it back into
 * a list of BillingItemModel and returns the first entry. A single lazily created instance is
 * shared through get().
 */
package albetra.universal.tv.remote.purchase.config;

import android.text.TextUtils;

import albetra.universal.tv.remote.MainApplication;
import albetra.universal.tv.remote.ads.config.AdsConfigPreferences;
import albetra.universal.tv.remote.util.LogUtil;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class BillingConfig {
    private static volatile BillingConfig instance;

    private BillingConfig(){

    }

    public static synchronized BillingConfig get(){
        if (instance == null) {
            instance = new BillingConfig();
        }
        return instance;
    }

    public BillingItemModel getKeySale() {
        AdsConfigPreferences adsConfigPreferences = AdsConfigPreferences.getInstance(MainApplication.instance);
        try {
            // Each failure path ends in the shared BillingItemModel.EMPTY: no stored value, an
            // empty list, a null first element or malformed JSON. Callers therefore never receive
            // null.
            String jsonSaleConfig = adsConfigPreferences.getString("key_save_sale_config", "");
            if (jsonSaleConfig != null && !TextUtils.isEmpty(jsonSaleConfig)) {
                // Only index 0 is used, so for stored text like
                // [{"saleTitle":"A"},{"saleTitle":"B"}] the result has saleTitle A. Fields absent
                // from the JSON keep their initial values.
                List<BillingItemModel> billingItemModelList = new Gson().fromJson(jsonSaleConfig, new TypeToken<List<BillingItemModel>>() {
                }.getType());
                if (billingItemModelList != null && !billingItemModelList.isEmpty()) {
                    BillingItemModel item = billingItemModelList.get(0);
                    if (item == null) {
                        return BillingItemModel.getEMPTY();
                    }
                    return item;
                }
                return BillingItemModel.getEMPTY();
            }
            return BillingItemModel.getEMPTY();

        } catch (JsonSyntaxException e) {
            return BillingItemModel.getEMPTY();
        }

    }

    public void setData(String data) {
        try {
            LogUtil.m(data);
            // Empty or null input returns early and leaves any earlier stored value in place.
            if (TextUtils.isEmpty(data)) {
                return;
            }
            AdsConfigPreferences adsConfigPreferences = AdsConfigPreferences.getInstance(MainApplication.instance);
            adsConfigPreferences.put("key_save_sale_config", data);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
