/*
 * Orders media alphabetically by title from A to Z, lowercasing both titles and comparing them
 * with a Vietnamese-locale collator.
 */
package albetra.universal.tv.remote.media.ui.fragment.media

import albetra.universal.tv.remote.media.data.model.Media
import java.text.Collator
import java.util.Locale

object AscendingTitleComparator : Comparator<Media> {
    override fun compare(a: Media, b: Media): Int {
        return Collator.getInstance(Locale("vi", "VN")).compare(a.title.lowercase(), b.title.lowercase())
    }
}
