/*
 * Ad-step callback for the Spotify tile. It sets HomeBrowserFragment.isNavigateToBrowser, then
 * navigates from the home screen to the browser screen with Spotify's start address as the link
 * argument.
 */
package albetra.universal.tv.remote.media.ui.fragment.home

import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.media.ui.fragment.browser.HomeBrowserFragment

internal class OpenSpotifyBrowserAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        HomeBrowserFragment.isNavigateToBrowser = true
        val homeFragmentAction =
            HomeFragmentDirections.actionHomeFragmentToHomeBrowserFragment("https://open.spotify.com/")
        fragment.safeNavigate(R.id.homeFragment, homeFragmentAction)
    }
}
