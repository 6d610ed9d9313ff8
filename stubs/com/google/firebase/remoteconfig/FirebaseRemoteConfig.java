// Stand-in for Firebase Remote Config: the values set for the app outside it come from the file named by the system
// property standin.remoteconfig (a properties file, or a JSON object, of key -> value); fetchAndActivate reads the file
// and activates its values. With no such property there are no values, so the app's own defaults apply.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private Map<String, String> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Fetches the values file (none: no values) and activates it; true when the active values changed, fails when the file can't be read. */
    public synchronized Task<Boolean> fetchAndActivate() {
        String path = System.getProperty("standin.remoteconfig");
        Map<String, String> fetched = new HashMap<>();
        if (path != null) try {
            String text = new String(Files.readAllBytes(new File(path).toPath()), "UTF-8");
            if (text.trim().startsWith("{")) {
                JSONObject json = new JSONObject(text);
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    fetched.put(key, String.valueOf(json.get(key)));
                }
            } else {
                Properties p = new Properties();
                p.load(new StringReader(text));
                for (String key : p.stringPropertyNames()) fetched.put(key, p.getProperty(key));
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        boolean changed = !fetched.equals(active);
        active = fetched;
        return Tasks.forResult(changed);
    }

    /** "" when the key has no value. */
    public synchronized String getString(String key) {
        String v = active.get(key);
        return v == null ? "" : v;
    }

    /** true for 1, true, t, yes, y, on (any case); false otherwise. */
    public synchronized boolean getBoolean(String key) {
        return getString(key).matches("(?i)1|true|t|yes|y|on");
    }

    /** 0 when the key has no value or it is not a whole number. */
    public synchronized long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
