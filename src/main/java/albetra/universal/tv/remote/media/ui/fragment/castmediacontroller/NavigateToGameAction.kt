/*
 * Hides the bottom navigation and opens the game destination through the fragment's
 * replaceFragment, passing a bundle with a back flag set to true.
 */
package albetra.universal.tv.remote.media.ui.fragment.castmediacontroller

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.media.ui.base.BaseBindingFragment

internal class NavigateToGameAction(
    private val activity: FragmentActivity,
    private val fragment: CastMediaControllerFragment
) : () -> Unit {

    override fun invoke() {
        (activity as? MainActivity)?.showBottomNavigation(false)
        fragment.replaceFragment(
            R.id.nav_game,
            Bundle().apply {
                putBoolean("key_bundle_is_show_back", true)
            }
        )
    }
}
