/*
 * Returns the fragment's arguments bundle, and throws IllegalStateException when the arguments
 * were never set.
 */
package albetra.universal.tv.remote.media.ui.fragment.castmediacontroller

import android.os.Bundle

import androidx.fragment.app.Fragment

internal class NavArgsBundleProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
