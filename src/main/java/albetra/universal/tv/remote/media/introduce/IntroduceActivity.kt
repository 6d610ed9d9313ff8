/*
 * Shows four guide images in a ViewPager2 with a tab indicator, a next button and a skip button.
 * The pager adapter binds each page's image from pages by position, and a page-change callback
 * relabels the next button on the last page. Next on the last page and skip both end in done(),
 * which reads the launching intent to choose between returning to the caller and replacing the
 * task with the main screen.
 */
package albetra.universal.tv.remote.media.introduce

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.ItemGuideBinding
import albetra.universal.tv.remote.media.ui.base.BaseActivity
import albetra.universal.tv.remote.util.IS_GUIDE_COME_FROM_SETTING
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Guide pages with skip/next; from settings or a toolbar it just closes, in onboarding it opens the main screen. */
class IntroduceActivity : BaseActivity() {
    /**
     * List order is page order; the adapter, the relabel check and the next handler all use
     * pages.size, so adding an entry needs no other change.
     */
    private val pages = listOf(
        IntroModel(1, R.drawable.img_introduce1), IntroModel(2, R.drawable.img_introduce2),
        IntroModel(3, R.drawable.img_introduce3), IntroModel(4, R.drawable.img_introduce4)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_introduce)
        val pager = findViewById<ViewPager2>(R.id.viewpagerGuide)
        val next = findViewById<TextView>(R.id.tvNextGuide)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ItemGuideBinding.inflate(layoutInflater, parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                ItemGuideBinding.bind(holder.itemView).ivItemGuide.setImageResource(pages[position].res)
            }

            override fun getItemCount() = pages.size
        }
        // The empty tab configurator adds one untitled tab per page, so the TabLayout serves only
        // as a position indicator.
        TabLayoutMediator(findViewById<TabLayout>(R.id.indicatorGuide), pager) { _, _ -> }.attach()
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                next.setText(if (position == pages.size - 1) R.string.intro_start else R.string.next)
            }
        })
        // With four pages, presses on positions 0 to 2 advance one page; on position 3 the press
        // calls done() instead.
        next.setOnClickListener { if (pager.currentItem < pages.size - 1) pager.currentItem++ else done() }
        findViewById<TextView>(R.id.tvSkipGuide).setOnClickListener { done() }
    }

    private fun done() {
        if (!intent.getBooleanExtra(IS_GUIDE_COME_FROM_SETTING, false)) {
            // Without the settings flag this is onboarding, so the main screen starts in a fresh
            // task with the old one cleared, and back cannot return to the guide.
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        finish()
    }
}
