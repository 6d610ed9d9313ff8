/*
 * Feeds a ViewPager2 with fragments in the order they were added. It also keeps parallel lists of
 * tab titles and icon resource ids, which are read back by position. The page count comes from the
 * fragment list alone.
 */
package albetra.universal.tv.remote.media.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter : FragmentStateAdapter {
    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()
    private val mFragmentIconList = ArrayList<Int>()

    constructor(fragment: Fragment) : super(fragment)
    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    fun addFragment(fragment: Fragment, title: String? = null, tabIcon: Int? = null) {
        // An already attached fragment is skipped, but any title and icon given are still
        // appended. Index n in the three lists matches up only when every call adds all three.
        if (!fragment.isAdded) {
            mFragmentList.add(fragment)
        }
        title?.let { mFragmentTitleList.add(it) }
        tabIcon?.let { mFragmentIconList.add(it) }
    }

    fun clearData() {
        mFragmentList.clear()
        mFragmentIconList.clear()
        mFragmentTitleList.clear()
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance itself rather than building a new fragment.
        return mFragmentList[position]
    }

    override fun getItemCount(): Int = mFragmentList.size

    fun getTabIcon(position: Int): Int {
        return mFragmentIconList[position]
    }

    fun getTabTitle(position: Int): String {
        return mFragmentTitleList[position]
    }
}
