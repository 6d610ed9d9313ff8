/*
 * Deferred callback, kept in onPermissionGranted, that runs HomeFragment.navigateToVideoFragment.
 */
package albetra.universal.tv.remote.media.ui.fragment.home

internal class NavigateToVideoAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateToVideoFragment()
    }
}
