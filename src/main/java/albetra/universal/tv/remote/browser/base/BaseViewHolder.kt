/*
 * Keeps a row's binding. The base populateData flushes pending bindings at once, so a row shows
 * its values before it is drawn.
 */
package albetra.universal.tv.remote.browser.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<B : ViewDataBinding, T>(val binding: B) : RecyclerView.ViewHolder(binding.root) {
    open fun populateData(position: Int, data: T) {
        binding.executePendingBindings()
    }
}
