/*
 * Shared callback that does nothing, passed where a follow-up action is required.
 */
package albetra.universal.tv.remote.media.ui.fragment.home

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // No action
    }
}
