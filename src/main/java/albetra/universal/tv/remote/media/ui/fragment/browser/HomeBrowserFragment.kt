/*
 * Runs the browser start screen, which has a search box, shortcut buttons for fixed sites, a cast
 * icon in the toolbar, a native ad slot and an exit confirmation on back. onCreatedView does the
 * setup in order: it registers the back callback, requests the ad once per fragment instance,
 * picks the cast icon state, wires search and the small controller, and may forward straight to
 * the browser. Search and every shortcut build the same navigation action with a URL or query
 * string and pass it to safeNavigate with this screen's destination id. The fields isNativeLoaded
 * and isOnCreateView live on the fragment instance, so they keep their values when only the view
 * is recreated.
 */
package albetra.universal.tv.remote.media.ui.fragment.browser

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.ads.AdUnit
import albetra.universal.tv.remote.ads.applovinads.adsnative.AppLovinNativeMedium
import albetra.universal.tv.remote.databinding.FragmentHomeBrowserBinding
import albetra.universal.tv.remote.event.FireBaseLogEvents
import albetra.universal.tv.remote.media.CastMediaApplication
import albetra.universal.tv.remote.media.ui.base.BaseBindingFragment
import albetra.universal.tv.remote.media.utils.AdUtils
import albetra.universal.tv.remote.media.utils.Utils
import albetra.universal.tv.remote.util.DeviceUtil

import com.obroria.designsystem.view.dialog.DialogConfirmation

