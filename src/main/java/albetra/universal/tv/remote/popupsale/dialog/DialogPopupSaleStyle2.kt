/*
 * Shows a second sale popup style whose cancel icon first runs an optional callback and then
 * dismisses. Its get button dismisses and opens PurchaseActivity unless the context already is
 * one. The callback is set through addCallback, which returns the dialog so the call can be
 * chained; countDown writes the given time strings into the hour, minute and second fields.
 */
package albetra.universal.tv.remote.popupsale.dialog

import android.content.Context
import android.view.View
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.DialogPopupSaleStyle2Binding
import albetra.universal.tv.remote.purchase.PurchaseActivity

class DialogPopupSaleStyle2(context: Context) : BasePopupSaleDialog<DialogPopupSaleStyle2Binding>(
    context, R.layout.dialog_popup_sale_style2
) {

    companion object {
        private fun onCancelClick(dialog: DialogPopupSaleStyle2, view: View?) {
            // The callback runs before dismiss; if addCallback was never called it is null and is
            // skipped.
            dialog.callback?.invoke()
            dialog.dismiss()
        }

        private fun onGetClick(dialog: DialogPopupSaleStyle2, context: Context, view: View?) {
            dialog.dismiss()
            if (context !is PurchaseActivity) {
                PurchaseActivity.startPurchase(context)
            }
        }
    }

    /**
     * Assigned only by addCallback; a second call replaces the earlier callback.
     */
    private var callback: (() -> Unit)? = null

    override fun onShowDialog() {
    }

    override fun onDismissDialog() {
    }

    override fun countDown(hours: String, minute: String, second: String) {
        binding?.tvHours?.text = hours
        binding?.tvMins?.text = minute
        binding?.tvSecs?.text = second
    }

    init {
        binding.ivCancel.setOnClickListener { view ->
            onCancelClick(
                this@DialogPopupSaleStyle2,
                view
            )
        }
        binding.tvGet.setOnClickListener { view ->
            onGetClick(
                this@DialogPopupSaleStyle2, context, view
            )
        }
    }

    /**
     * Returns this dialog so the callback can be set in the same expression that creates it.
     */
    fun addCallback(callback: () -> Unit): DialogPopupSaleStyle2 {
        this.callback = callback
        return this
    }
}
