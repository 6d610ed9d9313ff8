/*
 * Deferred callback that opens the audio list through HomeFragment.navigateToAudioFragment.
 */
package albetra.universal.tv.remote.media.ui.fragment.home

internal class NavigateToAudioAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateToAudioFragment()
    }
}
