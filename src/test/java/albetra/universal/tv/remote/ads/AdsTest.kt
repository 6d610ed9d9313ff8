package albetra.universal.tv.remote.ads

import albetra.universal.tv.remote.ads.reward.AdmobRewardAd
import android.app.Activity
import android.os.Looper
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
}
