/*
 * Callback reporting only the position of a clicked list item.
 */
package albetra.universal.tv.remote.media.interfaces

interface RecycleViewOnClickListener {
    fun onItemClick(position: Int)
}
