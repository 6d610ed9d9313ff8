/*
 * Flags check-in as requested, then tries showing it; onResume retries it if the fragment was
 * paused.
 */
package albetra.universal.tv.remote.game

internal class ShowCheckInAction(private val fragment: GameFragment) : () -> Unit {
    override fun invoke() {
        fragment.isShowDialogCheckIn = true
        fragment.showGameCheckin()
    }
}
