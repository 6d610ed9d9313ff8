/*
 * Single shared function object that inflates FragmentRemoteControlTab1Binding, passed to the
 * fragment's base class as its binding factory.
 */
package albetra.universal.tv.remote.remotecontrol.remotecontroltab1

import android.view.LayoutInflater
import albetra.universal.tv.remote.databinding.FragmentRemoteControlTab1Binding

internal object BindingInflater :
    (LayoutInflater) -> FragmentRemoteControlTab1Binding {
    override fun invoke(inflater: LayoutInflater): FragmentRemoteControlTab1Binding {
        return FragmentRemoteControlTab1Binding.inflate(inflater)
    }
}
