/*
 * Lists discovered devices, showing each device's friendly name and IP address in the device item
 * layout. A placeholder string is shown when either value is missing or blank.
 * ConnectableDeviceDiffCallback compares new lists on a single background thread before rows
 * update. A tap reads the holder's adapter position at click time and is ignored when the holder
 * has no position.
 */
package albetra.universal.tv.remote.media.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.media.interfaces.RecycleViewOnClickListener
import albetra.universal.tv.remote.media.utils.diffcallback.ConnectableDeviceDiffCallback
import com.connectsdk.device.ConnectableDevice
import java.util.concurrent.Executors

class DeviceAdapter(private val context: Context, val listener: RecycleViewOnClickListener) :
    ListAdapter<ConnectableDevice, RecyclerView.ViewHolder>(
        AsyncDifferConfig.Builder<ConnectableDevice>(ConnectableDeviceDiffCallback)
            .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build()
    ) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bind(getItem(position))
            holder.itemView.setOnClickListener {
                val pos = holder.adapterPosition
                // The position is NO_POSITION while the item is being removed or before layout
                // catches up, and skipping it keeps -1 from reaching the listener.
                if (pos != RecyclerView.NO_POSITION) listener.onItemClick(pos)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_device, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val tvNameDevice: AppCompatTextView = itemView.findViewById(R.id.tvNameDevice)
        private val tvNameServiceConnect: AppCompatTextView =
            itemView.findViewById(R.id.tvNameConnectService)

        fun bind(data: ConnectableDevice) {
            try {
                // The placeholder is written first, so a recycled row never keeps the previous
                // device's name when this device has none. A name of only spaces also keeps the
                // placeholder.
                tvNameDevice.text = context.getString(R.string.unknow)
                if (data.friendlyName != null && data.friendlyName.trim() != "")
                    tvNameDevice.text = data.friendlyName

                // The address uses the same fallback: a null, empty or whitespace-only address
                // leaves the placeholder in place.
                tvNameServiceConnect.text = context.getString(R.string.unknow)
                if (data.ipAddress != null && data.ipAddress.trim() != "")
                    tvNameServiceConnect.text = data.ipAddress

            } catch (e: NullPointerException) {
                // If reading the device throws a NullPointerException, only the address label is
                // reset. The name label keeps whatever was set before the throw.
                tvNameServiceConnect.text = context.getString(R.string.unknow)
            }
        }
    }
}
