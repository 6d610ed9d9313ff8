/*
 * A process-wide instance created by init. init is synchronized, so simultaneous first calls
 * create only one instance, and later calls with other contexts are ignored. getInstance returns
 * null until init has run.
 */
package ralveza.training.localize.helper.ads.utils;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The locale helper's analytics logger; init(context) once before getInstance(). */
public class FireBaseLogEvents {
    private static FireBaseLogEvents instance;
    private final FirebaseAnalytics analytics;

    private FireBaseLogEvents(Context context) {
        // Uses the application context, so the static instance holds no reference to an activity
        // passed in.
        analytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
    }

    public static synchronized void init(Context context) {
        if (instance == null) instance = new FireBaseLogEvents(context);
    }

    public static FireBaseLogEvents getInstance() {
        return instance;
    }

    public void log(String eventName) {
        // Events carry only a name, with no parameters.
        analytics.logEvent(eventName, null);
    }
}
