/*
 * Callback that starts a prepared intent from HomeFragment, used as the ad step's onNavigate
 * action.
 */
package albetra.universal.tv.remote.media.ui.fragment.home

import android.content.Intent

internal class StartIntentAction(
    private val fragment: HomeFragment,
    private val intent: Intent
) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(intent)
    }
}
