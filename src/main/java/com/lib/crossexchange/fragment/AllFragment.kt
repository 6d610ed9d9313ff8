/*
 * Shows the apps of the first category in the host activity's data, or a no-data view when there
 * is nothing to show. initView first fills the list from the current value through initList, then
 * observes later changes with the same rule. The reload button asks the activity to load the data
 * again.
 */
package com.lib.crossexchange.fragment

import android.view.View
import com.example.crossexchange.R
import com.example.crossexchange.databinding.FragmentAllCrossExchangeBinding

class AllFragment : BaseFragment<FragmentAllCrossExchangeBinding>() {
    override fun onLayout(): Int {
        return R.layout.fragment_all_cross_exchange
    }

    override fun initView() {
        initList()
        crossExchangeActivity?.let { activity ->
            activity.data?.observe(viewLifecycleOwner) { list ->
                if (list.isNullOrEmpty()) {
                    binding.viewNoData.visibility = View.VISIBLE
                } else {
                    // Index 0 is reachable because the empty case is handled above; the second
                    // category belongs to OtherFragment.
                    crossExchangeAdapter.setData(list[0].apps)
                    binding.viewNoData.visibility = View.GONE
                }
            }
        }
    }

    private fun initList() {
        val activity = crossExchangeActivity ?: return
        binding.rvCrossExchange.adapter = crossExchangeAdapter
        // A null value changes nothing here, so the no-data view keeps its layout default until
        // the observer fires.
        activity.data?.value?.let { list ->
            if (list.isNotEmpty()) {
                crossExchangeAdapter.setData(list[0].apps)
                binding.viewNoData.visibility = View.GONE
            } else {
                binding.viewNoData.visibility = View.VISIBLE
            }
        }
    }

    override fun setupListener() {
        binding.tvReload.setOnClickListener {
            crossExchangeActivity?.loadDataAgain()
        }
    }
}
