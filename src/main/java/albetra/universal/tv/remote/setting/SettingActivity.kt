/*
 * Builds the settings list, titles each row from string resources, and routes each tap. Most rows
 * open another screen. The YouTube row and a language change instead end this screen with a result
 * that the caller acts on. A LiveData count of new apps from the cross-promotion inventory drives
 * a badge for as long as this screen's lifecycle allows.
 */
package albetra.universal.tv.remote.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.ActivitySettingBinding
import albetra.universal.tv.remote.language.SetupLanguage
import albetra.universal.tv.remote.media.introduce.IntroduceActivity
import albetra.universal.tv.remote.media.ui.base.BaseActivity
import albetra.universal.tv.remote.util.IS_GUIDE_COME_FROM_SETTING
import com.lib.crossexchange.CrossExchangeActivity
import com.lib.crossexchange.config.CPCrossExInventoryManager
import ralveza.training.localize.helper.LocaleHelperActivity
import ralveza.training.localize.helper.core.LocaleHelper

/** Settings list; results: KEY_CHANGE_LANGUAGE (restart) and CODE_GO_TO_YOUTUBE (open the channel). */
class SettingActivity : BaseActivity() {
    /**
     * Values shared with the caller: CODE_GO_TO_YOUTUBE travels as the result code itself, and
     * KEY_CHANGE_LANGUAGE as a boolean extra alongside RESULT_OK.
     */
    object SettingConst {
        const val KEY_CHANGE_LANGUAGE = "key_change_language"
        const val CODE_GO_TO_YOUTUBE = 1001
    }

    private lateinit var binding: ActivitySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding) {
            tvActionbarTitle.setText(R.string.all_settings)
            viewRalvezaTube.setTitle(getString(R.string.albeTra_tube))
            viewSelectRemote.setTitle(getString(R.string.select_remote))
            viewIntroduce.setTitle(getString(R.string.introduce))
            viewLanguage.setTitle(getString(R.string.setting_language))
            tvCrossExchangeTitle.setText(R.string.more_apps)
            viewPolicy.setTitle(getString(R.string.privacy_policy))
            viewTos.setTitle(getString(R.string.privacy_tos))
            viewRate.setTitle(getString(R.string.setting_rate))
            viewShare.setTitle(getString(R.string.setting_share))
            // versionName can be null; the "" fallback keeps the format call from printing the
            // word null.
            viewVersion.setTitle(getString(R.string.setting_version, packageManager.getPackageInfo(packageName, 0).versionName ?: ""))
            // With this activity as owner, counts arrive only while it is started, and the
            // observer is dropped on destroy. Example: a count of 3 shows "3", while a count of 0
            // hides the badge.
            CPCrossExInventoryManager.get().countNewApp.observe(this@SettingActivity) {
                tvNewApp.text = it.toString()
                tvNewApp.visibility = if (it > 0) View.VISIBLE else View.GONE
            }
            ivActionbarBack.setOnClickListener { finish() }
            viewRalvezaTube.setOnClickListener {
                // No data intent is set; the caller recognises this case by the result code 1001
                // alone.
                setResult(SettingConst.CODE_GO_TO_YOUTUBE)
                finish()
            }
            viewSelectRemote.setOnClickListener { startActivity(Intent(this@SettingActivity, SelectRemoteActivity::class.java)) }
            viewIntroduce.setOnClickListener {
                startActivity(Intent(this@SettingActivity, IntroduceActivity::class.java).putExtra(IS_GUIDE_COME_FROM_SETTING, true))
            }
            viewLanguage.setOnClickListener {
                SetupLanguage.startLanguage(this@SettingActivity, false)
                // The listener is a static field that captures this activity; when a locale change
                // is reported, it returns RESULT_OK with KEY_CHANGE_LANGUAGE true and closes this
                // screen.
                LocaleHelperActivity.localeChangeListener = LocaleHelper.OnLocaleChangeListener {
                    setResult(Activity.RESULT_OK, Intent().putExtra(SettingConst.KEY_CHANGE_LANGUAGE, true))
                    finish()
                }
            }
            // One listener is shared by both cross-promotion rows, and each opens the screen with
            // the source "Setting".
            val crossExchange = View.OnClickListener {
                CrossExchangeActivity.open(this@SettingActivity, "Setting")
            }
            viewCrossExchange.setOnClickListener(crossExchange)
            viewCrossExchange1.setOnClickListener(crossExchange)
            viewPolicy.setOnClickListener { PolicyActivity.open(this@SettingActivity, getString(R.string.url_policy)) }
            viewTos.setOnClickListener { PolicyActivity.open(this@SettingActivity, getString(R.string.url_terms)) }
            viewRate.setOnClickListener { MainActivity.showDialogRate(this@SettingActivity) }
            viewShare.setOnClickListener {
                // Shares a Play Store link built from this app's package name through the system
                // chooser, with no chooser title.
                startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName"), null))
            }
        }
    }
}
