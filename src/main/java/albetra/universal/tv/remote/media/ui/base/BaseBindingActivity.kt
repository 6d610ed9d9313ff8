/*
 * Activity base that sets a data-binding layout, creates the activity-scoped view model, then
 * calls setupView before setupData so data setup can rely on ready views.
 */
package albetra.universal.tv.remote.media.ui.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

abstract class BaseBindingActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {
    lateinit var binding: B
    lateinit var viewModel: VM

    abstract val layoutId: Int

    abstract fun getViewModel(): Class<VM>

    abstract fun setupData()

    abstract fun setupView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        // Lets LiveData used in the layout's binding expressions update views while this activity
        // is active.
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[getViewModel()]
        setupView(savedInstanceState)
        setupData()
    }
}
