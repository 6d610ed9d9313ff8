/*
 * Shows a sale popup that fills its description from the app's sale time pair and wires its two
 * buttons when it is created. The cancel icon only dismisses, while the get button dismisses and
 * opens PurchaseActivity unless the dialog's context already is one. countDown writes the hour,
 * minute and second strings it receives into the three time fields.
 */
package albetra.universal.tv.remote.popupsale.dialog

import android.content.Context
import android.view.View
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.DialogPopupSaleStyle1Binding
import albetra.universal.tv.remote.popupsale.PopupSaleApplication
import albetra.universal.tv.remote.purchase.PurchaseActivity

class DialogPopupSaleStyle1(context: Context) : BasePopupSaleDialog<DialogPopupSaleStyle1Binding>(
    context, R.layout.dialog_popup_sale_style1
) {

    companion object {
        private fun onCancelClick(dialog: DialogPopupSaleStyle1, view: View?) {
            dialog.dismiss()
        }

        private fun onGetClick(dialog: DialogPopupSaleStyle1, context: Context, view: View?) {
            dialog.dismiss()
            // When the dialog was opened from PurchaseActivity itself, no second purchase screen
            // is started.
            if (context !is PurchaseActivity) {
                PurchaseActivity.startPurchase(context)
            }
        }
    }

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
        // The description is set only when exactly two values come back, which fill both
        // placeholders of big_sale_for_you_des; any other size keeps the layout's own text.
        val timeConfig = PopupSaleApplication.Companion.get().timeSale
        if (timeConfig.size == 2) {
            binding.tvDes.text =
                context.getString(R.string.big_sale_for_you_des, timeConfig[0], timeConfig[1])
        }
        binding.ivCancel.setOnClickListener { view ->
            onCancelClick(
                this@DialogPopupSaleStyle1,
                view
            )
        }
        binding.tvGet.setOnClickListener { view ->
            onGetClick(
                this@DialogPopupSaleStyle1, context, view
            )
        }
    }
}
