/*
 * Backs a music search screen by paging song results for a query, saving each searched query with
 * a timestamp, and filling a suggestion list. Suggestions come from history alone for empty input,
 * or from matching history followed by online suggestions otherwise. All suggestion lookups run in
 * one replaceable job, so each new call cancels the previous one, and results reach observers
 * through LiveData posted from coroutines.
 */
package albetra.universal.tv.remote.musiconline.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import albetra.universal.tv.remote.browser.base.SingleLiveEvent
import albetra.universal.tv.remote.database.music.Song
import albetra.universal.tv.remote.musiconline.search.MusicPagingSource
import com.zenrevo.tv.cast.model.music.PlayList
import com.zenrevo.tv.cast.model.music.SuggestQuery
import com.ralveza.extractor.NewPipe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.zenrevo.tv.cast.model.music.HistorySearch

class SearchViewModel(application: Application) : BaseMusicOnlineViewModel(application) {

    var isReLoadData = false
    /**
     * Replaced on every suggestVideo call, so an outdated lookup stops at its next suspension
     * point and cannot post stale suggestions.
     */
    private var jobSuggest: Job? = null
    val lstSuggest = MutableLiveData<List<SuggestQuery>>()
    val showSuggest = SingleLiveEvent<Boolean>()

    init {
        // Resets the inherited default list to a single add-new entry before playlists load.
        playlistsDefault.clear()
        playlistsDefault.add(PlayList(PlayList.ID_ADD_NEW))
        loadAllPlayLists()
    }

    private fun getDefaultPageConfig(): PagingConfig {
        return PagingConfig(
            pageSize = MusicPagingSource.DEFAULT_PAGE_SIZE,
            enablePlaceholders = false
        )
    }

    private fun insertQueryToDb(query: String){
        viewModelScope.launch(handlerException()){
            withContext(Dispatchers.IO) {
                // The current time is stored with the query, giving each history entry a timestamp
                // every time it is searched.
                dbManager.musicDao().updateHistory(HistorySearch(query, System.currentTimeMillis()))
            }
        }
    }

    fun getHistorySearch() {
        viewModelScope.launch(handlerException()) {
            val result = withContext(Dispatchers.IO) {
                dbManager.musicDao().getHistorySearch()
            }.orEmpty().map { it.toSuggestQuery() }
            lstSuggest.postValue(result)
        }
    }

    fun searchMusic(query: String): LiveData<PagingData<Song>> {
        // Each call records the query, even if the returned LiveData is never observed.
        insertQueryToDb(query)
        // The factory builds a fresh MusicPagingSource whenever the pager needs a new source, all
        // for the same query.
        return Pager(
            config = getDefaultPageConfig(),
            pagingSourceFactory = {
                MusicPagingSource(query)
            }
        ).liveData
    }

    fun suggestVideo(query: String) {
        jobSuggest?.cancel()
        jobSuggest = Job()
        viewModelScope.launch(handlerException() + this.jobSuggest!!) {
            val lst = ArrayList<SuggestQuery>()
            if (query.isEmpty()) {
                // getHistorySearch launches its own coroutine outside jobSuggest, so a later
                // cancel does not stop this history load.
                getHistorySearch()
            } else {
                // The online and history lookups start together on the IO dispatcher, so their
                // waits overlap.
                val data = async(Dispatchers.IO) {
                    NewPipe.getService(0).suggestionExtractor.suggestionList(query)
                }
                val dataFromDb = async(Dispatchers.IO) {
                    dbManager.musicDao().getHistorySearchByKeyword("%$query%")
                }
                // Online suggestions are awaited first, but listed after the matching history entries
                val suggestions = data.await().map { SuggestQuery(it) }
                lst.addAll(dataFromDb.await().orEmpty().map { it.toSuggestQuery() })
                lst.addAll(suggestions)
                lstSuggest.postValue(lst)
            }
        }
    }
}
