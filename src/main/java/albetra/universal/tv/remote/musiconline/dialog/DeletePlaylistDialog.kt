/*
 * Asks the user to confirm deleting a playlist and closes after either button. The answer goes to
 * the callback from addCallback, true for yes and false for no. The show overload can replace the
 * title and description before the dialog appears.
 */
package albetra.universal.tv.remote.musiconline.dialog

import android.content.Context
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.DialogDeletePlaylistBinding
import albetra.universal.tv.remote.util.onClick
import com.obroria.designsystem.view.dialog.BaseAlertDialog

class DeletePlaylistDialog(context: Context) : BaseAlertDialog<DialogDeletePlaylistBinding>(context, R.layout.dialog_delete_playlist) {
    /**
     * Null until addCallback runs, so an answer given before then is dropped.
     */
    private var resultCallback: ((Boolean) -> Unit)? = null

    fun addCallback(callback: (Boolean) -> Unit): DeletePlaylistDialog {
        this.resultCallback = callback
        return this
    }

    init {
        binding.tvYes.onClick {
            resultCallback?.invoke(true)
            this@DeletePlaylistDialog.dismiss()
        }
        binding.tvNo.onClick {
            resultCallback?.invoke(false)
            this@DeletePlaylistDialog.dismiss()
        }
    }

    /**
     * A null argument keeps whatever text the layout already holds. The fields are set before
     * showing, so the dialog opens with the new text.
     */
    fun show(title: String? = null, des: String? = null): DeletePlaylistDialog {
        if (des != null) binding.tvDes.text = des
        if (title != null) binding.tvTitle.text = title
        show()
        return this
    }

    override fun onShowDialog() {

    }

    override fun onDismissDialog() {

    }
}
