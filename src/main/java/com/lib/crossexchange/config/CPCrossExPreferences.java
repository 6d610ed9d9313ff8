/*
 * Wraps one SharedPreferences file, "ads_config_pre", shared across the process through a single
 * instance, with typed getters and setters. Each setter opens its own editor and calls apply,
 * which updates memory at once and writes to disk in the background. The time-capping helpers
 * store long values under the key with a "capping_" prefix.
 */
package com.lib.crossexchange.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class CPCrossExPreferences {
    private static CPCrossExPreferences instance;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    private CPCrossExPreferences(Context context, String prefName) {
        prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * The file name is fixed, and only the first caller's context opens it; later calls return
     * that same instance whatever context they pass.
     */
    public static CPCrossExPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (CPCrossExPreferences.class) {
                instance = new CPCrossExPreferences(context, "ads_config_pre");
            }
        }
        return instance;
    }

    public boolean getBoolean(String key, Boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return prefs.getStringSet(key, defaultValue);
    }

    /**
     * For example, key "x" reads "capping_x", with the int default widened to long; it pairs with
     * putTimeCapping.
     */
    public long getTimeCapping(String key, int defValue) {
        return getLong("capping_" + key, defValue);
    }

    /**
     * Dispatches on the value's runtime type; null and any other type, such as Double or Set, are
     * ignored without error.
     */
    public void put(String key, Object value) {
        if (value == null) return;
        if (value instanceof Boolean) putBoolean(key, (Boolean) value);
        else if (value instanceof String) putString(key, (String) value);
        else if (value instanceof Integer) putInt(key, (Integer) value);
        else if (value instanceof Long) putLong(key, (Long) value);
        else if (value instanceof Float) putFloat(key, (Float) value);
    }

    public void putBoolean(String key, Boolean value) {
        // Uses a fresh editor rather than the editor field created in the constructor; the other
        // setters do the same.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void putFloat(String key, float value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void putStringSet(String key, Set<String> value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet(key, value);
        editor.apply();
    }

    public void putTimeCapping(String key, long timeCapping) {
        putLong("capping_" + key, timeCapping);
    }

    public void remove(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }

}
