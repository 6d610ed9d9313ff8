/*
 * Keeps ad-related settings in one private SharedPreferences file, "ads_config_pre", behind a
 * process-wide instance. Getters pass straight through with the caller's default. Each setter
 * opens its own editor and calls apply(), so later reads see the value at once while it reaches
 * disk in the background. put() sends a loosely typed value to the matching setter. The capping
 * helpers add a "capping_" prefix so placement names and capping times can share the file without
 * clashing.
 */
package albetra.universal.tv.remote.ads.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class AdsConfigPreferences {
    private static AdsConfigPreferences instance;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    /**
     * The file name comes from getInstance(). The editor made here is kept in a field, but every
     * setter below makes a fresh one.
     */
    @SuppressLint("CommitPrefEdits")
    private AdsConfigPreferences(Context context, String nameFile) {
        preferences = context.getSharedPreferences(nameFile, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * The first call fixes the Context used to open the file. Later calls ignore their argument
     * and return the same instance.
     */
    public static AdsConfigPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (AdsConfigPreferences.class) {
                instance = new AdsConfigPreferences(context, "ads_config_pre");
            }
        }
        return instance;
    }

    public boolean getBoolean(String key, Boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long getLong(String key, final long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return preferences.getStringSet(key, defaultValue);
    }

    /**
     * Reads the long stored under "capping_" plus the placement; placement "inter_home" gives key
     * "capping_inter_home". The int default is widened to long. A value stored under that key as
     * another type makes getLong throw ClassCastException.
     */
    public long getTimeCapping(String placement,int defaultTime) {
        return getLong("capping_" + placement, defaultTime);
    }

    /**
     * Null is ignored. Only Boolean, String, Integer, Long and Float are stored; any other type,
     * such as Double or a Set, fails every check and writes nothing.
     */
    public void put(String key, Object value) {
        if (value == null)
            return;
        if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
            return;
        }

        if (value instanceof String) {
            putString(key, (String) value);
            return;
        }

        if (value instanceof Integer) {
            putInt(key, (Integer) value);
            return;
        }

        if (value instanceof Long) {
            putLong(key, (Long) value);
            return;
        }

        if (value instanceof Float) {
            putFloat(key, (Float) value);

        }
    }

    /**
     * Every setter works the same way: a new editor per call and apply(). Two calls are therefore
     * two separate asynchronous commits rather than one batch.
     */
    public void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void putFloat(String key, float value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void putStringSet(String key, Set<String> value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(key, value);
        editor.apply();
    }

    /**
     * Counterpart of getTimeCapping, with the same "capping_" prefix; the two must stay in step.
     */
    public void putTimeCapping(String placement, long value) {
        putLong("capping_" + placement, value);
    }

    /**
     * Removing a missing key does nothing. After a remove, getters return their default.
     */
    public void remove(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.apply();
    }
}
