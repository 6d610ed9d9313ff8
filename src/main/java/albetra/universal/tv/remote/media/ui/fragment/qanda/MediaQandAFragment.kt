/*
 * Shows the how-to-cast-media help screen. BindingInflater supplies the layout, getViewModel names
 * the view model type, and onCreatedView titles the toolbar and hides two of its icons.
 */
package albetra.universal.tv.remote.media.ui.fragment.qanda

import android.os.Bundle
import android.view.View
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.FragmentMediaQandaBinding
import albetra.universal.tv.remote.media.ui.base.BaseBindingFragment

class MediaQandAFragment : BaseBindingFragment<FragmentMediaQandaBinding, MediaQandAViewModel>(BindingInflater) {
    override fun getViewModel(): Class<MediaQandAViewModel> {
        return MediaQandAViewModel::class.java
    }

    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        binding.toolbarFAQ.tvTitleToolbar.text = getString(R.string.how_to_cast_media)
        // INVISIBLE rather than GONE keeps the icons' layout space, so the other toolbar views
        // stay in place.
        binding.toolbarFAQ.ivCastToolbar.visibility = View.INVISIBLE
        binding.toolbarFAQ.iv1Toolbar.visibility = View.INVISIBLE
    }

    override fun setupListener() {
        binding.toolbarFAQ.ivBackToolbar.setOnClickListener {
            // Routes through the dispatcher so registered back callbacks run; does nothing if the
            // fragment has no activity.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun setupObserver() {

    }
}
