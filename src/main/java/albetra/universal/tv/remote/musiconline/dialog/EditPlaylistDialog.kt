/*
 * Lets the user rename a playlist. show(name) prefills the field with the current name. Confirm
 * passes the edited text to the callback from addCallback unless the text is blank. Cancel only
 * closes and reports nothing, unlike the add dialog, which reports null.
 */
package albetra.universal.tv.remote.musiconline.dialog

import android.content.Context
import android.widget.Toast
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.DialogEditPlaylistBinding
import albetra.universal.tv.remote.util.onClick
import com.obroria.designsystem.view.dialog.BaseAlertDialog

class EditPlaylistDialog(context: Context) : BaseAlertDialog<DialogEditPlaylistBinding>(context, R.layout.dialog_edit_playlist) {

    private var resultCallback: ((String) -> Unit)? = null

    init {
        binding.tvCancel.onClick { this@EditPlaylistDialog.dismiss() }
        binding.tvRenameDialog.onClick {
            val nameResult = binding.renameField.text.toString()
            // Blank or whitespace-only input shows a toast and skips the callback. The dismiss
            // that follows runs in both branches, so a blank rename also closes the dialog.
            if (nameResult.isEmpty() || nameResult.isBlank()) {
                context?.let { c ->
                    Toast.makeText(c, R.string.enter_playlist_name, Toast.LENGTH_SHORT).show()
                }
            } else {
                resultCallback?.invoke(nameResult)
            }
            this@EditPlaylistDialog.dismiss()
        }
    }

    /**
     * Passing null clears any earlier callback, which leaves confirm able only to dismiss.
     */
    fun addCallback(callback: ((String) -> Unit)?): EditPlaylistDialog {
        this.resultCallback = callback
        return this
    }

    fun show(name: String): EditPlaylistDialog {
        // Filled before showing so the user starts editing from the existing name.
        binding.renameField.setText(name)
        this.show()
        return this
    }

    override fun onShowDialog() {

    }

    override fun onDismissDialog() {

    }
}
