/*
 * Shows an out-of-points prompt offering premium: the constructor shows the root, hides the extra
 * get panel and binds the premium and close buttons. Premium dismisses and then opens the purchase
 * screen through PurchaseActivity.startPurchase if a context is still available. showItemGet
 * reveals the hidden panel, makes a click on it dismiss the dialog, and returns the dialog so the
 * call can be chained.
 */
package albetra.universal.tv.remote.game.dialog

import android.app.Activity
import android.view.View
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.ViewOutOfPointBinding
import albetra.universal.tv.remote.media.ui.base.BaseAlertDialogBinding
import albetra.universal.tv.remote.purchase.PurchaseActivity
import albetra.universal.tv.remote.util.onClick
import albetra.universal.tv.remote.util.visible

class OutOfPointDialog(
    activity: Activity
) : BaseAlertDialogBinding<ViewOutOfPointBinding>(activity, R.layout.view_out_of_point) {

    init {
        binding.apply {
            viewRoot.visibility = View.VISIBLE
            viewGetOutOfPoint.visibility = View.GONE
            tvGetPremium.setOnClickListener { onGetPremiumClick(it) }
            ivCanOutOfPoint.setOnClickListener { onCloseClick(it) }
        }
    }

    override fun onShowDialog() = Unit

    override fun onDismissDialog() = Unit

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onGetPremiumClick(view: View) {
        dismiss()
        context?.also { PurchaseActivity.startPurchase(it) }
    }


    fun showItemGet(): OutOfPointDialog {
        binding.viewGetOutOfPoint.apply {
            visible()
            onClick {
                dismiss()
            }
        }
        return this
    }

}
