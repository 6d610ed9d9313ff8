/*
 * Music search screen with two panes, suggestions while typing and paged results after a search.
 * Text changes refresh suggestions through the view model. A submitted query, from the keyboard's
 * search action or a tapped suggestion, switches to the results pane and observes a new paging
 * stream from searchMusic. A result tap plays the song or, when the screen was opened from drive
 * mode, goes back to drive mode; load states drive the progress bar and the no-result view.
 */
package albetra.universal.tv.remote.musiconline.activity.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.database.music.Song
import albetra.universal.tv.remote.databinding.FragmentSearchMusicBinding
import albetra.universal.tv.remote.musiconline.adapter.SearchAdapter
import albetra.universal.tv.remote.musiconline.adapter.SearchStateAdapter
import albetra.universal.tv.remote.musiconline.adapter.SearchSuggestAdapter
import albetra.universal.tv.remote.musiconline.fragment.BaseMusicOnlineFragment
import albetra.universal.tv.remote.musiconline.model.ItemMenu
import albetra.universal.tv.remote.musiconline.viewmodel.SearchViewModel
import albetra.universal.tv.remote.util.gone
import albetra.universal.tv.remote.util.onClick
import albetra.universal.tv.remote.util.show

class SearchMusicFragment :
    BaseMusicOnlineFragment<FragmentSearchMusicBinding, SearchViewModel>(FragmentSearchMusicBinding::inflate) {
    override fun getViewModel() = SearchViewModel::class.java

    private val adapter by lazy { SearchAdapter() }
    private val suggestAdapter by lazy {
        // When search is true the suggestion is searched at once; when false it is only copied
        // into the box for editing.
        SearchSuggestAdapter { query, search ->
            if (search) search(query) else binding.svSearchMusic.setText(query)
        }
    }
    private var result: LiveData<PagingData<Song>>? = null

    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        binding.ivMicSearch.gone()
        binding.rcSuggest.adapter = suggestAdapter
        binding.rcvSearchMusic.adapter = adapter.withLoadStateFooter(SearchStateAdapter { adapter.retry() })
        showSuggest(true)
        // Asks for suggestions with an empty query so the pane has content before any typing.
        viewModel.suggestVideo("")
    }

    override fun setupListener() {
        binding.imgBack.onClick { onBack() }
        binding.imgClear.onClick { binding.svSearchMusic.setText("") }
        binding.svSearchMusic.doAfterTextChanged {
            binding.imgClear.show(!it.isNullOrEmpty())
            showSuggest(true)
            viewModel.suggestVideo(it.toString().trim())
        }
        // Returns true only for the search action, so other IME actions keep their default
        // handling.
        binding.svSearchMusic.setOnEditorActionListener { v, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search(v.text.toString()) }
        }
        adapter.itemClick = { _, song ->
            if (SearchMusicFragmentArgs.fromBundle(requireArguments()).isFromDriveMode) {
                // Drive mode comes back without blurring; its background follows the picked song from here.
                mainViewModel.blur(song.thumb, context)
                findNavController().navigate(SearchMusicFragmentDirections.actionSearchMusicFragmentToDriveModeFragment())
            } else navigateToPlayMusic(binding.viewLoadingAds.viewLoading)
        }
        adapter.menuClick = { song, menu, _ ->
            when (menu.id) {
                ItemMenu.ID_ADD_FAVORITE -> addToPlayList(menu, song)
                ItemMenu.ID_ADD_PLAYLIST -> showDialogPlaylist(menu, song, viewModel.playlists)
                ItemMenu.ID_SHARE -> shareSong(song)
            }
        }
        adapter.addLoadStateListener {
            val refresh = it.source.refresh
            binding.pbLoading.show(refresh is LoadState.Loading)
            // The no-result view shows after a failed load, or after a finished load that reached
            // the end with no items.
            binding.layoutNoResourceSearch.show(refresh is LoadState.Error
                    || refresh is LoadState.NotLoading && it.append.endOfPaginationReached && adapter.itemCount < 1)
        }
    }

    override fun setupObserver() {
        viewModel.lstSuggest.observe(viewLifecycleOwner) { suggestAdapter.data = it }
    }

    private fun search(query: String) {
        if (query.isBlank()) return
        // setText fires the text watcher, which reopens suggestions and requests new ones, so the
        // pane must be hidden after this call.
        binding.svSearchMusic.setText(query)
        binding.svSearchMusic.setSelection(query.length)
        showSuggest(false)
        // The old stream's observers are removed first so pages from a previous query stop being
        // submitted into the shared adapter.
        result?.removeObservers(viewLifecycleOwner)
        // The box keeps the query as given, but the search runs on the trimmed text.
        result = viewModel.searchMusic(query.trim()).also {
            it.observe(viewLifecycleOwner) { data -> adapter.submitData(lifecycle, data) }
        }
    }

    private fun showSuggest(isShow: Boolean) {
        binding.llSuggest.show(isShow)
        binding.llResult.show(!isShow)
    }
}
