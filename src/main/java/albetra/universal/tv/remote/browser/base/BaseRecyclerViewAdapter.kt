/*
 * Adapter base that inflates a data-bound layout for each view type and hands each row's item to
 * its holder. Subclasses supply the layout and the holder for a view type.
 */
package albetra.universal.tv.remote.browser.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<B : ViewDataBinding, T> : RecyclerView.Adapter<BaseViewHolder<B, T>>() {
    var data: List<T> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // Every assignment redraws all rows, with no per-item diff.
            field = value
            notifyDataSetChanged()
        }

    abstract fun createHolder(binding: B, viewType: Int): BaseViewHolder<B, T>

    @LayoutRes
    abstract fun getLayoutRes(viewType: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<B, T> =
        createHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutRes(viewType), parent, false), viewType)

    /**
     * position must lie within data, which getItemCount bounds by the list's size.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<B, T>, position: Int) = holder.populateData(position, data[position])

    override fun getItemCount(): Int = data.size
}
