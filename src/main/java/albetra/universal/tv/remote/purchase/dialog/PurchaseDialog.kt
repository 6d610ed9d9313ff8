/*
 * Shows the purchase layout as a dialog fragment; tapping continue closes it, and any dismissal
 * then ends the hosting purchase screen.
 */
package albetra.universal.tv.remote.purchase.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import albetra.universal.tv.remote.databinding.DialogPurchaseBinding
import albetra.universal.tv.remote.purchase.PurchaseActivity

class PurchaseDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPurchaseBinding.inflate(inflater, container, false)
        // dismiss() leads into onDismiss below, so continue also closes the purchase screen.
        binding.tvContinue.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? PurchaseActivity)?.finish()
    }
}
