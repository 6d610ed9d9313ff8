/*
 * Suspends on BrowserViewModel.getVideoResolution for the given URL and returns its height text.
 */
package albetra.universal.tv.remote.media.ui.fragment.browser

internal class ResolutionFetcher(private val model: BrowserViewModel, private val url: String) {
    suspend fun resolve(): String {
        return model.getVideoResolution(url)
    }
}
