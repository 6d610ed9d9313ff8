/*
 * Builds the list of app categories from JSON, preferring the remote config value under
 * "family_apps" and falling back to the bundled asset family_apps.json. fetchConfig removes
 * repeated apps and the host app's own package, counts apps flagged new, sets open-CTA text on
 * installed apps, and caches the result as JSON in CPCrossExPreferences. getCategoryCrossExchanges
 * reads that cache back, dropping the current package and re-marking installed apps on each call.
 * initConfig starts the remote fetch, and fetchConfig runs once that fetch completes.
 */
package com.lib.crossexchange.config;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.crossexchange.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lib.crossexchange.CrossExchangeActivity;
import com.lib.crossexchange.model.CategoryCrossExchange;
import com.lib.crossexchange.model.CrossExchange;
import com.lib.crossexchange.utils.CPUtils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CPCrossExInventoryManager {

    public static final String KEY_CP_CONFIG_CROSS_EXCHANGE = "family_apps";
    public static final String KEY_NEW_APP_CROSS_EXCHANGE = "key_new_app_cross_exchange";

    private static CPCrossExInventoryManager instance;
    /**
     * Starts at 0 and is updated with postValue by removeDuplicateApps, so observers get the new
     * count on the main thread. The same count is also saved under KEY_NEW_APP_CROSS_EXCHANGE.
     */
    public MutableLiveData<Integer> countNewApp = new MutableLiveData<>(0);

    private CPCrossExInventoryManager() {
    }

    /**
     * The task's result is ignored, so fetchConfig runs even when activation failed, using
     * whatever value is active or else the local asset.
     */
    private static void refreshConfig(Context context, Task<Boolean> task) {
        get().fetchConfig(context);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public synchronized static CPCrossExInventoryManager get() {
        if (instance == null) {
            instance = new CPCrossExInventoryManager();
        }
        return instance;
    }

    /**
     * Kept ids are appended as "*id*", so the contains check matches whole ids only. For example,
     * after "a.b" is kept, checkApps is "*a.b*", and "a" gives "*a*", which is not found there.
     * checkApps restarts for each category, so one app may stay in several categories, while the
     * new-app count runs across all of them.
     */
    private List<CategoryCrossExchange> removeDuplicateApps(Context context, List<CategoryCrossExchange> categoryList) {
        int countNewApp = 0;
        for (CategoryCrossExchange category : categoryList) {
            List<CrossExchange> exchanges = new ArrayList<>(category.getApps());
            StringBuilder checkApps = new StringBuilder();
            for (CrossExchange crossExchange : category.getApps()) {
                String id = String.format("*%s*", crossExchange.getId());
                if (checkApps.toString().contains(id) || crossExchange.getId().equals(context.getPackageName())) {
                    exchanges.remove(crossExchange);
                } else {
                    if (crossExchange.isNew()) countNewApp++;
                    checkApps.append(id);
                }
            }
            category.setApps(exchanges);
        }
        CPCrossExPreferences.getInstance(context).putInt(KEY_NEW_APP_CROSS_EXCHANGE, countNewApp);
        this.countNewApp.postValue(countNewApp);
        return categoryList;
    }

    /**
     * Removes entries whose id equals the package name reported by the activity's companion; a
     * null name matches nothing.
     */
    private List<CategoryCrossExchange> removeCurrentPackage(List<CategoryCrossExchange> categoryList) {
        String currentPackageName = CrossExchangeActivity.Companion.getCurrentPackageName();
        for (CategoryCrossExchange category : categoryList) {
            List<CrossExchange> exchanges = new ArrayList<>(category.getApps());
            for (CrossExchange crossExchange : category.getApps()) {
                if (crossExchange.getId().equals(currentPackageName)) {
                    exchanges.remove(crossExchange);
                }
            }
            category.setApps(exchanges);
        }
        return categoryList;
    }

    /**
     * The loop runs over a copy of the list, but setTextCta changes the shared entry objects. Apps
     * that are not installed keep whatever CTA text the JSON gave them.
     */
    private List<CategoryCrossExchange> markInstalledApps(Context context, List<CategoryCrossExchange> categoryList) {
        for (CategoryCrossExchange category : categoryList) {
            List<CrossExchange> exchanges = new ArrayList<>(category.getApps());
            for (CrossExchange crossExchange : exchanges) {
                if (CPUtils.isInstalledPackage(crossExchange.getId(), context)) {
                    crossExchange.setTextCta(context.getString(R.string.tv_open_cross_exchange));
                }
            }
            category.setApps(exchanges);
        }
        return categoryList;
    }

    /**
     * Reads the asset as UTF-8 in 1024-char chunks. value is assigned only after the loop, so any
     * failure returns an empty string.
     */
    private String readLocalConfig(Context context) {
        String value = "";
        try {
            InputStream inputStream = context.getAssets().open("family_apps.json");
            char[] buffer = new char[1024];
            StringBuilder out = new StringBuilder();
            Reader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
            for (; ; ) {
                int rsz = reader.read(buffer, 0, buffer.length);
                if (rsz <= 0) break;
                out.append(buffer, 0, rsz);
            }
            value = out.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Returns null when both sources are empty, when the JSON parses to null, or when parsing or
     * cleanup throws.
     */
    public List<CategoryCrossExchange> fetchConfig(Context context) {
        try {
            String json = FirebaseRemoteConfig.getInstance().getString(KEY_CP_CONFIG_CROSS_EXCHANGE);
            if (TextUtils.isEmpty(json)) {
                json = readLocalConfig(context);
            }
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            try {
                List<CategoryCrossExchange> categoryList = new Gson().fromJson(json, new TypeToken<List<CategoryCrossExchange>>() {
                }.getType());
                if (categoryList == null) {
                    return null;
                }
                removeDuplicateApps(context, categoryList);
                markInstalledApps(context, categoryList);
                // The cleaned list, not the raw JSON, is cached; getCategoryCrossExchanges reads
                // it back.
                CPCrossExPreferences.getInstance(context).putString(KEY_CP_CONFIG_CROSS_EXCHANGE, new Gson().toJson(categoryList));
                return categoryList;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * An empty cache gives "", which Gson parses to null, so the method returns null until a
     * fetchConfig has stored something.
     */
    public List<CategoryCrossExchange> getCategoryCrossExchanges(Context context) {
        try {
            String json = CPCrossExPreferences.getInstance(context).getString(KEY_CP_CONFIG_CROSS_EXCHANGE, "");
            List<CategoryCrossExchange> categoryList = new Gson().fromJson(json, new TypeToken<List<CategoryCrossExchange>>() {
            }.getType());
            if (categoryList == null) {
                return null;
            }
            // The current package is removed here on each call, because it comes from activity
            // state at call time rather than from the cache.
            removeCurrentPackage(categoryList);
            markInstalledApps(context, categoryList);
            return categoryList;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The fetch is asynchronous, so the cache read by getCategoryCrossExchanges is refreshed only
     * after it completes.
     */
    public void initConfig(Context context) {
        FirebaseApp.initializeApp(context);
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(task -> refreshConfig(context, task));
    }

}
