/*
 * Each tile click either sends the nav host an action id or starts another activity. onCreate
 * wires the tiles and the native ad, and onResume refreshes the Wi-Fi label each time the screen
 * comes back to the front.
 */
package albetra.universal.tv.remote

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import albetra.universal.tv.remote.ads.AdUnit
import albetra.universal.tv.remote.ads.applovinads.adsnative.AppLovinNativeMedium
import albetra.universal.tv.remote.browser.base.BaseViewModel
import albetra.universal.tv.remote.core.MTCore
import albetra.universal.tv.remote.databinding.ActivityZenreVoBinding
import albetra.universal.tv.remote.media.CastMediaApplication
import albetra.universal.tv.remote.media.ui.base.BaseActivity
import albetra.universal.tv.remote.media.utils.AdUtils
import com.pelvalix.whiteboard.WhiteBoardActivity

/**
 * Screen-mirroring hub: cast to TV, cast to a web browser, whiteboard. The connecting, cast-to-browser
 * and Q&A screens open in this activity's own nav host (nav_zenrevo), over the hub.
 */
class ZenreVoActivity : BaseActivity() {
    /**
     * Set in onCreate, which always runs before onResume reads it.
     */
    private lateinit var binding: ActivityZenreVoBinding

    /**
     * Looked up on every call. The cast throws if the container holds no NavHostFragment.
     */
    private fun navigate(id: Int) =
        (supportFragmentManager.findFragmentById(R.id.activity_main_nav_host_fragment) as NavHostFragment).navController.navigate(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_mirroring)
        binding.ivBackZenreVo.setOnClickListener { finish() }
        binding.ivFAQZenreVo.setOnClickListener { navigate(R.id.action_global_mediaQandAFragment) }
        binding.castToTV.setOnClickListener { navigate(R.id.action_global_connectingFragment) }
        binding.castToBrowser.setOnClickListener {
            // Scoped to the activity, so repeated taps get the same view model instance.
            val server = ViewModelProvider(this)[BaseViewModel::class.java]
            // Starts only when no engine exists yet, so later taps reuse the running server. It
            // receives the root view's width and height in pixels.
            if (CastMediaApplication.instance.server.engine == null) server.start(binding.root.width, binding.root.height)
            navigate(R.id.action_global_castToBrowserFragment)
        }
        binding.whiteboard.setOnClickListener { startActivity(Intent(this, WhiteBoardActivity::class.java)) }
        // Opens the system Wi-Fi settings. Coming back triggers onResume, which updates the label.
        binding.networkStatus.setOnClickListener { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }
        // The trailing block runs whenever AdUtils calls it, and shows the fallback view with its
        // own key.
        AdUtils.showNativeAd(binding.nativeAdViewZenreVo, this, R.color.transparent, AdUnit.AdMob.NT_SCREEN_MIRRORING,
            "980725033", AppLovinNativeMedium(), binding.viewAds, "nt_screen_mirroring", 6) {
            binding.viewNativeCPRoot.visibility = View.VISIBLE
            binding.viewNativeCP.showView(this, "cp_screen_mirroring")
        }
    }

    override fun onResume() {
        super.onResume()
        val wifi = MTCore.isOnWifi(this)
        // For example, on mobile data alone both the icon and the text switch to the no-Wi-Fi
        // versions.
        binding.ivWifiStatus.setImageResource(if (wifi) R.drawable.ic_wifi else R.drawable.ic_no_wifi)
        binding.tvWifiStatus.setText(if (wifi) R.string.all_wifi_connected else R.string.all_no_wifi)
    }
}
