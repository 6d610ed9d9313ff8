/*
 * Base for full-screen dialogs built on view binding. The subclass supplies a binding factory; the
 * binding is created lazily from the fragment's inflater and returned as the dialog's view. Once
 * the view exists, init runs before setupListener, so listeners can rely on whatever init has set
 * up.
 */
package albetra.universal.tv.remote.media.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

import albetra.universal.tv.remote.R

abstract class BaseDialogFragment<B : ViewBinding>(val bindingFactory: (LayoutInflater) -> B) : DialogFragment() {

    /**
     * Created once on first access, normally in onCreateView, and reused on every later access.
     */
    protected val binding: B by lazy { bindingFactory.invoke(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature has to be requested before content is set, which is why it happens
        // here in onCreateDialog. The transparent window background lets the layout's own
        // background show through.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setupListener()
    }
    protected abstract fun init()
    protected abstract fun setupListener()
}
