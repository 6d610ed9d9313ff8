/*
 * Base fragment that inflates the given layout; its ad hook only hides the supplied container, so
 * nothing is shown there.
 */
package albetra.universal.tv.remote.browser.fragment

import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class AdFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    fun loadAdOnViewCreated(adViewContainer: FrameLayout) {
        adViewContainer.visibility = View.GONE
    }
}
