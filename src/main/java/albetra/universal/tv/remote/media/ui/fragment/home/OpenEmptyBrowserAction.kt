/*
 * Ad-step callback that sets HomeBrowserFragment.isNavigateToBrowser, then moves from the home
 * screen to the browser screen with an empty link instead of a site address.
 */
package albetra.universal.tv.remote.media.ui.fragment.home

import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.media.ui.fragment.browser.HomeBrowserFragment

internal class OpenEmptyBrowserAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        HomeBrowserFragment.isNavigateToBrowser = true
        val homeFragmentAction = HomeFragmentDirections.actionHomeFragmentToHomeBrowserFragment("")
        fragment.safeNavigate(R.id.homeFragment, homeFragmentAction)
    }
}
