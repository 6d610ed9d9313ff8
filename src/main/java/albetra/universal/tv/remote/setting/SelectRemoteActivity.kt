package albetra.universal.tv.remote.setting

import android.content.Intent
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.view.View
import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.ActivitySelectRemoteBinding
import albetra.universal.tv.remote.media.ui.base.BaseActivity
import albetra.universal.tv.remote.media.utils.Utils
import albetra.universal.tv.remote.samsumg.utils.Utils.IS_IR_MODE

/** Wi-Fi or IR remote: restarts the main screen in the chosen mode; IR needs an IR emitter. */
class SelectRemoteActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySelectRemoteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutVipSelectRemote.visibility = if (Utils.isVip) View.GONE else View.VISIBLE
        binding.bgWifiRemote.setOnClickListener { openMain(false) }
        binding.bgIRRemote.setOnClickListener {
            if ((getSystemService(CONSUMER_IR_SERVICE) as? ConsumerIrManager)?.hasIrEmitter() == true) openMain(true)
            else setContentView(R.layout.activity_ir_not_support)
        }
    }

    private fun openMain(irMode: Boolean) {
        startActivity(Intent(this, MainActivity::class.java).putExtra(IS_IR_MODE, irMode)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }
}
