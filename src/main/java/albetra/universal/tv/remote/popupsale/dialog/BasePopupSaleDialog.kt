/*
 * Base for sale popups: wraps a data-bound layout in an AlertDialog with a transparent window and
 * feeds it the shared sale countdown while shown. show registers the dialog as a countdown
 * callback and starts the countdown before opening it; dismissal unregisters the callback and then
 * calls onDismissDialog.
 */
package albetra.universal.tv.remote.popupsale.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import albetra.universal.tv.remote.popupsale.CountDownSaleEvent
import albetra.universal.tv.remote.popupsale.PopupSaleApplication

abstract class BasePopupSaleDialog<B : ViewDataBinding>(context: Context, @LayoutRes layoutId: Int) :
    CountDownSaleEvent.CountDownSaleCallback {
    val binding: B = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
    /**
     * Declared after binding because property initializers run in order and the dialog needs
     * binding.root.
     */
    private val dialog: AlertDialog = AlertDialog.Builder(context).setView(binding.root).create().apply {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setOnDismissListener {
            PopupSaleApplication.get().countDownSale().removeCallback(this@BasePopupSaleDialog)
            onDismissDialog()
        }
    }

    abstract fun onShowDialog()

    abstract fun onDismissDialog()

    abstract fun countDown(hours: String, minute: String, second: String)

    override fun onTick(millisUntilFinished: Long) {
        // The formatter's result is read as hours, minutes and seconds strings, in that order.
        val time = PopupSaleApplication.formatCountdownTime(millisUntilFinished)
        countDown(time[0], time[1], time[2])
    }

    fun show() {
        PopupSaleApplication.get().apply {
            countDownSale().addCallback(this@BasePopupSaleDialog)
            startCountDown()
        }
        onShowDialog()
        dialog.show()
    }

    fun dismiss() = dialog.dismiss()
}
