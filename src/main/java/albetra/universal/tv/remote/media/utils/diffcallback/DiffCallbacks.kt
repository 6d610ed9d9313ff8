/*
 * Item callbacks for ListAdapter diffing: each pairs an identity check, deciding whether an old
 * and a new entry are the same item, with a content check deciding whether that row must be
 * rebound.
 */
package albetra.universal.tv.remote.media.utils.diffcallback

import androidx.recyclerview.widget.DiffUtil
import albetra.universal.tv.remote.media.data.model.Folder
import albetra.universal.tv.remote.media.data.model.Media
import albetra.universal.tv.remote.media.data.model.Photo
import com.connectsdk.core.AppInfo
import com.connectsdk.core.ChannelInfo
import com.connectsdk.device.ConnectableDevice

object MediaDiffCallback : DiffUtil.ItemCallback<Media>() {
    override fun areItemsTheSame(oldItem: Media, newItem: Media) = oldItem.id == newItem.id
    /**
     * Content changes are detected with equals on the whole object.
     */
    override fun areContentsTheSame(oldItem: Media, newItem: Media) = oldItem == newItem
}

object PhotoDiffCallback : DiffUtil.ItemCallback<Photo>() {
    override fun areItemsTheSame(oldItem: Photo, newItem: Photo) = oldItem.imageId == newItem.imageId
    override fun areContentsTheSame(oldItem: Photo, newItem: Photo) = oldItem == newItem
}

object FolderDiffCallback : DiffUtil.ItemCallback<Folder>() {
    override fun areItemsTheSame(oldItem: Folder, newItem: Folder) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Folder, newItem: Folder) = oldItem == newItem
}

object ConnectableDeviceDiffCallback : DiffUtil.ItemCallback<ConnectableDevice>() {
    override fun areItemsTheSame(oldItem: ConnectableDevice, newItem: ConnectableDevice) = oldItem.id == newItem.id
    /**
     * Only the name and the connection flag are compared, so a change in any other device field
     * does not rebind the row.
     */
    override fun areContentsTheSame(oldItem: ConnectableDevice, newItem: ConnectableDevice) =
        oldItem.friendlyName == newItem.friendlyName && oldItem.isConnected == newItem.isConnected
}

object AppInTVDiffCallback : DiffUtil.ItemCallback<AppInfo>() {
    override fun areItemsTheSame(oldItem: AppInfo, newItem: AppInfo) = oldItem.id == newItem.id
    /**
     * Apps are rebound only when their names differ.
     */
    override fun areContentsTheSame(oldItem: AppInfo, newItem: AppInfo) = oldItem.name == newItem.name
}

object ChannelDiffCallback : DiffUtil.ItemCallback<ChannelInfo>() {
    /**
     * A channel is identified by its major and minor numbers together: 7-1 and 7-2 are different
     * items, while a renamed 7-1 stays the same item and is rebound.
     */
    override fun areItemsTheSame(oldItem: ChannelInfo, newItem: ChannelInfo) =
        oldItem.majorNumber == newItem.majorNumber && oldItem.minorNumber == newItem.minorNumber
    override fun areContentsTheSame(oldItem: ChannelInfo, newItem: ChannelInfo) = oldItem.name == newItem.name
}
