package ralveza.training.localize.helper.core;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public class LocaleAwareApplication extends Application {

    /**
     * A local field, responsible for carrying out logic related to language.
     */
    public LocaleHelperApplicationDelegate localeAppDelegate = new LocaleHelperApplicationDelegate();

    /**
     * Invoked when attaching the base context (earliest lifecycle hook for applications).
     * Updates the context with the stored locale.
     *
     * @param base The base context of the application.
     */
    @Override
    protected void attachBaseContext(Context base) {
        // The context returned by the delegate, not base itself, becomes the application's base
        // context, so resources resolved through the app use it.
        super.attachBaseContext(localeAppDelegate.attachBaseContext(base));
    }

    /**
     * Called whenever the application's configuration changes.
     * Re-applies the stored locale to the updated configuration.
     *
     * @param newConfig The new configuration object.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs after super, so registered component callbacks see the change before the delegate
        // re-applies the locale.
        localeAppDelegate.onConfigurationChanged(this);
    }
}
