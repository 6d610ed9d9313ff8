/*
 * Tells the user they are out of points and offers up to two ways forward. Getting more points
 * appears only when actionGetMorePoint is supplied, while going to purchase is always offered.
 * Each way dismisses the dialog before running its action. The close icon only dismisses.
 */
package albetra.universal.tv.remote.musiconline.dialog

import android.content.Context
import android.view.View
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.ViewOutOfPointBinding
import albetra.universal.tv.remote.util.gone
import albetra.universal.tv.remote.util.onClick
import albetra.universal.tv.remote.util.visible
import com.obroria.designsystem.view.dialog.BaseAlertDialog

class OutOfPointDialog(
    context: Context,
    private val actionGetMorePoint: (() -> Unit)? = null,
    private val actionGoToPurchase: () -> Unit,
) : BaseAlertDialog<ViewOutOfPointBinding>(context, R.layout.view_out_of_point) {

    override fun onShowDialog() {

    }

    override fun onDismissDialog() {
    }

    init {
        binding.viewRoot.visible()
        binding.ivCanOutOfPoint.setOnClickListener { onCloseClicked(it) }

        // Visibility is decided once, from the constructor argument. Passing null hides the option
        // for the dialog's whole lifetime.
        if (actionGetMorePoint == null) {
            binding.viewGetOutOfPoint.gone()
        } else {
            binding.viewGetOutOfPoint.visible()
        }
        // The action is optional, so it is called with ?. after the dismiss.
        binding.viewGetOutOfPoint.onClick {
            this@OutOfPointDialog.dismiss()
            actionGetMorePoint?.invoke()
        }
        binding.tvGetPremium.setOnClickListener { onGoToPurchaseClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * This action is a required constructor argument, so it is invoked without a null check.
     */
    private fun onGoToPurchaseClicked(view: View) {
        dismiss()
        actionGoToPurchase.invoke()
    }
}
