/*
 * Callback passing a clicked item's position and the image view clicked.
 */
package albetra.universal.tv.remote.media.interfaces

import androidx.appcompat.widget.AppCompatImageView

interface IcMoreVideoClickListener {  fun onItemClick(position: Int, view: AppCompatImageView)
}
