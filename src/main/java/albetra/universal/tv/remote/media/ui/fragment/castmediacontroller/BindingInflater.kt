/*
 * Stateless function object that inflates the cast media controller's view binding from a given
 * LayoutInflater.
 */
package albetra.universal.tv.remote.media.ui.fragment.castmediacontroller

import android.view.LayoutInflater

import albetra.universal.tv.remote.databinding.FragmentCastMediaControllerBinding

internal object BindingInflater : (LayoutInflater) -> FragmentCastMediaControllerBinding {
    override fun invoke(inflater: LayoutInflater) = FragmentCastMediaControllerBinding.inflate(inflater)
}
