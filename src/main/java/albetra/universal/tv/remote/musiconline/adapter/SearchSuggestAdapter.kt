/*
 * Lists search suggestions and history entries. Each row shows the query text, with a history icon
 * or a search icon depending on isHistory. Tapping the small icon calls onSearch with the query
 * and false. Tapping anywhere else on the row calls it with the query and true.
 */
package albetra.universal.tv.remote.musiconline.adapter

import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.browser.base.BaseRecyclerViewAdapter
import albetra.universal.tv.remote.browser.base.BaseViewHolder
import albetra.universal.tv.remote.databinding.ItemSuggestSearchVideoBinding
import albetra.universal.tv.remote.util.onClick
import com.zenrevo.tv.cast.model.music.SuggestQuery

class SearchSuggestAdapter(val onSearch: (String, Boolean) -> Unit) : BaseRecyclerViewAdapter<ItemSuggestSearchVideoBinding, SuggestQuery>() {
    override fun createHolder(binding: ItemSuggestSearchVideoBinding, viewType: Int): BaseViewHolder<ItemSuggestSearchVideoBinding, SuggestQuery> {
        return SuggestViewHolder(binding)
    }

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_suggest_search_video
    }

    inner class SuggestViewHolder(private val itemBinding: ItemSuggestSearchVideoBinding) : BaseViewHolder<ItemSuggestSearchVideoBinding, SuggestQuery>(itemBinding) {
        override fun populateData(position: Int, data: SuggestQuery) {
            super.populateData(position, data)
            val title = data.query
            // The listeners are set again on every bind, capturing this row's query, so a recycled
            // view never triggers an earlier query.
            itemBinding.imgFast.onClick {
                onSearch.invoke(title, false)
            }
            itemBinding.root.onClick {
                onSearch.invoke(title, true)
            }
            itemBinding.tvTitle.text = title
            itemBinding.imgThumb.setImageResource(if (data.isHistory) R.drawable.all_ic_history else R.drawable.ic_media_search)
        }
    }
}
