/*
 * Immutable pair of flags reporting whether something is running and connected.
 */
package albetra.universal.tv.remote.media.data.model

data class UiState(
        val running: Boolean, val connected: Boolean
) {}