class HomeBrowserFragment :
    BaseBindingFragment<FragmentHomeBrowserBinding, BrowserViewModel>(FragmentHomeBrowserBinding::inflate) {
    /**
     * Set to true after the first onCreatedView even if no ad loads. Because the fragment instance
     * outlives its view while it is on the back stack, coming back from the browser does not
     * request another ad.
     */
    private var isNativeLoaded = false

    companion object {
        /**
         * Lives in the companion, so every instance in the process shares it. Here it is only
         * read, as the gate for auto-navigating to args.url.
         */
        var isNavigateToBrowser = true
    }
    private val args: HomeBrowserFragmentArgs by navArgs()
    /**
     * Set in onCreatedView and cleared by the following onStart. No other code in this class reads
     * it.
     */
    private var isOnCreateView = false
    /**
     * Lazy, so the AppLovin object is created only when the first ad request passes it in.
     */
    private val appLovinNativeMedium by lazy {
        AppLovinNativeMedium()
    }

    override fun setupObserver() {
    }

    /**
     * Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and does
     * not pile up when onCreatedView runs again. Because it is enabled, every back press shows the
     * dialog instead of leaving.
     */
    private fun setupBackPress() {
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showDialogConfirmExit()
                }
            })
    }

    private fun setupSearchView() {
        // Finds AppCompat's inner text field by its framework id so that the typed text and the
        // hint can be recoloured.
        val searchText: SearchView.SearchAutoComplete =
            binding.svHomeBrowser.findViewById(androidx.appcompat.R.id.search_src_text)
        searchText.setTextColor(Color.WHITE)
        searchText.setHintTextColor(Color.rgb(191, 191, 191))

        binding.svHomeBrowser.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Passes the raw query, unchanged, as the browser's URL argument. It hides the
            // keyboard before navigating and returns true so SearchView treats the submit as
            // handled.
            override fun onQueryTextSubmit(query: String): Boolean {
                FireBaseLogEvents.instance.log("AR_BROWSER_CLICK_SEARCH")
                val action = HomeBrowserFragmentDirections
                    .actionHomeBrowserFragmentToBrowserFragment(
                        query
                    )
                activity?.let { DeviceUtil.hideKeyboard(it) }
                safeNavigate(R.id.homeBrowserFragment, action)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Returning false leaves text changes to SearchView's default handling, so nothing
                // reacts while typing.
                return false
            }

        })
    }

    /**
     * Only the positive button leaves the screen, through navigateUp. Cancel runs no code of its
     * own.
     */
    private fun showDialogConfirmExit() {
        val dialog = DialogConfirmation(requireContext())
        dialog.setBackground(R.drawable.bg_dialog_confirm_delete)
        dialog.setTitle(R.string.exit_the_browser)
        dialog.setDescription("")
        dialog.setDialogStyle(DialogConfirmation.STYLE_NORMAL)
        dialog.setTextPositive(R.string.all_exit)
        dialog.setTextNegative(R.string.all_cancel)
        dialog.setOnConfirmDeleteDialogListener(object : DialogConfirmation.OnConfirmDeleteDialogListener{
            override fun onCancelDialog() {
            }

            override fun onConfirmDeleteDialog() {
                findNavController().navigateUp()
            }

        })
        dialog.show()
    }

    override fun getViewModel(): Class<BrowserViewModel> = BrowserViewModel::class.java

    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        setupBackPress()
        isOnCreateView = true
        // On the first view creation the flag is false and the ad is requested. If the ad fails,
        // loadFailed shows and styles the cp fallback view instead. Later recreations skip this
        // block.
        if (!isNativeLoaded) {
            activity?.let {
                AdUtils.showNativeAd(
                    viewAdsNative = binding.nativeAdViewHomeBrowser,
                    activity = it,
                    bgColor = R.color.transparent,
                    adMobId = AdUnit.AdMob.NT_SCREEN_MIRRORING,
                    pangleId = "980725033",
                    appLovinNativeAds = appLovinNativeMedium,
                    viewAds = binding.viewAds,
                    placement = "nt_browser",
                    template = 6,
                    loadFailed = {
                        binding.viewNativeCPRootHomeBrowser.visibility = View.VISIBLE
                        binding.viewNativeCPHomeBrowser.setBackground(R.color.color_home_browser_resource)
                        binding.viewNativeCPHomeBrowser.setColorTitle("#B9B9B9")
                        binding.viewNativeCPHomeBrowser.setColorDes("#797979")
                        binding.viewNativeCPHomeBrowser.showView(it, "cp_home")
                    }
                )
            }
        }
        // Set even when activity is null and no request was made, so that case is never retried.
        isNativeLoaded = true

        // For VIP users, both the ad container and the fallback are hidden after the request has
        // already been started.
        if (Utils.isVip()) {
            binding.viewNativeCPRootHomeBrowser.visibility = View.GONE
            binding.nativeAdViewHomeBrowser.visibility = View.GONE
        }
        // The condition reduces to mTV?.isConnected == true || isBrowserAlive. For example, with
        // mTV null and the browser not alive, the else branch shows the static icon. The static
        // icon is set INVISIBLE rather than GONE, so it keeps its layout space under the
        // animation.
        if (!(CastMediaApplication.instance.mTV?.isConnected != true && !CastMediaApplication.instance.isBrowserAlive)) {
            binding.lottieViewCastHomeBrowser.visibility = View.VISIBLE
            binding.ivCastToolbarHomeBrowser.visibility = View.INVISIBLE
            binding.lottieViewCastHomeBrowser.setAnimation(R.raw.cast_signal)
            binding.lottieViewCastHomeBrowser.playAnimation()
        } else {
            binding.ivCastToolbarHomeBrowser.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_toolbar_cast)
            )
            binding.lottieViewCastHomeBrowser.visibility = View.GONE
            binding.ivCastToolbarHomeBrowser.visibility = View.VISIBLE
        }
        setupSearchView()
        setupSmallController(binding.layoutSmallControllerHomeBrowser)
        // Clears any earlier query so that returning to this screen shows an empty box.
        binding.svHomeBrowser.setQuery("", false)
        // Open the URL passed in through the navigation arguments right away
        if (isNavigateToBrowser && args.url != "") {
            val action = HomeBrowserFragmentDirections
                .actionHomeBrowserFragmentToBrowserFragment(args.url)
            // Posting with a 1 ms delay moves the navigation to a later main-thread message, after
            // onCreatedView has finished. Neither the flag nor args.url changes here, so while the
            // flag stays true, every recreation of the view repeats this forward.
            Handler(Looper.getMainLooper()).postDelayed({
                safeNavigate(R.id.homeBrowserFragment, action)
            }, 1)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // This clears the flag at the first start after view creation.
        if (isOnCreateView) {
            isOnCreateView = false
        }

    }

    /**
     * The static icon, shown when not connected, marks the click as coming from the toolbar and
     * opens the connecting screen. The animated icon passes both views to
     * icCastToolbarClickListener, with a callback that hides the small controller.
     */
    override fun setupListener() {
        binding.ivCastToolbarHomeBrowser.setOnClickListener {
            FireBaseLogEvents.instance.log("AR_BROWSER_CLICK_CAST")
            setClickCastFromToolbar(true)
            navigateToConnecting()
        }
        binding.lottieViewCastHomeBrowser.setOnClickListener {
            FireBaseLogEvents.instance.log("AR_BROWSER_CLICK_CAST")
            icCastToolbarClickListener(
                binding.lottieViewCastHomeBrowser,
                binding.ivCastToolbarHomeBrowser
            ) { binding.layoutSmallControllerHomeBrowser.root.visibility = View.GONE }
        }
        binding.ivBackToolbarHomeBrowser.setOnClickListener {
            // Sends the toolbar back through the dispatcher, so it reaches the callback above and
            // shows the same exit dialog.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // Each shortcut logs its own tag and opens its own fixed URL through the same route that
        // search uses. The tag and URL are set per listener and are not derived from the view's
        // name.
        binding.tvYoutubeHomeBrowser.setOnClickListener {
            FireBaseLogEvents.instance.log("AR_BROWSER_CLICK_SHORT", "YOUTUBE")
            val action = HomeBrowserFragmentDirections
                .actionHomeBrowserFragmentToBrowserFragment("https://m.youtube.com/")
            safeNavigate(R.id.homeBrowserFragment, action)
        }
        binding.tvTiktokHomeBrowser.setOnClickListener {
            FireBaseLogEvents.instance.log("AR_BROWSER_CLICK_SHORT", "TIKTOK")
            val action = HomeBrowserFragmentDirections
                .actionHomeBrowserFragmentToBrowserFragment("https://tiktok.com")
            safeNavigate(R.id.homeBrowserFragment, action)
        }
        binding.tvLivestreamHomeBrowser.setOnClickListener {
            FireBaseLogEvents.instance.log("AR_BROWSER_CLICK_SHORT", "LIVESTREAM")
            val action = HomeBrowserFragmentDirections
                .actionHomeBrowserFragmentToBrowserFragment("https://livestream.com/")
            safeNavigate(R.id.homeBrowserFragment, action)
        }
        binding.tvVimeoHomeBrowser.setOnClickListener {
            FireBaseLogEvents.instance.log("AR_BROWSER_CLICK_SHORT", "VIMEO")
            val action = HomeBrowserFragmentDirections
                .actionHomeBrowserFragmentToBrowserFragment("https://vimeo.com/watch")
            safeNavigate(R.id.homeBrowserFragment, action)
        }
        binding.tvSoundCloudHomeBrowser.setOnClickListener {
            FireBaseLogEvents.instance.log("AR_BROWSER_CLICK_SHORT", "SOUNDCLOUD")
            val action = HomeBrowserFragmentDirections
                .actionHomeBrowserFragmentToBrowserFragment("https://soundcloud.com/")
            safeNavigate(R.id.homeBrowserFragment, action)
        }
        binding.tvFirefoxHomeBrowser.setOnClickListener {
            FireBaseLogEvents.instance.log("AR_BROWSER_CLICK_SHORT", "FOXNEWS")
            val action = HomeBrowserFragmentDirections
                .actionHomeBrowserFragmentToBrowserFragment("https://foxnews.com/")
            safeNavigate(R.id.homeBrowserFragment, action)
        }

        // Tapping anywhere on the small controller bar opens the full controller screen.
        binding.layoutSmallControllerHomeBrowser.root.setOnClickListener {
            navigateToController()
        }
    }

}
