/*
 * Robolectric tests of CrossExchangeActivity, the screen that lists other apps. `openFromSettings`
 * idles the main looper, builds SettingActivity, clicks its cross-exchange item and builds the
 * screen from the intent that click started. It idles again so the list has loaded before any
 * check. With the bundled configuration the list is empty. A family_apps value written to a
 * temporary properties file is read by `initConfig` only while the `standin.remoteconfig` system
 * property points at that file. The tests also check that MusicActivity opens the screen and sets
 * the static `source`.
 */
package com.lib.crossexchange

import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.musiconline.activity.MusicActivity
import albetra.universal.tv.remote.setting.SettingActivity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lib.crossexchange.config.CPCrossExInventoryManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CrossExchangeTest {
    private fun openFromSettings(): CrossExchangeActivity {
        shadowOf(Looper.getMainLooper()).idle()
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.findViewById<View>(R.id.viewCrossExchange).performClick()
        val a = Robolectric.buildActivity(CrossExchangeActivity::class.java, shadowOf(setting).nextStartedActivity).setup().get()
        // A second idle lets work the screen posts while it is created, such as loading the list,
        // finish before the caller makes its checks.
        shadowOf(Looper.getMainLooper()).idle()
        return a
    }

    @Test
    fun bundledListFromSettingsShowsNoData() {
        val a = openFromSettings()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.viewNoData).visibility)
        a.findViewById<View>(R.id.tvReload).performClick()
        // After a reload with nothing configured, the data holder holds an empty list rather than
        // null; the non-null assertion would fail on null.
        assertEquals(emptyList<Any>(), a.data!!.value)
    }

    @Test
    fun musicHubOpensIt() {
        val hub = Robolectric.buildActivity(MusicActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        hub.findViewById<View>(R.id.viewCrossExchange).performClick()
        assertEquals(CrossExchangeActivity::class.java.name, shadowOf(hub).nextStartedActivity.component!!.className)
        // `source` is static, so it keeps the value written by whichever screen opened the list
        // last; here that is the music hub's "MeCast".
        assertEquals("MeCast", CrossExchangeActivity.source)
    }

    @Test
    fun remoteAppOpensItsStorePage() {
        val values = File.createTempFile("values", ".properties")
        values.writeText(
            """family_apps=[{"title":"A","listProduct":[{"id":"albetra.universal.tv.remote","name":"Self","des":"","icon":"","banner":""},{"id":"org.example.one","name":"One","des":"d","icon":"","banner":"","text_cta":"Get"}]}]"""
        )
        // The property is set only around initConfig and cleared in finally, so later tests read
        // the bundled configuration again even if initConfig throws.
        System.setProperty("standin.remoteconfig", values.path)
        try {
            CPCrossExInventoryManager.get().initConfig(ApplicationProvider.getApplicationContext())
        } finally {
            System.clearProperty("standin.remoteconfig")
        }
        val a = openFromSettings()
        assertEquals(View.GONE, a.findViewById<View>(R.id.viewNoData).visibility)
        val rv = a.findViewById<RecyclerView>(R.id.rvCrossExchange)
        // A measure and layout with fixed bounds make the RecyclerView create its child views;
        // without them getChildAt(0) would be null.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 3000)
        // The configuration lists two products, but the one whose id equals this app's own package
        // is left out, which leaves one row.
        assertEquals(1, rv.adapter!!.itemCount)
        rv.getChildAt(0).performClick()
        // The referrer is URL-encoded, so utm_source=Setting appears as utm_source%3DSetting, with
        // Setting as the source used when the list is opened from settings.
        assertEquals("market://details?id=org.example.one&referrer=utm_source%3DSetting", shadowOf(a).nextStartedActivity.dataString)
    }
}
