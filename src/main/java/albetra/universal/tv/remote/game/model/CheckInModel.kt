/*
 * Holds one check-in entry: value, checked flag, name number, current-day flag.
 */
package albetra.universal.tv.remote.game.model

class CheckInModel(
    val value: Int,
    var isCheck: Boolean,
    val name: Int,
    var isCurrentDay: Boolean = false
)
