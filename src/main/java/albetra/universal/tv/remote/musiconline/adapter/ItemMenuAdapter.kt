/*
 * Shows a list of ItemMenu rows (icon, title, optional description, usage text and coin count) and
 * reports a tapped row through onClick. Once the list is attached, a posted task reads the total
 * scroll range so the caller can size the menu to its content.
 */
package albetra.universal.tv.remote.musiconline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import albetra.universal.tv.remote.databinding.ItemMenuSongBinding
import albetra.universal.tv.remote.musiconline.model.ItemMenu
import albetra.universal.tv.remote.util.onClick
import albetra.universal.tv.remote.util.show

/**
 * Rows of a popup menu; onMeasured gets the full list height once the first layout is done.
 */
class ItemMenuAdapter(val onClick: (ItemMenu) -> Unit, val onMeasured: (Int) -> Unit) :
    RecyclerView.Adapter<ItemMenuAdapter.MenuViewHolder>() {
    /**
     * The adapter keeps its own list: setData clears it and refills it, so later changes to the
     * caller's list do not reach the adapter.
     */
    private val data = arrayListOf<ItemMenu>()

    fun setData(items: List<ItemMenu>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Posting waits until the pending layout pass is done, so the range is the summed height
        // of laid-out rows rather than zero; it runs once per attach.
        recyclerView.post { onMeasured(recyclerView.computeVerticalScrollRange()) }
    }

    inner class MenuViewHolder(private val binding: ItemMenuSongBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ItemMenu) {
            binding.ivItem.setImageResource(item.icon)
            binding.tvTitle.setText(item.title)
            binding.viewDes.show(item.isShowDes)
            binding.tvUsing.setText(item.contentUsing)
            binding.tvQuantityPoint.text = item.coin.toString()
            binding.viewRoot.onClick { onClick(item) }
        }
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) = holder.bind(data[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MenuViewHolder(ItemMenuSongBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
