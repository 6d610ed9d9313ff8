/*
 * Wraps one FirebaseAnalytics handle and forwards event names to it, with or without a Bundle of
 * parameters. Callers reach the wrapper through instance or getInstance, which both return the
 * holder's single object. That object is built on first access, and building it calls
 * CastMediaApplication.getInstance() for the application context, so no logging call can come
 * before that application object is available.
 */
package albetra.universal.tv.remote.event

import android.app.Activity
import android.os.Bundle
import androidx.annotation.Size
import albetra.universal.tv.remote.media.CastMediaApplication
import com.google.firebase.analytics.FirebaseAnalytics

class FireBaseLogEvents {
    private var analytics: FirebaseAnalytics? = null

    init {
        analytics = FirebaseAnalytics.getInstance(
            CastMediaApplication.getInstance().getApplicationContext()
        )
    }

    /**
     * Both branches hand the name to logEvent, and a null bundle logs the event with no
     * parameters.
     */
    fun log(@Size(min = 1L, max = 32L) eventName: String, eventBundle: Bundle?) {
        if (eventBundle != null) {
            analytics!!.logEvent(eventName, eventBundle)
        } else {
            analytics!!.logEvent(eventName, null)
        }
    }


    /**
     * Builds a fresh one-entry Bundle on each call, so log(name, "TYPE", "VIDEO") sends exactly
     * one parameter.
     */
    fun log(@Size(min = 1L, max = 32L) eventName: String, paramKey: String, paramValue: String) {
        val bundle: Bundle = Bundle()
        bundle.putString(paramKey, paramValue)
        analytics!!.logEvent(eventName, bundle)
    }

    fun log(@Size(min = 1L, max = 32L) eventName: String) {
        analytics!!.logEvent(eventName, null)
    }

    fun log(@Size(min = 1L, max = 32L) eventName: String, message: String) {
        analytics!!.logEvent(eventName, null)
    }

    /**
     * The activity is force-unwrapped, so passing null throws a NullPointerException before
     * anything reaches analytics.
     */
    fun setCurrentScreen(activity: Activity?, screenName: String?) {
        analytics!!.setCurrentScreen(activity!!, screenName, null)
    }


    companion object {
        val instance: FireBaseLogEvents
            @JvmName("instance") get() = FireBaseLogEventsHolder.events

        @JvmStatic
        fun getInstance(): FireBaseLogEvents = instance
    }

    // Lazily created single instance, initialized on first access of the holder
    private object FireBaseLogEventsHolder {
        val events: FireBaseLogEvents = FireBaseLogEvents()
    }
}
