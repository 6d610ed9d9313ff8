/*
 * Provides FragmentGameBinding.inflate as a plain function object, which GameFragment passes to
 * its base class.
 */
package albetra.universal.tv.remote.game

import android.view.LayoutInflater
import albetra.universal.tv.remote.databinding.FragmentGameBinding

internal object GameBindingInflater : (LayoutInflater) -> FragmentGameBinding {
    override fun invoke(inflater: LayoutInflater): FragmentGameBinding {
        return FragmentGameBinding.inflate(inflater)
    }
}
