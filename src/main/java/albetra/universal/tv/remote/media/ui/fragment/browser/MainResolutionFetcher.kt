/*
 * Forwards one URL to BrowserViewModel.getVideoResolution and suspends until it answers.
 */
package albetra.universal.tv.remote.media.ui.fragment.browser

internal class MainResolutionFetcher(
    private val model: BrowserViewModel,
    private val url: String,
) {
    suspend fun resolve(): String {
        return model.getVideoResolution(url)

    }
}
