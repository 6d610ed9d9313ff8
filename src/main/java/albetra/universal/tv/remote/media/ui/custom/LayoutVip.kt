/*
 * Banner view that opens the purchase screen when tapped and hides itself once AppPreference
 * reports a purchase.
 */
package albetra.universal.tv.remote.media.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import albetra.universal.tv.remote.databinding.LayoutVipBinding
import albetra.universal.tv.remote.game.utils.AppPreference
import albetra.universal.tv.remote.purchase.PurchaseActivity

class LayoutVip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding = LayoutVipBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setOnClickListener { PurchaseActivity.startPurchase(context) }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Rechecked every time the window becomes visible, such as on returning from the purchase
        // screen, so a completed purchase hides the banner with no other code involved.
        if (visibility == VISIBLE) this.visibility = if (AppPreference.isPurchase) GONE else VISIBLE
    }
}
