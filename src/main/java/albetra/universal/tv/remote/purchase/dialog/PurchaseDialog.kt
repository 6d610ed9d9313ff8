package albetra.universal.tv.remote.purchase.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import albetra.universal.tv.remote.databinding.DialogPurchaseBinding

class PurchaseDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPurchaseBinding.inflate(inflater, container, false)
        binding.tvContinue.setOnClickListener { dismiss() }
        return binding.root
    }
}
