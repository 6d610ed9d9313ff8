/*
 * Shared view model base. It exposes a lazily obtained DataBaseManager, the user's point count and
 * the total point count from AppPreference as read-only LiveData, and a factory for coroutine
 * exception handlers.
 */
package albetra.universal.tv.remote.media.ui.base

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import albetra.universal.tv.remote.database.DataBaseManager
import albetra.universal.tv.remote.game.utils.AppPreference

import kotlinx.coroutines.CoroutineExceptionHandler

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

open class BaseViewModel constructor(application: Application) : AndroidViewModel(application) {

    val dbManager by lazy { DataBaseManager.getInstance(application) }

    /**
     * Seeded once from AppPreference at construction; these values change again only when
     * updatePoint is called.
     */
    private val _yourPoint = MutableLiveData<Int>(AppPreference.point())
    val yourPoint: LiveData<Int> = _yourPoint

    private val _totalPoint = MutableLiveData<Int>(AppPreference.pointTotal())
    val totalPoint: LiveData<Int> = _totalPoint


    /**
     * The returned handler prints the exception and then runs actionFail if one was given, for
     * example to reset UI state after a failed launch.
     */
    protected open fun handlerException(actionFail: (() -> Unit)? = null): CoroutineExceptionHandler {
        return object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.printStackTrace()
                actionFail?.invoke()
            }
        }
    }

    /**
     * Assigns through value, which is LiveData's setValue, so it must be called on the main
     * thread.
     */
    fun updatePoint(){
        _yourPoint.value = AppPreference.point()
        _totalPoint.value = AppPreference.pointTotal()
    }
}
