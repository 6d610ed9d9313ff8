/*
 * Exposes the stored check-in records as LiveData and forwards lookups, inserts and a full delete
 * to the check-in DAO, running each database call on the IO dispatcher.
 */
package albetra.universal.tv.remote.game.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import albetra.universal.tv.remote.database.game.CheckIn
import albetra.universal.tv.remote.media.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckInViewModel(application: Application) : BaseViewModel(application) {
    private var _checkIns: MutableLiveData<List<CheckIn>> = MutableLiveData()
    val checkIns: LiveData<List<CheckIn>> = _checkIns

    init {
        getCheckInList()
    }

    private fun getCheckInList() {
        // postValue is needed because this runs off the main thread; the list is loaded in init
        // and reloaded only after deleteAll.
        viewModelScope.launch(Dispatchers.IO + handlerException()) {
            _checkIns.postValue(dbManager.checkInDao().getCheckInNoFlow())
        }
    }

    fun deleteAll() {
        viewModelScope.launch(Dispatchers.IO + handlerException()) {
            dbManager.checkInDao().deleteAll()
            getCheckInList()
        }
    }

    suspend fun getCheckInByDay(day: Long): CheckIn? {
        return withContext(viewModelScope.coroutineContext + Dispatchers.IO + handlerException()) {
            dbManager.checkInDao().getCheckInByDay(day)
        }
    }

    /**
     * Does not reload checkIns, so observers keep the old list until deleteAll refreshes it.
     */
    fun insertCheckIn(checkIn: CheckIn) {
        viewModelScope.launch(Dispatchers.IO + handlerException()) {
            dbManager.checkInDao().insertCheckIn(checkIn)
        }
    }
}
