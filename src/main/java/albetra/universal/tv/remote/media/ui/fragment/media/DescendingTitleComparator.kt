/*
 * Orders media by title from Z to A by swapping the arguments to a Vietnamese-locale collator over
 * lowercased titles.
 */
package albetra.universal.tv.remote.media.ui.fragment.media

import albetra.universal.tv.remote.media.data.model.Media
import java.text.Collator
import java.util.Locale

object DescendingTitleComparator : Comparator<Media> {
    override fun compare(a: Media, b: Media): Int {
        return Collator.getInstance(Locale("vi", "VN")).compare(b.title.lowercase(), a.title.lowercase())
    }
}
