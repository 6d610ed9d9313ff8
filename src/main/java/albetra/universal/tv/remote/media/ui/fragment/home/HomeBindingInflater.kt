/*
 * Function object that inflates FragmentHomeBinding from a LayoutInflater; HomeFragment hands it
 * to BaseBindingFragment.
 */
package albetra.universal.tv.remote.media.ui.fragment.home

import android.view.LayoutInflater
import albetra.universal.tv.remote.databinding.FragmentHomeBinding

internal object HomeBindingInflater : (LayoutInflater) -> FragmentHomeBinding {
    override fun invoke(layoutInflater: LayoutInflater): FragmentHomeBinding =
        FragmentHomeBinding.inflate(layoutInflater)
}
