/*
 * Ad-step callback for the Vimeo tile. It sets HomeBrowserFragment.isNavigateToBrowser, then
 * navigates from the home screen to the browser screen with a Vimeo watch address as its link.
 */
package albetra.universal.tv.remote.media.ui.fragment.home

import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.media.ui.fragment.browser.HomeBrowserFragment

internal class OpenVimeoBrowserAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        HomeBrowserFragment.isNavigateToBrowser = true
        val homeFragmentAction =
            HomeFragmentDirections.actionHomeFragmentToHomeBrowserFragment("https://vimeo.com/watch")
        fragment.safeNavigate(R.id.homeFragment, homeFragmentAction)
    }
}
