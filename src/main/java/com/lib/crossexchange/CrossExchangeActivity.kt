/*
 * Sets up a two-page pager with matching tabs, then loads the category list into data, a LiveData
 * field reachable through this activity. Tabs and pages are matched by position, so titles[i] must
 * describe createFragment(i). open records the caller's source and package in companion fields
 * before starting the screen.
 */
package com.lib.crossexchange

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.example.crossexchange.R
import com.google.android.material.tabs.TabLayoutMediator
import com.lib.crossexchange.config.CPCrossExInventoryManager
import com.lib.crossexchange.fragment.AllFragment
import com.lib.crossexchange.fragment.OtherFragment
import com.lib.crossexchange.model.CategoryCrossExchange

/**
 * The "other apps" screen: two tabs (category 0 and 1) over the cached cross-promotion list.
 */
class CrossExchangeActivity : AppCompatActivity() {
    /**
     * Written by loadDataAgain; as LiveData requires, the value must be set on the main thread.
     */
    var data: MutableLiveData<List<CategoryCrossExchange>?>? = MutableLiveData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cross_exchange)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        val pager = findViewById<ViewPager2>(R.id.viewPager)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment = if (position == 0) AllFragment() else OtherFragment()
        }
        val titles = intArrayOf(R.string.title_tab_all_cross_exchange, R.string.title_tab_other_cross_exchange)
        // The mediator needs the pager's adapter set first, which the lines above ensure.
        TabLayoutMediator(findViewById(R.id.tabLayout), pager) { tab, i -> tab.setText(titles[i]) }.attach()
        loadDataAgain()
    }

    /** The cache written at start-up, else a fresh read of the remote/bundled config. */
    fun loadDataAgain() {
        val manager = CPCrossExInventoryManager.get()
        // The elvis uses fetchConfig only when the cached value is null; an empty cached list is
        // kept as it is.
        data?.value = manager.getCategoryCrossExchanges(this) ?: manager.fetchConfig(this)
    }

    companion object {
        /**
         * Process-wide and overwritten by each open call, so they reflect the latest caller and
         * start empty again in a new process.
         */
        var source = ""
        var currentPackageName = ""

        fun open(activity: Activity, source: String) {
            this.source = source
            currentPackageName = activity.packageName
            activity.startActivity(Intent(activity, CrossExchangeActivity::class.java))
        }
    }
}
