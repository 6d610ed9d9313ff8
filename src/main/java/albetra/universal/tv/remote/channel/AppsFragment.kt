/*
 * Shows the apps installed on the connected TV and launches the one the user taps. When the view
 * is created, it checks the application's shared TV object. If there is no TV or it is not
 * connected, it shows the not-connected layout. Otherwise it builds the adapter, and enableButtons
 * fetches the app list and subscribes to the TV's running app. A launch needs VIP status and
 * otherwise opens the purchase screen. Each successful launch stores its session so the next tap
 * can close it first. Toolbar buttons open the guide, connection, disconnection and settings
 * screens.
 */
package albetra.universal.tv.remote.channel

import android.content.Intent
import android.os.Bundle
import android.view.View
import albetra.universal.tv.remote.databinding.FragmentAppsBinding
import albetra.universal.tv.remote.event.FireBaseLogEvents
import albetra.universal.tv.remote.media.CastMediaApplication
import albetra.universal.tv.remote.media.interfaces.RecycleViewOnClickListener
import albetra.universal.tv.remote.media.introduce.IntroduceActivity
import albetra.universal.tv.remote.media.ui.adapter.AppInTVAdapter
import albetra.universal.tv.remote.media.ui.base.BaseBindingFragment
import albetra.universal.tv.remote.media.utils.Utils
import albetra.universal.tv.remote.others.SplashActivity
import albetra.universal.tv.remote.setting.SettingActivity
import com.connectsdk.core.AppInfo
import com.connectsdk.service.capability.Launcher
import com.connectsdk.service.capability.TVControl
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.command.ServiceSubscription
import com.connectsdk.service.sessions.LaunchSession
import com.google.android.material.transition.MaterialFadeThrough
import java.text.Collator
import java.util.Locale

