/*
 * Shows the apps of the second category in the host activity's data, or a no-data view when there
 * is none. initView fills the list once from the current value through initList, then observes
 * later changes. The reload button asks the activity to load the data again.
 */
package com.lib.crossexchange.fragment

import android.view.View
import com.example.crossexchange.R
import com.example.crossexchange.databinding.FragmentOtherCrossExchangeBinding

class OtherFragment : BaseFragment<FragmentOtherCrossExchangeBinding>() {
    override fun onLayout(): Int {
        return R.layout.fragment_other_cross_exchange
    }

    override fun initView() {
        initList()
        crossExchangeActivity?.let { activity ->
            activity.data?.observe(viewLifecycleOwner) { list ->
                if (list.isNullOrEmpty() || list.size < 2) {
                    binding.viewNoData.visibility = View.VISIBLE
                } else {
                    crossExchangeAdapter.setData(list[1].apps)
                    binding.viewNoData.visibility = View.GONE
                }
            }
        }
    }

    private fun initList() {
        val activity = crossExchangeActivity ?: return
        binding.rvCrossExchange.adapter = crossExchangeAdapter
        activity.data?.value?.let { list ->
            if (list.size > 1) {
                crossExchangeAdapter.setData(list[1].apps)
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
