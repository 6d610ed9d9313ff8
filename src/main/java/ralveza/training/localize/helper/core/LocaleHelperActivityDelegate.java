/*
 * Locale hooks an activity needs: wrapping its base context and switching locale.
 */
package ralveza.training.localize.helper.core;

import android.app.Activity;
import android.content.Context;

import java.util.Locale;

public interface LocaleHelperActivityDelegate {

    Context attachBaseContext(Context base);

    void setLocale(Activity activity, Locale locale);
}
