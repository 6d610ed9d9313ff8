/*
 * Collects a name for a new playlist and reports it through the callback set with addCallback.
 * Cancel reports null, and confirm reports the typed text unless it is blank. A text watcher ties
 * the clear icon's visibility to the field's contents. Each click handler reads the callback at
 * the moment of the tap, so the callback must be set before the buttons are used.
 */
package albetra.universal.tv.remote.musiconline.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.DialogAddPlaylistBinding
import albetra.universal.tv.remote.util.onClick
import albetra.universal.tv.remote.util.show
import com.obroria.designsystem.view.dialog.BaseAlertDialog

class AddPlaylistDialog(private val context: Context) : BaseAlertDialog<DialogAddPlaylistBinding>(context, R.layout.dialog_add_playlist) {

    /**
     * Null until addCallback runs; a tap before then only dismisses the dialog.
     */
    private var callback: ((String?) -> Unit)? = null

    /**
     * Returns the dialog itself so that setup and showing can be chained.
     */
    fun addCallback(callback: ((String?) -> Unit)?): AddPlaylistDialog {
        this.callback = callback
        return this
    }

    init {
        binding.tvCancel.onClick {
            callback?.invoke(null)
            this@AddPlaylistDialog.dismiss()
        }
        binding.tvRenameDialog.onClick {
            val nameResult = binding.edtNameAddPlaylist.text.toString()
            // Whitespace-only input such as three spaces counts as blank, so it shows a toast
            // instead of calling back. The dismiss below still runs, so the caller hears nothing
            // for that attempt.
            if (nameResult.isEmpty() || nameResult.isBlank()) {
                context?.let { c ->
                    Toast.makeText(c, R.string.enter_playlist_name, Toast.LENGTH_SHORT).show()
                }
            } else {
                callback?.invoke(nameResult)

            }
            this@AddPlaylistDialog.dismiss()
        }
        binding.ivClearTextAddPlaylist.onClick {
            binding.edtNameAddPlaylist.text?.clear()
        }
        binding.edtNameAddPlaylist.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // True only when the text holds a non-whitespace character, so a single space
                // hides the icon.
                binding.ivClearTextAddPlaylist.show(!s.isNullOrBlank() && !s.isNullOrEmpty())
            }
        })
    }

    override fun onShowDialog() {

    }

    override fun onDismissDialog() {
    }
}
