/*
 * Holds one lucky-wheel slot; every field but value has a default.
 */
package albetra.universal.tv.remote.game.luckywheel.model

class LuckyItem(
    var key: Int = 0,
    var topText: String? = null,
    var secondaryText: String? = null,
    var secondaryTextOrientation: Int = 0,
    var icon: Int = 0,
    var color: Int = 0,
    val value: Int
)
