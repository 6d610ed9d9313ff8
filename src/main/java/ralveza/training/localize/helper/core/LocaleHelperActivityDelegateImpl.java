/*
 * Process-wide singleton that applies the locale through LocaleHelper when an activity attaches
 * and recreates the activity after a locale change.
 */
package ralveza.training.localize.helper.core;

import android.app.Activity;
import android.content.Context;

import java.util.Locale;

public class LocaleHelperActivityDelegateImpl implements LocaleHelperActivityDelegate {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile LocaleHelperActivityDelegateImpl instance;
    private Locale currentLocale = Locale.getDefault();

    // Public method to provide access to the instance
    public static LocaleHelperActivityDelegateImpl getInstance() {
        if (instance == null) {
            synchronized (LocaleHelperActivityDelegateImpl.class) {
                if (instance == null) {
                    instance = new LocaleHelperActivityDelegateImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public Context attachBaseContext(Context base) {
        return LocaleHelper.getInstance().applyLocale(base);
    }


    @Override
    public void setLocale(Activity activity, Locale locale) {
        LocaleHelper.getInstance().setLocale(activity, locale);
        currentLocale = locale;
        // Recreating builds a new activity instance whose attachBaseContext runs through
        // LocaleHelper again, so its resources use the new locale.
        activity.recreate();
    }
}
