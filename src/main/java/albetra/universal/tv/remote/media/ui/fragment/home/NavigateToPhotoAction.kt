/*
 * Deferred callback that opens the photo screen through HomeFragment.navigatePhotoFragment.
 */
package albetra.universal.tv.remote.media.ui.fragment.home

internal class NavigateToPhotoAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigatePhotoFragment()
    }
}
