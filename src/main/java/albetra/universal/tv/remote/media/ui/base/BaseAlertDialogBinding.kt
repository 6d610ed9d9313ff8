/*
 * Base for custom-layout alert dialogs: the subclass's layout is inflated into binding and wrapped
 * in an AlertDialog with a transparent window, the subclass fills views in onShowDialog and reacts
 * in onDismissDialog.
 */
package albetra.universal.tv.remote.media.ui.base

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseAlertDialogBinding<B : ViewDataBinding>(activity: Activity, @LayoutRes layoutId: Int) {
    val context: Context? = activity
    val binding: B = DataBindingUtil.inflate(activity.layoutInflater, layoutId, null, false)
    /**
     * Declared after binding because it uses binding.root; the dismiss listener runs
     * onDismissDialog on every dismissal, cancels included.
     */
    private val dialog: AlertDialog = AlertDialog.Builder(activity).setView(binding.root).create().apply {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setOnDismissListener { onDismissDialog() }
    }

    val isShowing: Boolean get() = dialog.isShowing

    abstract fun onShowDialog()

    abstract fun onDismissDialog()

    fun show(cancelable: Boolean = true) {
        dialog.setCancelable(cancelable)
        // Runs before dialog.show() so the views already hold their data when the dialog appears.
        onShowDialog()
        dialog.show()
    }

    fun dismiss() = dialog.dismiss()
}
