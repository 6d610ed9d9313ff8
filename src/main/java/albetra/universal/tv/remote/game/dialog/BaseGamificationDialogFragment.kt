/*
 * Base for dialog fragments that build their view from a ViewBinding factory and get a view model
 * of the subclass's chosen class. onCreate sets the bottom-sheet style, and onCreateView fetches
 * the view model and returns the binding root. onViewCreated then calls the subclass's
 * onCreatedView, so viewModel and binding are ready there.
 */
package albetra.universal.tv.remote.game.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.media.ui.base.BaseViewModel

abstract class BaseGamificationDialogFragment<B : ViewBinding, VM : BaseViewModel>(
    val bindingFactory: (inflater: LayoutInflater) -> B
) : BaseDialogFragment() {

    /**
     * Unset until onCreateView runs, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var viewModel: VM

    /**
     * Created on first use from layoutInflater and then kept, so onCreateView returns this same
     * root on every call.
     */
    protected val binding: B by lazy { bindingFactory(layoutInflater) }

    protected abstract fun getViewModel(): Class<VM>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this).get(getViewModel())

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onCreatedView(view, savedInstanceState)
    }

    protected abstract fun onCreatedView(view: View, savedInstanceState: Bundle?)
}
