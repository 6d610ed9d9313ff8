/*
 * Wraps FragmentCastToBrowserBinding.inflate as a function object that CastToBrowserFragment
 * passes to its base class; one shared instance is created lazily on first use.
 */
package albetra.universal.tv.remote.media.ui.fragment.casttobrowser

import android.view.LayoutInflater
import albetra.universal.tv.remote.databinding.FragmentCastToBrowserBinding

class CastToBrowserBindingInflater private constructor() : (LayoutInflater) -> FragmentCastToBrowserBinding {
    override fun invoke(inflater: LayoutInflater): FragmentCastToBrowserBinding {
        return FragmentCastToBrowserBinding.inflate(inflater)
    }

    companion object {
        val instance by lazy { CastToBrowserBindingInflater() }
    }
}
