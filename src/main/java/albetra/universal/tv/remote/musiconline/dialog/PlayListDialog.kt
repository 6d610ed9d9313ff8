/*
 * Shows a selectable list of playlists and reports the user's choice through one callback, tagged
 * with one of the action codes below. setData fills the adapter with every entry unselected. Row
 * taps refresh the confirm button. Confirm or cancel fires the callback and then closes the
 * dialog. Nothing is reported unless addCallback has been called first.
 */
package albetra.universal.tv.remote.musiconline.dialog

import android.content.Context
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.DialogPlayListBinding
import albetra.universal.tv.remote.musiconline.adapter.PlayListAdapter
import albetra.universal.tv.remote.musiconline.model.ItemMenu
import albetra.universal.tv.remote.util.onClick
import com.zenrevo.tv.cast.model.music.PlayList
import com.obroria.designsystem.view.dialog.BaseAlertDialog

class PlayListDialog(context: Context) :
    BaseAlertDialog<DialogPlayListBinding>(context, R.layout.dialog_play_list) {

    /**
     * These are the action codes passed as the callback's first argument. Only ACTION_ADD carries
     * a list; the other two pass null.
     */
    companion object {
        const val ACTION_ADD = 1
        const val ACTION_CANCEL = 2
        const val ACTION_NEW = 3
    }

    /**
     * Set by setData, where a null argument leaves the earlier value in place.
     */
    var item: ItemMenu? = null
    private var callback: ((Int, List<PlayList>?) -> Unit)? = null
    private val adapter: PlayListAdapter by lazy {
        // Tapping the add-new row asks the owner to create a playlist but leaves the dialog open.
        // Every tap then enables confirm only while at least one row is selected.
        PlayListAdapter { data, view ->
            if (data.id == PlayList.ID_ADD_NEW) {
                callback?.invoke(ACTION_NEW, null)
            }

            val isEnable = adapter.currentList.any { it.isSelect }
            binding.tvOke.isEnabled = isEnable
            binding.tvOke.alpha = if (isEnable) 1.0f else 0.5f
        }.apply {
            viewType = 1
        }

    }

    init {
        binding.rvPlaylist.adapter = adapter
        binding.tvCancel.onClick {
            callback?.invoke(ACTION_CANCEL, null)
            dismiss()
        }

        binding.tvOke.onClick {
            callback?.invoke(ACTION_ADD, adapter.currentList.filter { it.isSelect })
            dismiss()
        }

    }

    fun addCallback(callback: (Int, List<PlayList>?) -> Unit): PlayListDialog {
        this.callback = callback
        return this
    }

    override fun onShowDialog() {
    }

    override fun onDismissDialog() {
    }

    fun setData(playlist: List<PlayList>, itemMenu: ItemMenu? = null): PlayListDialog {
        // This clears the flag on the passed objects themselves, so a selection from an earlier
        // showing does not carry over.
        adapter.submitList(playlist.map {
            it.isSelect = false
            it
        })
        itemMenu?.let {
            this.item = itemMenu
        }
        return this
    }

}
