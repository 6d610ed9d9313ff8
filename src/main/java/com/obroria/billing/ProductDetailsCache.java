/*
 * Keeps the last fetched product details as one JSON string in private shared preferences, so
 * WellBilling can fall back on them when a live query fails. getInstance creates a single
 * process-wide instance on its first call, using that first context; later contexts are ignored.
 * Each save replaces the whole stored list, and a missing or empty entry reads back as an empty
 * list.
 */
package com.obroria.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.billingclient.api.ProductDetails;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

class ProductDetailsCache {

    private final String skuDetailsKey = "k_sku_details";

    private static ProductDetailsCache instance;
    private SharedPreferences preferences;
    private Context context;
    private Gson gson;

    private ProductDetailsCache(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("well-billing-cache", Context.MODE_PRIVATE);
        gson = new Gson();
    }

    public static ProductDetailsCache getInstance(Context context) {
        synchronized (ProductDetailsCache.class) {
            if (instance == null)
                instance = new ProductDetailsCache(context);
        }
        return instance;
    }

    public List<ProductDetails> getCachedProductDetails() {
        String json = preferences.getString(skuDetailsKey, "");
        if (TextUtils.isEmpty(json)) {
            return Collections.emptyList();
        }
        Type type = new TypeToken<List<ProductDetails>>() {}.getType();
        return gson.fromJson(json, type);
    }

    public void saveProductDetails(List<ProductDetails> list) {
        String json = gson.toJson(list);
        // apply writes asynchronously, so later reads through these preferences see the value at
        // once but it may reach disk afterwards.
        preferences.edit().putString(skuDetailsKey, json).apply();
    }
}
