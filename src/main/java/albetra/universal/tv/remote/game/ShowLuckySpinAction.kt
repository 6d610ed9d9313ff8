/*
 * Flags the wheel as requested, then tries showing it; onResume retries it if the fragment was
 * paused.
 */
package albetra.universal.tv.remote.game

internal class ShowLuckySpinAction(private val fragment: GameFragment) : () -> Unit {
    override fun invoke() {
        fragment.isShowDialogLucky = true
        fragment.showGameLuckySpin()
    }
}
