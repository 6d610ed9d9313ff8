/*
 * Shows a loading or retry footer for the paged search list. While a page is loading, the loader
 * layout animates to its end state, and for any other state it goes back to its start state. The
 * retry button calls the lambda given at construction.
 */
package albetra.universal.tv.remote.musiconline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import albetra.universal.tv.remote.databinding.ItemMusicLoaderBinding

class SearchStateAdapter(private val retry: () -> Unit) : LoadStateAdapter<SearchStateAdapter.LoaderViewHolder>() {
    override fun onBindViewHolder(holder: LoaderViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoaderViewHolder {
        return LoaderViewHolder(
            ItemMusicLoaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), retry
        )
    }

    class LoaderViewHolder(private val binding: ItemMusicLoaderBinding, retry: () -> Unit) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is set once per holder because every holder uses the same retry lambda.
         */
        init {
            binding.btnRetry.setOnClickListener { retry() }
        }

        fun bind(loadState: LoadState) {
            if (loadState is LoadState.Loading) {
                binding.mlLoader.transitionToEnd()
            } else {
                binding.mlLoader.transitionToStart()
            }
        }
    }
}
