/*
 * Abstract DialogFragment that adds no members of its own; dialogs extend it.
 */
package albetra.universal.tv.remote.game.dialog

import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment()
