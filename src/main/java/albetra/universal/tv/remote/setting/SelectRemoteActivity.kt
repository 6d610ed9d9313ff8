/*
 * Lets the user pick the Wi-Fi or IR remote, then replaces the whole task with a fresh main screen
 * that is told the choice through IS_IR_MODE. The IR choice first asks ConsumerIrManager for an
 * emitter. Without one, the screen swaps to the not-supported layout, so setupToolbar runs again
 * for that layout's toolbar. The VIP banner and the native ad slot are set up once, at creation.
 */
package albetra.universal.tv.remote.setting

import android.content.Intent
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.view.View
import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.ads.AdUnit
import albetra.universal.tv.remote.ads.applovinads.adsnative.NativeHomeSmall
import albetra.universal.tv.remote.databinding.ActivitySelectRemoteBinding
import albetra.universal.tv.remote.media.introduce.IntroduceActivity
import albetra.universal.tv.remote.media.ui.base.BaseActivity
import albetra.universal.tv.remote.media.utils.AdUtils
import albetra.universal.tv.remote.media.utils.Utils
import albetra.universal.tv.remote.samsumg.utils.Utils.IS_IR_MODE
import albetra.universal.tv.remote.util.IS_GUIDE_COME_FROM_SETTING

/** Wi-Fi or IR remote: restarts the main screen in the chosen mode; IR needs an IR emitter. */
class SelectRemoteActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySelectRemoteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The VIP banner shows only for users who are not VIP.
        binding.layoutVipSelectRemote.visibility = if (Utils.isVip) View.GONE else View.VISIBLE
        // When AdUtils runs the trailing block, it makes viewNativeCPRemoteControl visible and
        // shows it with the "cp_home" key.
        AdUtils.showNativeAd(binding.nativeAdViewRemoteControl, this, R.color.transparent, AdUnit.AdMob.NT_SELECT_REMOTE,
            "980725027", NativeHomeSmall(), binding.viewAds, AdUnit.Placement.nt_select_remote, 8) {
            binding.viewNativeCPRemoteControl.visibility = View.VISIBLE
            binding.viewNativeCPRemoteControl.showView(this, "cp_home")
        }
        setupToolbar()
        binding.bgWifiRemote.setOnClickListener { openMain(false) }
        binding.bgIRRemote.setOnClickListener {
            // A missing IR service makes the as? cast null, and null == true is false, so such
            // devices also get the not-supported layout.
            if ((getSystemService(CONSUMER_IR_SERVICE) as? ConsumerIrManager)?.hasIrEmitter() == true) openMain(true)
            else {
                setContentView(R.layout.activity_ir_not_support)
                setupToolbar()
            }
        }
    }

    /** The main tabs' toolbar: the guide opens as there; settings (this screen's caller) and cast (the main screen's) are left out. */
    private fun setupToolbar() {
        // Every layout passed to setContentView here must hold these three ids; otherwise
        // findViewById returns null and the next call throws.
        findViewById<View>(R.id.ivSettingToolbar).visibility = View.GONE
        findViewById<View>(R.id.ivCastToolbar).visibility = View.GONE
        findViewById<View>(R.id.ivIntroToolbar).setOnClickListener {
            startActivity(Intent(this, IntroduceActivity::class.java).putExtra(IS_GUIDE_COME_FROM_SETTING, true))
        }
    }

    private fun openMain(irMode: Boolean) {
        startActivity(Intent(this, MainActivity::class.java).putExtra(IS_IR_MODE, irMode)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }
}
