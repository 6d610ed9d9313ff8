/*
 * Common base activity that enables vector drawables from resources and wraps the incoming base
 * context with the locale helper delegate before the activity uses it.
 */
package albetra.universal.tv.remote.media.ui.base

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl

abstract class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context?) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        try {
            // Falls back to the unwrapped context when the delegate returns null, and any
            // exception thrown while wrapping is only printed.
            super.attachBaseContext(
                LocaleHelperActivityDelegateImpl.getInstance()
                    .attachBaseContext(newBase) ?: newBase)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
