/*
 * Application-level locale hooks that route the base context and configuration changes through
 * LocaleHelper.applyLocale.
 */
package ralveza.training.localize.helper.core;

import android.content.Context;

public class LocaleHelperApplicationDelegate {

    public Context attachBaseContext(Context base) {
        return LocaleHelper.getInstance().applyLocale(base);
    }

    public void onConfigurationChanged(Context context) {
        LocaleHelper.getInstance().applyLocale(context);
    }
}
