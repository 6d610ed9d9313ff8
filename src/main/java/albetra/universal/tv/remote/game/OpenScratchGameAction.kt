/*
 * Calls onBack on a GameFragment, then replaces it with the game destination plus
 * key_bundle_is_show_back, then with the scratch destination.
 */
package albetra.universal.tv.remote.game

import android.os.Bundle
import albetra.universal.tv.remote.R

internal class OpenScratchGameAction(private val fragment: GameFragment) : () -> Unit {
    override fun invoke() {
        fragment.onBack()
        val bundle = Bundle().apply {
            putBoolean("key_bundle_is_show_back", true)
        }
        fragment.replaceFragment(
            R.id.nav_game,
            bundle
        )

        fragment.replaceFragment(
            R.id.scratchFragment
        )
    }
}
