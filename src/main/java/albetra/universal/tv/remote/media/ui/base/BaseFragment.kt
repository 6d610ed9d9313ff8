/*
 * Empty open Fragment subclass that fragments can extend as a common base.
 */
package albetra.universal.tv.remote.media.ui.base

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {
}
