/*
 * Asks the user whether to go on to the display-over-other-apps permission. Yes runs the optional
 * callback and then closes the dialog; No only closes it.
 */
package albetra.universal.tv.remote.musiconline.dialog

import android.content.Context
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.DialogRequestPermissonDisplayOverBinding
import albetra.universal.tv.remote.util.onClick
import com.obroria.designsystem.view.dialog.BaseAlertDialog

/**
 * The callback may be null, in which case Yes just closes the dialog.
 */
class RequestPermissionDisplayOverDialog(
    context: Context,
    private var callback: (() -> Unit)? = null
) :
    BaseAlertDialog<DialogRequestPermissonDisplayOverBinding>(
        context,
        R.layout.dialog_request_permisson_display_over
    ) {

    init {

        binding.tvYes.onClick {
            callback?.invoke()
            dismiss()
        }

        binding.tvNo.onClick {
            dismiss()
        }
    }

    override fun onDismissDialog() {
    }

    override fun onShowDialog() {
    }
}
