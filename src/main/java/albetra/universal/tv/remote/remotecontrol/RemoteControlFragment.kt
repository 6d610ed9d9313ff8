/*
 * Shows the main remote screen: a three-tab pager of remote layouts plus toolbar, power and home
 * buttons that send keys to a TV over IR, to a Samsung smart TV, or as Android TV key codes with
 * the app's key and power controls. onCreatedView decides IR mode from the host activity's intent,
 * then builds the pager and its tab strip; onResume rebuilds both when VIP status no longer
 * matches the locked second tab. The shared tabSelectListener blocks the second tab for non-VIP
 * users by opening the purchase screen and restoring the previous tab, using prePositionTab and
 * isNavigatePurchase as shared state.
 */
package albetra.universal.tv.remote.remotecontrol

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.FragmentRemoteControlBinding
import albetra.universal.tv.remote.event.FireBaseLogEvents
import albetra.universal.tv.remote.media.CastMediaApplication
import albetra.universal.tv.remote.media.introduce.IntroduceActivity
import albetra.universal.tv.remote.media.ui.adapter.FragmentAdapter
import albetra.universal.tv.remote.media.ui.base.BaseBindingFragment
import albetra.universal.tv.remote.media.utils.Utils
import albetra.universal.tv.remote.remotecontrol.remotecontroltab1.RemoteControlTab1Fragment
import albetra.universal.tv.remote.remotecontrol.remotecontroltab2.RemoteControlTab2Fragment
import albetra.universal.tv.remote.remotecontrol.remotecontroltab3.RemoteControlTab3Fragment
import albetra.universal.tv.remote.samsumg.model.DBHelper
import albetra.universal.tv.remote.samsumg.utils.SendCommandTV
import albetra.universal.tv.remote.setting.SettingActivity
import albetra.universal.tv.remote.util.LogUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.transition.MaterialFadeThrough
import com.orhanobut.hawk.Hawk
import com.remotetv.samsungtv.remote.Remotemessage