class AppsFragment :
    BaseBindingFragment<FragmentAppsBinding, AppsViewModel>(FragmentAppsBinding::inflate) {
    private var isNativeLoaded: Boolean = false
    /**
     * Session of the last app launched from this list. It is replaced on each successful launch
     * and closed before the next launch starts.
     */
    var runningAppSession: LaunchSession? = null
    private var runningAppSubs: ServiceSubscription<Launcher.AppInfoListener>? = null
    /**
     * Built lazily, once, when the connected branch of onCreatedView creates the adapter. The
     * tapped position indexes adapter.currentList, so it must match the list most recently
     * submitted.
     */
    private val itemChannelClickListener by lazy {
        object : RecycleViewOnClickListener {
            override fun onItemClick(pos: Int) {
                if (!Utils.isVip()) {
                    navigateToPurchase()
                } else {
                    val appInfo = adapter.currentList[pos]
                    // Closes the earlier session with no listener before launching, so only the
                    // newest session is kept.
                    if (runningAppSession != null) {
                        runningAppSession?.close(null)
                    }
                    val mLauncher = CastMediaApplication.getInstance().launcher
                    // If the application has no launcher, the safe call skips the launch silently.
                    // A failed launch leaves the stored session unchanged.
                    mLauncher?.launchAppWithInfo(appInfo, null, object : Launcher.AppLaunchListener {
                        override fun onSuccess(launchSession: LaunchSession) {
                            setRunningAppInfo(launchSession)
                        }

                        override fun onError(serviceCommandError: ServiceCommandError) {

                        }
                    })
                }
            }

        }
    }

    companion object {
        fun create(): AppsFragment {
            return AppsFragment()
        }
    }

    override fun getViewModel() = AppsViewModel::class.java

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    @Override
    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        val ivCastToolbar = binding.toolbarApps.ivCastToolbar
        val lottieViewCast = binding.toolbarApps.lottieViewCast
        setImageCastState(ivCastToolbar, lottieViewCast)
        val mtv = CastMediaApplication.getInstance().mTV
        // A missing TV and a disconnected one are handled the same way.
        if (mtv == null || !mtv.isConnected) {
            binding.layoutRcvChannel.visibility = View.GONE
            binding.layoutNotConnectApps.visibility = View.VISIBLE

        } else {
            binding.layoutRcvChannel.visibility = View.VISIBLE
            binding.layoutNotConnectApps.visibility = View.GONE

            enableButtons()
            adapter = AppInTVAdapter(requireContext(), itemChannelClickListener)
            // Turns off item animations, so redrawing after a new list or a running-app update is
            // not animated.
            binding.rcvChannel.itemAnimator = null
            binding.rcvChannel.adapter = adapter
        }
    }

    /**
     * Assigned only in the connected branch of onCreatedView. The list callbacks and item clicks
     * that read it come from that branch.
     */
    lateinit var adapter: AppInTVAdapter
    override fun setupListener() {
        binding.toolbarApps.ivIntroToolbar.setOnClickListener {
            context?.let { it1 ->
                Intent(it1, IntroduceActivity::class.java).also {
                    it.putExtra("is_guide_come_from_setting", true)
                    startActivity(it)
                }
            }
        }
        binding.tvConnectApps.setOnClickListener { navigateToConnecting() }
        binding.toolbarApps.ivCastToolbar.setOnClickListener {
            FireBaseLogEvents.getInstance().log("AR_MAIN_CLICK_CAST_CONNECT")
            navigateToConnecting()
        }
        binding.toolbarApps.lottieViewCast.setOnClickListener {
            FireBaseLogEvents.getInstance().log("AR_MAIN_CLICK_CAST_DISCONNECT")
            val lottieViewCast = binding.toolbarApps.lottieViewCast
            val ivCastToolbar = binding.toolbarApps.ivCastToolbar
            // The trailing lambda resets the screen on disconnect. It hides both the list and the
            // can't-find message and shows the not-connected layout.
            icCastToolbarClickListener(
                lottieViewCast, ivCastToolbar
            ) {
                binding.layoutRcvChannel.visibility = View.GONE
                binding.layoutNotConnectApps.visibility = View.VISIBLE
                binding.tvCantFindChannel.visibility = View.GONE
            }
        }

        binding.toolbarApps.ivSettingToolbar.setOnClickListener {
            FireBaseLogEvents.getInstance().log("AR_MAIN_CLICK_SETTING")
            with(Intent(requireActivity(), SettingActivity::class.java)) {
                // Started through resultLauncher rather than startActivity, so the settings screen
                // can return a result.
                resultLauncher.launch(this)
            }
        }

    }

    override fun setupObserver() {
    }

    private fun enableButtons() {
        // Comparing with true means only an explicit true enables the list request.
        if (Utils.hasCapability(Launcher.App_List) == true) {
            val mLauncher = CastMediaApplication.getInstance().launcher

            mLauncher?.getAppList(object : Launcher.AppListListener {

                override fun onSuccess(appList: MutableList<AppInfo>?) {
                    // Clears the list first, so a null or empty result leaves the adapter empty.
                    adapter.submitList(null)
                    // A null or empty result hides the list and shows the can't-find message. The
                    // submit call below then just passes that empty list or null.
                    if (appList == null || appList.isEmpty()) {
                        binding.layoutRcvChannel.visibility = View.GONE
                        binding.tvCantFindChannel.visibility = View.VISIBLE
                    }
                    // Sorts the list in place by name with Vietnamese collation. Accented names
                    // such as "Ánh" sort with A instead of after "z". A new Collator is fetched
                    // for every comparison.
                    appList?.sortWith { x, y ->
                        Collator.getInstance(Locale("vi", "VN")).compare(x.name, y.name)
                    }
                    adapter.submitList(appList)
                }

                override fun onError(error: ServiceCommandError) {}
            })
        } else {
            // Without the app-list capability, the same can't-find state is shown.
            binding.layoutRcvChannel.visibility = View.GONE
            binding.tvCantFindChannel.visibility = View.VISIBLE
        }
        // The running-app subscription depends on its own capability check, separate from the
        // app-list check above.
        if (Utils.hasCapability(TVControl.Channel_Subscribe) == true) {
            val mLauncher = CastMediaApplication.getInstance().getLauncher()
            runningAppSubs =
                mLauncher?.subscribeRunningApp(object : Launcher.AppInfoListener {
                    override fun onError(error: ServiceCommandError?) {
                        // Do nothing
                    }

                    override fun onSuccess(appInfo: AppInfo?) {
                        if (appInfo != null) {
                            // Only a non-null id is passed to the adapter, so a null app or id
                            // keeps the previous running id.
                            appInfo.id?.let { adapter.runningAppId = it }
                        }
                    }
                })!!
        }
    }

    private fun restartActivity() {
        // Finishes the host activity and starts the splash screen in its place.
        val intent: Intent = Intent(getActivity(), SplashActivity::class.java)
        getActivity()?.finish()
        startActivity(intent)
    }

    /**
     * Called from the launch success callback, so the next item tap closes this session.
     */
    fun setRunningAppInfo(session: LaunchSession) {
        this.runningAppSession = session
    }

}
