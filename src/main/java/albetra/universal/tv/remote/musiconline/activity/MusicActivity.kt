/*
 * Music screens are driven through the nav controller of the containerViewMusic host, looked up on
 * each use; the activity adds two public entry points on top of it.
 */
package albetra.universal.tv.remote.musiconline.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import albetra.universal.tv.remote.NavMusicDirections
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.ActivityMusicBinding
import albetra.universal.tv.remote.media.ui.base.BaseBindingActivity
import albetra.universal.tv.remote.media.ui.base.BaseViewModel

/**
 * Hosts nav_music. With key_bundle_is_playing in the intent the player opens once on start.
 */
class MusicActivity : BaseBindingActivity<ActivityMusicBinding, BaseViewModel>() {
    override val layoutId: Int = R.layout.activity_music

    private val navController
        get() = (supportFragmentManager.findFragmentById(R.id.containerViewMusic) as NavHostFragment).navController

    override fun getViewModel(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun setupData() {
    }

    override fun setupView(savedInstanceState: Bundle?) {
    }

    fun startToGame() {
        navController.navigate(R.id.nav_game, Bundle().apply { putBoolean("key_bundle_is_show_back", true) })
    }

    fun startPlayMusic() {
        // Removing the extra makes this one-shot: later calls against the same intent return
        // early, so the player is not opened twice.
        if (!intent.getBooleanExtra("key_bundle_is_playing", false)) return
        intent.removeExtra("key_bundle_is_playing")
        navController.navigate(NavMusicDirections.actionGlobalPlayMusicFragment().setIsComeFromPendingIntent(true))
    }
}
