/*
 * Base for the cross-exchange tab fragments. It inflates the subclass's data-binding layout, finds
 * the host activity, then calls initView and setupListener in that order once the view exists.
 * Each fragment builds its own adapter, whose item clicks go through CrossExchangeClickHandler to
 * launch the tapped app, or pass its package name to CPUtils.openMarket. Because binding is set in
 * onCreateView, subclasses may use it only from initView onward.
 */
package com.lib.crossexchange.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.lib.crossexchange.CrossExchangeActivity
import com.lib.crossexchange.adapter.CrossExchangeAdapter
import com.lib.crossexchange.model.CrossExchange
import com.lib.crossexchange.utils.CPUtils

abstract class BaseFragment<V : ViewDataBinding> : Fragment() {
    protected lateinit var binding: V
    /**
     * Stays null when the host is some other activity, so subclasses reach it only through safe
     * calls.
     */
    protected var crossExchangeActivity: CrossExchangeActivity? = null
    protected val crossExchangeAdapter = CrossExchangeAdapter(CrossExchangeClickHandler())

    @LayoutRes
    protected abstract fun onLayout(): Int
    abstract fun initView()
    abstract fun setupListener()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, onLayout(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (getActivity() is CrossExchangeActivity) {
            crossExchangeActivity = (getActivity() as CrossExchangeActivity?)
        }
        initView()
        setupListener()
    }

    // handle event when clicked on app
    inner class CrossExchangeClickHandler : (CrossExchange) -> Unit {
        override fun invoke(crossExchange: CrossExchange) {
            onAppClicked(crossExchange)
        }

        private fun onAppClicked(crossExchange: CrossExchange) {
            navigateToCHPlay(crossExchange.id)
        }
    }

    private fun navigateToCHPlay(packageName: String) {
        try {
            val ctx = context
            ctx?.run {
                // The CrossExchange id is used as the package name, and a null launch intent sends
                // the user to the market instead. Any exception from either path is printed and
                // not rethrown.
                val intentFromPackage = packageManager?.getLaunchIntentForPackage(packageName)
                if (intentFromPackage != null) {
                    startActivity(intentFromPackage)
                } else {
                    CPUtils.openMarket(this, packageName, CrossExchangeActivity.source)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
