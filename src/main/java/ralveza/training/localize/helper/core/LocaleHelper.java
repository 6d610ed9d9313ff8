/*
 * A process-wide singleton keeps one language code in a private preferences file and pushes it
 * into contexts. setLocale encodes a Locale into that code and commits it. It then calls
 * applyLocale, which reads the code back, sets the JVM default locale, updates the context's
 * resources in place and returns a derived context.
 */
package ralveza.training.localize.helper.core;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Stores the chosen locale in preferences and applies it to contexts.
 */
public class LocaleHelper {
    private static final String PREFS = "locale_helper", KEY = "language";
    private static final LocaleHelper instance = new LocaleHelper();

    public interface OnLocaleChangeListener {
        void onLocaleChanged();
    }

    public static LocaleHelper getInstance() {
        return instance;
    }

    /** Stored code ("en", "zh_TW"), or null when none was chosen. */
    public String getLanguage(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
    }

    /**
     * Splits on underscore: "zh_TW" gives Locale("zh", "TW"), while "en" gives one part and
     * Locale("en"). A null code throws.
     */
    public static Locale toLocale(String code) {
        String[] p = code.split("_");
        return p.length > 1 ? new Locale(p[0], p[1]) : new Locale(code);
    }

    public void setLocale(Context context, Locale locale) {
        // Inverse of toLocale: Locale("zh", "TW") becomes "zh_TW", and Locale.ENGLISH becomes
        // "en".
        String code = locale.getCountry().isEmpty() ? locale.getLanguage() : locale.getLanguage() + "_" + locale.getCountry();
        // commit() writes before returning, so the getLanguage read inside applyLocale sees this
        // code.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, code).commit();
        applyLocale(context);
    }

    /** Applies the stored locale to context in place and returns a context configured with it. */
    @SuppressWarnings("deprecation")
    public Context applyLocale(Context context) {
        if (context == null) return null;
        String code = getLanguage(context);
        if (code == null) return context;
        Locale locale = toLocale(code);
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        return context.createConfigurationContext(config);
    }
}
