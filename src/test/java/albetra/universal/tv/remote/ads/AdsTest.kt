package albetra.universal.tv.remote.ads

import albetra.universal.tv.remote.ads.reward.AdmobRewardAd
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.obroria.channel.admob.AdMobNativeAd
import com.obroria.channelmanager.nativead.NativeAdListener
import com.obroria.channelmanager.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Test
    fun rewardedAdGrantsReward() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val reward = AdmobRewardAd.get()
        reward.load(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(reward.isLoaded)
        var granted = false
        assertTrue(reward.show { granted = true })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(granted)
    }

    @Test
    fun nativeAdFillsTemplateOrHidesOnFailure() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        for (fail in listOf(false, true)) {
            System.setProperty("standin.ads.fail", fail.toString())
            val view = NativeAdView(activity)
            var failed = false
            AdMobNativeAd.Builder(activity).setAdUnitId("unit").setAdView(view, 6)
                .setListener(object : NativeAdListener<AdMobNativeAd>() {
                    override fun onAdFailedToLoad(ad: AdMobNativeAd, errorMessage: String, errorCode: Int) {
                        failed = true
                    }
                }).build().load()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(fail, failed)
            assertEquals(if (fail) View.GONE else View.VISIBLE, view.visibility)
            if (!fail) assertTrue(view.titleView.text.isNotEmpty() && view.findViewById<TextView>(albetra.universal.tv.remote.R.id.cta) != null)
        }
        System.clearProperty("standin.ads.fail")
    }
}