class RemoteControlFragment :
    BaseBindingFragment<FragmentRemoteControlBinding, RemoteControlViewModel>(
        FragmentRemoteControlBinding::inflate
    ) {
    /**
     * Obtained once from SendCommandTV.getInstance in onCreatedView and kept for later button
     * clicks.
     */
    private var sendCommandSamSungTV: SendCommandTV? = null
    /**
     * Read from the activity intent in onCreatedView; while true, the power and home buttons send
     * IR commands instead of network ones.
     */
    private var isIRMode: Boolean = false
    private var mainActivity: MainActivity? = null
    /**
     * False until renderTabLayer first runs; it chooses between filling the tab strip by hand and
     * attaching a TabLayoutMediator.
     */
    private var isAddTabLayoutListener: Boolean = false
    /**
     * Last tab other than index 1 that the user opened, restored after the purchase screen is
     * shown.
     */
    private var prePositionTab: Int = 0
    private var isNativeLoaded: Boolean = false

    override fun getViewModel(): Class<RemoteControlViewModel> {
        return RemoteControlViewModel::class.java
    }

    /**
     * Lazy, so the same adapter outlives view recreation; callers must clear it before adding
     * fragments again.
     */
    private val fragmentAdapter: FragmentAdapter by lazy {
        FragmentAdapter(this)
    }

    /**
     * Allows one purchase navigation per tap on the locked tab; reset when any other tab is
     * selected.
     */
    private var isNavigatePurchase: Boolean = true

    /**
     * Builds one unselected tab per pager item with that item's icon, then selects the tab at the
     * pager's current item, clamped to the last tab. Example: pager at item 2 with three tabs
     * gives lastIndex 2 and selects tab 2.
     */
    private fun populateTabsFromPagerAdapter() {
        binding.tabLayoutRemoteControl.removeAllTabs()
        binding.viewPagerRemoteControl.adapter?.apply {
            val tabCount = itemCount
            for (i in 0 until tabCount) {
                val eachTab = binding.tabLayoutRemoteControl.newTab()
                context?.let {
                    eachTab.setIcon(
                        ContextCompat.getDrawable(
                            it,
                            fragmentAdapter.getTabIcon(i)
                        )
                    )
                }
                binding.tabLayoutRemoteControl.addTab(eachTab, false)
            }

            if (tabCount > 0) {
                val lastIndex = binding.tabLayoutRemoteControl.tabCount - 1
                val indexToSelect = binding.viewPagerRemoteControl.currentItem.coerceAtMost(lastIndex)
                // Selecting only on a change avoids an extra onTabSelected call; after
                // removeAllTabs and unselected adds, no tab is selected, so this usually fires.
                if (indexToSelect != binding.tabLayoutRemoteControl.selectedTabPosition)
                    binding.tabLayoutRemoteControl.selectTab(
                        binding.tabLayoutRemoteControl.getTabAt(
                            indexToSelect
                        )
                    )
            }
        }
    }

    private fun renderTabLayer() {
        // Later calls, which come from onResume, link tabs and pager with a mediator, but only for
        // VIP users; the first call fills tabs manually.
        if (isAddTabLayoutListener) {
            if (Utils.isVip()) {
                TabLayoutMediator(
                    binding.tabLayoutRemoteControl,
                    binding.viewPagerRemoteControl
                ) { tab, position ->
                    tab.icon = ContextCompat.getDrawable(
                        requireContext(),
                        fragmentAdapter.getTabIcon(position)
                    )
                }.attach()
            }
        } else {
            populateTabsFromPagerAdapter()
        }
        // Removing before adding keeps the listener registered once, however often this method
        // runs.
        binding.tabLayoutRemoteControl.removeOnTabSelectedListener(tabSelectListener)
        binding.tabLayoutRemoteControl.addOnTabSelectedListener(tabSelectListener)
        isAddTabLayoutListener = true
    }

    private fun renderViewPager() {
        // Swiping is off, so pages change only through tab selection, where the locked tab can be
        // intercepted.
        binding.viewPagerRemoteControl.isSaveEnabled = false
        binding.viewPagerRemoteControl.isUserInputEnabled = false
        fragmentAdapter.addFragment(
            fragment = RemoteControlTab1Fragment.create(),
            tabIcon = R.drawable.ic_remote_control_tab1_selector
        )
        // The second page is always added; only its icon differs, and onResume compares that icon
        // to detect a stale non-VIP layout.
        if (Utils.isVip()) {
            fragmentAdapter.addFragment(
                fragment = RemoteControlTab2Fragment.create(),
                tabIcon = R.drawable.ic_remote_control_tab2_selector
            )
        } else {
            fragmentAdapter.addFragment(
                fragment = RemoteControlTab2Fragment.create(),
                tabIcon = R.drawable.ic_remote_control_tab2_unvip
            )
        }
        fragmentAdapter.addFragment(
            fragment = RemoteControlTab3Fragment.create(),
            tabIcon = R.drawable.ic_remote_control_tab3_selector
        )
        // Setting the adapter last means it already holds all three fragments when tabs are built
        // from itemCount.
        binding.viewPagerRemoteControl.adapter = fragmentAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    /**
     * Order matters: IR state is set up before the bottom layout is told its mode, and the adapter
     * is cleared before renderViewPager so a recreated view does not add duplicate pages.
     */
    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        setUpBackPress()
        binding.toolbarRemoteControl.apply {
            setImageCastState(ivCastToolbar, lottieViewCast)
        }
        activity?.apply {
            if (sendCommandSamSungTV == null)
                sendCommandSamSungTV = SendCommandTV.getInstance(this)
        }
        // A missing activity or extra counts as network mode.
        isIRMode = activity?.intent?.getBooleanExtra(
            albetra.universal.tv.remote.samsumg.utils.Utils.IS_IR_MODE,
            false
        ) ?: false
        if (isIRMode) {
            // IR mode copies the database and loads the IR button list for the model name saved in
            // Hawk, falling back to the default model name.
            DBHelper.getInstance(requireContext()).copyDataBase(requireContext())
            sendCommandSamSungTV?.setIrManager()
            sendCommandSamSungTV?.loadListButtonIRSamsung(
                Hawk.get(
                    "ir save model name",
                    albetra.universal.tv.remote.samsumg.utils.Utils.MODEL_NAME_DEFAULT
                )
            )
        }
        binding.layoutBottomRemoteControl.setIRMode(isIRMode)
        fragmentAdapter.clearData()
        renderViewPager()
        renderTabLayer()
        if (!Utils.isVip()) {
            binding.ivShutdownRemoteControl.setImageResource(R.drawable.ic_remote_control_shutdonw_unvip)
        } else {
            binding.ivShutdownRemoteControl.setImageResource(R.drawable.ic_remote_control_shutdown)
        }
        // Smart Samsung buttons are loaded only when a TV is connected and the app's Samsung check
        // is true.
        if (CastMediaApplication.getInstance().mTV?.isConnected == true && Utils.isSamSungTV()) {
            sendCommandSamSungTV?.loadListButtonSmartSamsung()
        }
        if (CastMediaApplication.getInstance().mTV?.friendlyName == null) {
            getString(R.string.remote)
        }
    }

    override fun onResume() {
        super.onResume()
        // When the user is now VIP but page 1 still has the non-VIP icon, pages and tabs are
        // rebuilt; the flag is already true, so renderTabLayer attaches the mediator.
        if (Utils.isVip()) {
            binding.apply {
                ivShutdownRemoteControl.setImageResource(R.drawable.ic_remote_control_shutdown)

                if (fragmentAdapter.getTabIcon(1) == R.drawable.ic_remote_control_tab2_unvip) {
                    fragmentAdapter.clearData()
                    renderViewPager()
                    renderTabLayer()
                }
            }
        }
    }

    override fun setupListener() {
        // The host is cached only when it is a MainActivity, otherwise mainActivity stays null.
        activity?.apply {
            if (this is MainActivity)
                mainActivity = this
        }
        binding.toolbarRemoteControl.apply {
            ivIntroToolbar.setOnClickListener {
                context?.let {
                    val intent = Intent(it, IntroduceActivity::class.java)
                    intent.putExtra("is_guide_come_from_setting", true)
                    startActivity(intent)
                }
            }
            ivCastToolbar.setOnClickListener {
                FireBaseLogEvents.getInstance().log("AR_MAIN_CLICK_CAST_CONNECT")
                navigateToConnecting()
            }
            // The animated cast icon runs the shared cast click handler, passing navigateUp as its
            // callback.
            lottieViewCast.setOnClickListener {
                FireBaseLogEvents.getInstance().log("AR_MAIN_CLICK_CAST_DISCONNECT")
                icCastToolbarClickListener(lottieViewCast, ivCastToolbar) {
                    findNavController().navigateUp()
                }
            }
            // Settings is opened through resultLauncher so its result can be handled by the base
            // fragment.
            ivSettingToolbar.setOnClickListener {
                FireBaseLogEvents.getInstance().log("AR_MAIN_CLICK_SETTING")
                val intent = Intent(requireActivity(), SettingActivity::class.java)
                resultLauncher.launch(intent)
            }
        }
        binding.apply {
            ivShutdownRemoteControl.setOnClickListener {
                FireBaseLogEvents.getInstance().log("AR_MAIN_CLICK_TURN_OFF_TV")
                // Power needs IR or a connected TV; else the user is sent to connect, and non-VIP
                // users are sent to purchase instead of sending the command.
                if (isIRMode || CastMediaApplication.getInstance().mTV?.isConnected == true) {
                    if (!Utils.isVip()) {
                        navigateToPurchase()
                    } else {
                        // Routing order: IR first, then Samsung smart TV, and only otherwise an
                        // Android TV power key followed by the app's power-off control.
                        when {
                            isIRMode -> {
                                sendCommandSamSungTV?.sendCommandIrTVSamsung(it, 0)
                                return@setOnClickListener
                            }

                            Utils.isSamSungTV() -> {
                                sendCommandSamSungTV?.sendCommandSmartTVSamsung(
                                    it,
                                    0
                                )
                                return@setOnClickListener
                            }

                            else -> {
                                sendCommandAndroidTv(Remotemessage.RemoteKeyCode.KEYCODE_POWER)
                                CastMediaApplication.getInstance().powerControl?.powerOff(null)
                            }
                        }
                    }
                } else {
                    navigateToConnecting()
                }
            }
            ivHomeRemoteContrl.setOnClickListener {
                FireBaseLogEvents.getInstance().log("AR_MAIN_CLICK_HOME_TV")
                // Home follows the same connection rule and routing as power, but with no VIP
                // check.
                if (isIRMode || CastMediaApplication.getInstance().mTV?.isConnected == true) {
                    when {
                        isIRMode -> {
                            sendCommandSamSungTV?.sendCommandIrTVSamsung(it, 0)
                            return@setOnClickListener
                        }

                        Utils.isSamSungTV() -> {
                            sendCommandSamSungTV?.sendCommandSmartTVSamsung(it, 0)
                            return@setOnClickListener
                        }

                        else -> {
                            sendCommandAndroidTv(Remotemessage.RemoteKeyCode.KEYCODE_HOME)
                            CastMediaApplication.getInstance().keyControl?.home(null)
                        }
                    }
                } else {
                    navigateToConnecting()
                }
            }
        }
    }

    override fun setupObserver() {
    }


    /**
     * Lazy so one listener instance exists, letting renderTabLayer remove and re-add the same
     * object.
     */
    private val tabSelectListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Index 2 only logs its own event before being handled like any tab other than
                    // 1.
                    if (it.position == 2) {
                        FireBaseLogEvents.getInstance().log("AR_MAIN_CLICK_TAB_NUMBER")
                    }
                    // Any tab except 1 switches the page without animation, re-arms the purchase
                    // prompt and is remembered for restoring.
                    if (it.position != 1) {
                        binding.viewPagerRemoteControl.setCurrentItem(it.position, false)
                        isNavigatePurchase = true
                        prePositionTab = it.position
                    } else {
                        FireBaseLogEvents.getInstance().log("AR_MAIN_CLICK_TAB_TOUCH")
                        if (!Utils.isVip()) {
                            // Non-VIP users are sent to purchase, then the previous tab is restored
                            if (isNavigatePurchase) {
                                // The pager is never moved to page 1 here. Example: from tab 0,
                                // tapping tab 1 opens purchase; 350 ms later tab 0 is selected
                                // again, which re-enters this listener and sets isNavigatePurchase
                                // back to true.
                                navigateToPurchase()
                                binding.tabLayoutRemoteControl.postDelayed({
                                    val tab = binding.tabLayoutRemoteControl.getTabAt(prePositionTab)
                                    tab?.select()
                                    binding.viewPagerRemoteControl.setCurrentItem(prePositionTab, false)
                                }, 350L)
                                // Cleared so further selections of tab 1 before that restore do
                                // not open purchase again.
                                isNavigatePurchase = false
                            }
                        } else {
                            binding.viewPagerRemoteControl.setCurrentItem(it.position, false)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            /**
             * Reselecting a tab only writes a log line and does not change the page.
             */
            override fun onTabReselected(tab: TabLayout.Tab?) {
                LogUtil.theNv("2")
            }
        }
    }


}
