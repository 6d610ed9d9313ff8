/*
 * Wraps FragmentMediaQandaBinding.inflate as a function object, so it can be passed to the base
 * fragment's constructor.
 */
package albetra.universal.tv.remote.media.ui.fragment.qanda

import android.view.LayoutInflater
import albetra.universal.tv.remote.databinding.FragmentMediaQandaBinding

internal object BindingInflater : Function1<LayoutInflater, FragmentMediaQandaBinding> {
    override fun invoke(inflater: LayoutInflater): FragmentMediaQandaBinding {
        return FragmentMediaQandaBinding.inflate(inflater)
    }
}
