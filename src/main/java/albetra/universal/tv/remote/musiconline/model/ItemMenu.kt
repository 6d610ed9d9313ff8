/*
 * Holds one song action menu entry: resource ids for its title, icon and usage text, plus flags
 * for showing its description and divider line.
 */
package albetra.universal.tv.remote.musiconline.model

import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.ads.config.AdsInventoryManager
import albetra.universal.tv.remote.media.utils.Utils

class ItemMenu(val id: Int = -1, val title: Int = 0, val icon: Int = 0, var contentUsing: Int = R.string.for_using, var isShowDes: Boolean = !Utils.isVip(), val isShowLine: Boolean = true) {

    /**
     * Read once when the item is built, so a later price change does not reach items that already
     * exist.
     */
    var coin = AdsInventoryManager.getMusicPrice()

    companion object {
        const val ID_ADD_FAVORITE = 1
        const val ID_ADD_PLAYLIST = 2
        const val ID_SHARE = 3
        const val ID_EDIT = 4
        const val ID_LISTEN_NOW = 5
        const val ID_DELETE = 5
    }
}
