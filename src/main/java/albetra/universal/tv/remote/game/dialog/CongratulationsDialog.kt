/*
 * Shows the earned points with a leading plus sign, so 50 appears as +50, and dismisses itself
 * when the got-it button is tapped; the text and the click handler are bound in onShowDialog.
 */
package albetra.universal.tv.remote.game.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.DialogCongratulationsBinding
import albetra.universal.tv.remote.media.ui.base.BaseAlertDialogBinding

class CongratulationsDialog(
    activity: Activity, private val point: Int
) : BaseAlertDialogBinding<DialogCongratulationsBinding>(activity, R.layout.dialog_congratulations) {

    @SuppressLint("SetTextI18n")
    override fun onShowDialog() = with(binding) {
        binding.tvPoint.text = "+$point"
        binding.tvGotIt.setOnClickListener { onGotItClick(it) }
    }

    override fun onDismissDialog() = Unit

    private fun onGotItClick(view: View) {
        dismiss()
    }
}
