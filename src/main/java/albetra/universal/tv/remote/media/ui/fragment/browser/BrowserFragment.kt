/*
 * Runs an in-app web browser that watches the resources each page loads, passes likely video
 * addresses to the view model, and offers any media it finds for casting. Addresses come from the
 * navigation argument or the search view and go into the WebView. Its client forwards loaded
 * resource URLs to BrowserViewModel, and the mediaFound observer copies the results into the
 * shared medias list and opens the video-found dialog. Picking an item there comes back as a
 * fragment result carrying a position; the fragment then checks and deducts points and opens
 * either the cast controller or the connecting screen, whose own result later finishes the cast.
 * currentLink holds the last visited URL, and both the back and home exits clear it.
 */
package albetra.universal.tv.remote.media.ui.fragment.browser

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.ads.interstitialAd.AdInterstitial
import albetra.universal.tv.remote.core.Cpc
import albetra.universal.tv.remote.core.MTCore
import albetra.universal.tv.remote.databinding.FragmentBrowserBinding
import albetra.universal.tv.remote.event.FireBaseLogEvents
import albetra.universal.tv.remote.game.utils.AppPreference
import albetra.universal.tv.remote.media.CastMediaApplication
import albetra.universal.tv.remote.media.data.model.Medias
import albetra.universal.tv.remote.media.ui.base.BaseBindingFragment
import albetra.universal.tv.remote.media.ui.dialog.ShowVideoFoundDialog
import albetra.universal.tv.remote.media.ui.fragment.castmediacontroller.CastMediaControllerFragment
import albetra.universal.tv.remote.media.utils.AdUtils
import albetra.universal.tv.remote.media.utils.UrlUtils
import albetra.universal.tv.remote.media.utils.Utils
import albetra.universal.tv.remote.musiconline.dialog.OutOfPointDialog
import albetra.universal.tv.remote.musiconline.model.ItemMenu
import albetra.universal.tv.remote.util.DeviceUtil
import albetra.universal.tv.remote.util.LogUtil

import com.obroria.designsystem.view.dialog.DialogConfirmation

class BrowserFragment :
    BaseBindingFragment<FragmentBrowserBinding, BrowserViewModel>(FragmentBrowserBinding::inflate) {
    /**
     * Navigation arguments; only url is read, as the first page to open.
     */
    private val args: BrowserFragmentArgs by navArgs()
    private var mainActivity: MainActivity? = null
    /**
     * Last URL reported by doUpdateVisitedHistory. Empty means no page has been tracked yet. The
     * Vimeo branch in onLoadResource reads it, and it decides when the dialog-showing flag is
     * reset.
     */
    var currentLink = ""
    /**
     * One list instance that the observer clears and refills, so the dialog and controller
     * directions always receive the latest found media.
     */
    private val medias: Medias by lazy { Medias() }
    private var isOnCreateView = false
    private var isFoundLinkMedia = false
    private var clearHistory = false
    /**
     * Index into medias chosen in the video-found dialog, kept so the connecting-result listener
     * can cast the same item after the connecting screen returns.
     */
    private var position = 0

    override fun getViewModel(): Class<BrowserViewModel> = BrowserViewModel::class.java

    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        FireBaseLogEvents.getInstance().log("AR_BROWSER_OPEN")
        setupToolbar()
        isOnCreateView = true
        // The argument URL is loaded only when no page has been tracked, so a fragment instance
        // that already holds a currentLink does not reload args.url.
        if (currentLink.isEmpty() || (currentLink.isBlank() && MTCore.isn())) {
            if (args.url.isNotEmpty() || args.url.isNotBlank()) {
                // The query listener is attached later in setupSearchView, so this submit triggers
                // no load; the next call loads the same UrlUtils-built address the search box
                // shows.
                binding.svBrowser.setQuery(UrlUtils.loadUrl(requireContext(), args.url), true)
                binding.webView.loadUrl(UrlUtils.loadUrl(requireContext(), args.url))
            }
        }
        setupSmallController(binding.layoutSmallControllerBrowser)
        setupSearchView()
        setupWebView()


        // Steps back through WebView history first. Only when no history is left does it clear the
        // intent type, query, currentLink and the home navigation flag, blank the page and pop the
        // back stack.
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    (activity as MainActivity?)?.intent?.type = null
                    binding.svBrowser.setQuery("", false)
                    currentLink = ""
                    HomeBrowserFragment.isNavigateToBrowser = false
                    binding.webView.loadUrl("")
                    binding.webView.removeAllViews()
                    findNavController().popBackStack()
                }
            }
        }
        // Registered with this fragment as lifecycle owner, so the dispatcher uses it only while
        // the fragment is started and drops it on destroy.
        activity?.onBackPressedDispatcher?.addCallback(this, backCallback)
        // Result from the connecting screen. It continues only for a cast started from the
        // video-found dialog: with no media, or when the toolbar set the click flag, it stops.
        // Otherwise it charges 100 points and opens the controller at the stored position.
        setFragmentResultListener("connecting_back_key") { _, _ ->
            LogUtil.theNv("vcl")
            if (medias.isEmpty()) return@setFragmentResultListener
            if (isClickCastFromToolbar()) return@setFragmentResultListener
            // The cost is 100 points; whether checkPoint and pointDeduction charge it also depends
            // on item.isShowDes as ItemMenu sets it.
            val item = ItemMenu()
            item.coin = 100
            if (!checkPoint(item)) return@setFragmentResultListener
            pointDeduction(item)
            CastMediaControllerFragment.isPlaying = false
            val directions =
                BrowserFragmentDirections.actionGlobalCastControllerFragment(
                    medias,
                    position,
                    getString(R.string.browser)
                )
            safeNavigate(R.id.browserFragment, directions)
        }
        // Result of the video-found dialog. The dialog is popped from the activity's nav host
        // first, and the toolbar flag is cleared so a later connecting result proceeds. When
        // already connected, points are checked, deducted and the controller opens. Otherwise
        // points are only checked here and deducted by the connecting-result listener.
        setFragmentResultListener("show_video_found_key") { _, bundle ->
            val position = bundle.getInt("bundle_media")
            val item = ItemMenu()
            item.coin = 100
            activity ?: return@setFragmentResultListener
            (activity as MainActivity).findNavController(R.id.activity_main_nav_host_fragment)
                .popBackStack()
            setClickCastFromToolbar(false)
            this.position = position
            if ((CastMediaApplication.getInstance().mtv?.isConnected == true)
                || CastMediaApplication.getInstance().isBrowserAlive
            ) {
                if (!checkPoint(item)) return@setFragmentResultListener
                pointDeduction(item)
                CastMediaControllerFragment.isPlaying = false
                val directions =
                    BrowserFragmentDirections.actionGlobalCastControllerFragment(
                        medias,
                        position,
                        getString(R.string.browser)
                    )
                safeNavigate(R.id.browserFragment, directions)
            } else {
                if (!checkPoint(item)) return@setFragmentResultListener
                navigateToConnecting()
            }
        }
    }

    /**
     * Returns true for VIP users, or when the cost is not shown or fits the balance. For example,
     * a cost of 100 with a balance of 100 passes, since 100 > 100 is false. A balance of 60 opens
     * OutOfPointDialog and returns false, and so does a detached fragment. The dialog's first
     * action hides the bottom navigation and opens the game screen with a back button; the second
     * opens the purchase screen.
     */
    private fun checkPoint(item: ItemMenu): Boolean {
        activity?.let { act ->
            if (Utils.isVip()) return true
            else if (item.isShowDes && item.coin > AppPreference.point()) {
                val outOfPointDialog = OutOfPointDialog(
                    act,
                    {
                        if (act is MainActivity) {
                            act.showBottomNavigation(false)
                        }
                        replaceFragment(
                            R.id.nav_game,
                            Bundle().apply {
                                putBoolean("key_bundle_is_show_back", true)
                            })
                    },
                    {
                        navigateToPurchase()
                    }
                )
                outOfPointDialog.show()
            } else {
                return true
            }
        }
        return false
    }

    /**
     * Uses the same isShowDes and VIP conditions as checkPoint and runs only after it returned
     * true. For example, a balance of 150 becomes 50.
     */
    private fun pointDeduction(item: ItemMenu) {
        if (item.isShowDes && !Utils.isVip()) {
            AppPreference.setPoint(AppPreference.point() - item.coin)
        }
    }

    override fun onDestroyView() {
        binding.lottieViewLinkBrowser.cancelAnimation()
        super.onDestroyView()
        // Drops the connecting listener along with the view; onCreatedView registers a new one
        // when the view is rebuilt.
        clearFragmentResultListener("connecting_back_key")
    }

    override fun onPause() {
        super.onPause()
        // Forwards the fragment lifecycle so the WebView pauses and resumes its page processing
        // along with it.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onStart() {
        super.onStart()
        if (isOnCreateView) {
            isOnCreateView = false
        }
    }

    /**
     * Evaluated once per view creation. When connected or when isBrowserAlive is set, it plays the
     * animated cast signal and keeps the static icon INVISIBLE so its layout space stays.
     * Otherwise the animation is GONE and the static icon shows.
     */
    private fun setupToolbar() {
        if (CastMediaApplication.getInstance().mtv?.isConnected == true
            || CastMediaApplication.getInstance().isBrowserAlive
        ) {
            binding.lottieViewCastBrowser.visibility = View.VISIBLE
            binding.ivCastToolbarBrowser.visibility = View.INVISIBLE
            binding.lottieViewCastBrowser.setAnimation(R.raw.cast_signal)
            binding.lottieViewCastBrowser.playAnimation()
        } else {
            binding.ivCastToolbarBrowser.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_toolbar_cast
                )
            )
            binding.lottieViewCastBrowser.visibility = View.GONE
            binding.ivCastToolbarBrowser.visibility = View.VISIBLE
        }
    }

    override fun setupListener() {
        // Setting the toolbar flag makes the connecting-result listener return early, so
        // connecting from here never starts a cast by itself.
        binding.ivCastToolbarBrowser.setOnClickListener {
            FireBaseLogEvents.getInstance().log("AR_BROWSER_CLICK_CAST")
            setClickCastFromToolbar(true)
            navigateToConnecting()
        }

        binding.lottieViewCastBrowser.setOnClickListener {
            FireBaseLogEvents.getInstance().log("AR_BROWSER_CLICK_CAST")
            // The lambda hides the small controller whenever the helper invokes it.
            icCastToolbarClickListener(binding.lottieViewCastBrowser, binding.ivCastToolbarBrowser) {
                binding.layoutSmallControllerBrowser.root.visibility = View.GONE
            }
        }

        binding.ivCloseToolbarBrowser.setOnClickListener {
            showDialogConfirmExit()
        }

        binding.ivLinkBrowser.setOnClickListener {
            showDialogNoResourceFound()
        }

        binding.lottieViewLinkBrowser.setOnClickListener {
            // Reset so the observer and this manual open both treat the dialog as closed.
            ShowVideoFoundDialog.isShowing = false
            val directions =
                BrowserFragmentDirections.actionBrowserFragmentToShowVideoFoundDialog(
                    medias
                )
            safeNavigate(R.id.browserFragment, directions)
        }

        binding.ivPreviousPageBrowser.setOnClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            }
        }

        binding.ivNextPageBrowser.setOnClickListener {
            if (binding.webView.canGoForward()) {
                binding.webView.goForward()
            }
        }

        binding.ivHomePageBrowser.setOnClickListener {
            val activity = activity ?: return@setOnClickListener
            (activity as MainActivity).intent.type = null
            // The reset runs in the callback passed to showAdsInter, once the interstitial flow
            // hands control back. It repeats the back callback's cleanup.
            AdUtils.showAdsInter(
                AdInterstitial.PlacementLoad.Home,
                "it_home_browser",
                activity,
                binding.viewLoadingAds.viewLoading
            ) {
                binding.svBrowser.setQuery("", false)
                currentLink = ""
                HomeBrowserFragment.isNavigateToBrowser = false
                binding.webView.loadUrl("")
                binding.webView.removeAllViews()
                findNavController().popBackStack()
            }
        }

        binding.ivReloadPageBrowser.setOnClickListener {
            binding.webView.reload()
        }

        binding.layoutSmallControllerBrowser.root.setOnClickListener {
            navigateToController()
        }
    }

    private fun setupSearchView() {
        // Reaches the SearchView's inner text field through the AppCompat library id so the text
        // and hint colors can be set for the dark toolbar.
        val searchEditText = binding.svBrowser
            .findViewById<View>(androidx.appcompat.R.id.search_src_text) as SearchView.SearchAutoComplete
        searchEditText.setTextColor(Color.WHITE)
        searchEditText.setHintTextColor(Color.rgb(191, 191, 191))

        binding.svBrowser.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                FireBaseLogEvents.getInstance().log("AR_BROWSER_CLICK_SEARCH")
                // The raw query goes through UrlUtils.loadUrl, so typed text and full addresses
                // share one path into the WebView.
                binding.webView.loadUrl(UrlUtils.loadUrl(requireContext().applicationContext, query))
                activity?.let {
                    DeviceUtil.hideKeyboard(it)
                }
                // Returning true marks the submit as handled, so the SearchView does not run its
                // default action.
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }
        })
    }

    /**
     * JavaScript and DOM storage are on so script-driven players run. Media may autoplay without a
     * tap, cross-origin access from file URLs is off, and wide viewport plus pinch and button zoom
     * are enabled.
     */
    private fun setupWebView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false
        binding.webView.settings.allowUniversalAccessFromFileURLs = false
        binding.webView.settings.allowFileAccessFromFileURLs = false
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        //Nút zoom hai ngón tay
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = true

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The page stays hidden behind the progress bar until 85% loaded. For example, at
                // 60 the bar shows and the WebView is GONE; at 85 or more they swap.
                if (newProgress >= 85) {
                    binding.progressLoadPage.visibility = View.GONE
                    binding.webView.visibility = View.VISIBLE
                } else {
                    binding.progressLoadPage.visibility = View.VISIBLE
                    binding.webView.visibility = View.GONE
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                if (clearHistory) {
                    binding.webView.clearHistory()
                }
                super.onPageFinished(view, url)
            }

            // Scans every subresource a page requests for media. Pages with a blank or empty URL,
            // and YouTube pages, are skipped here; YouTube is handled in doUpdateVisitedHistory.
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                if (view?.url?.isBlank() == true) return
                if (view?.url?.length == 0) return
                if (view?.url?.contains("youtube.com/") == true) return
                url?.let { url1 ->
                    if (currentLink.contains("vimeo.com") && Cpc.kp() && MTCore.isn()) {
                        val link = viewModel.getLinkFromVimeo(url1)
                        if (link.isNotEmpty()) viewModel.getMediaFromBrowser(
                            link,
                            view?.title ?: ""
                        )
                    } else {
                        if (Utils.urlMightBeVideo(url1)) {
                            viewModel.getMediaFromBrowser(url1, view?.title ?: "")
                        }
                    }
                }
            }

            // Runs on each history change. It keeps the search text and the back/forward buttons
            // in step with the WebView, except for about:blank.
            override fun doUpdateVisitedHistory(view: WebView?, url: String, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                if (view?.url != "about:blank") {
                    binding.svBrowser.setQuery(view?.url, false)
                    if (view != null) {
                        enableButton(
                            binding.ivPreviousPageBrowser,
                            view.canGoBack()
                        )
                        enableButton(
                            binding.ivNextPageBrowser,
                            view.canGoForward()
                        )
                    }
                }
                // A new URL lets the video-found dialog appear again for the new page.
                if (currentLink != view?.url) {
                    ShowVideoFoundDialog.isShowing = false
                }
                view?.url?.let { currentLink = it }
                // Results from the previous page are cleared before any YouTube lookup, so stale
                // media never carries over.
                viewModel.clearResourceFound()
                if (view?.url.toString().contains("youtube.com/")) {
                    // A YouTube URL with query parameters, such as one with a v parameter, is
                    // looked up. A bare path with no parameters only clears the results.
                    if (Uri.parse(view?.url.toString()).queryParameterNames.isNotEmpty()) {
                        viewModel.getMediaFromYoutube(view?.url.toString())
                    } else {
                        viewModel.clearResourceFound()
                    }
                }
            }
        }
    }

    private fun mute(context: Context) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
    }

    private fun unMute(context: Context) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val volume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
    }


    /**
     * Null results, and any results while MTCore.isn() is false, are ignored. A non-empty list
     * replaces medias, swaps in the animated link icon and opens the dialog unless one is already
     * showing. An empty list restores the static icon.
     */
    override fun setupObserver() {
        viewModel.mediaFound.observe(viewLifecycleOwner) { medias ->
            medias ?: return@observe
            if (!MTCore.isn()) return@observe
            if (medias.isNotEmpty()) {
                isFoundLinkMedia = true
                this@BrowserFragment.medias.clear()
                this@BrowserFragment.medias.addAll(medias)
                binding.ivLinkBrowser.visibility = View.INVISIBLE
                binding.lottieViewLinkBrowser.visibility = View.VISIBLE
                binding.lottieViewLinkBrowser.playAnimation()
                // A page can report media from many resources, so this flag keeps the dialog from
                // being opened again while one is up.
                if (!ShowVideoFoundDialog.isShowing) {
                    val directions =
                        BrowserFragmentDirections.actionBrowserFragmentToShowVideoFoundDialog(
                            this@BrowserFragment.medias
                        )
                    safeNavigate(R.id.browserFragment, directions)
                }
            } else {
                isFoundLinkMedia = false
                binding.lottieViewLinkBrowser.visibility = View.GONE
                binding.lottieViewLinkBrowser.pauseAnimation()
                binding.ivLinkBrowser.visibility = View.VISIBLE
            }
        }
    }

    /**
     * On confirm, it clears the activity intent type and navigates to home through the nav graph
     * rather than popping. Cancel only closes the dialog.
     */
    private fun showDialogConfirmExit() {
        val dialog = DialogConfirmation(requireContext())
        dialog.setBackground(R.drawable.bg_dialog_confirm_delete)
        dialog.setTitle(R.string.exit_the_browser)
        dialog.setDescription("")
        dialog.setDialogStyle(DialogConfirmation.STYLE_NORMAL)
        dialog.setTextPositive(R.string.all_exit)
        dialog.setTextNegative(R.string.all_cancel)
        dialog.setOnConfirmDeleteDialogListener(object :
            DialogConfirmation.OnConfirmDeleteDialogListener {
            override fun onConfirmDeleteDialog() {
                (activity as MainActivity?)?.intent?.type = null
                val directions = BrowserFragmentDirections.actionBrowserFragmentToHomeFragment()
                safeNavigate(R.id.browserFragment, directions)
            }

            override fun onCancelDialog() {
            }
        })
        dialog.show()
    }

    /**
     * Shows a bottom-anchored dialog on a transparent window. Reload dismisses the dialog before
     * reloading the current page; cancel just dismisses it.
     */
    private fun showDialogNoResourceFound() {
        activity?.let {
            val dialog = Dialog(it, R.style.CustomDialog)
            dialog.apply {
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.window?.setGravity(Gravity.BOTTOM)
                setContentView(R.layout.dialog_no_resource_found)
                val reloadPage =
                    findViewById<ConstraintLayout>(R.id.layoutReloadPageNoResourceFound)
                val cancel = findViewById<AppCompatImageView>(R.id.ivNoResourceFoundCancel)

                reloadPage.setOnClickListener {
                    dismiss()
                    binding.webView.reload()
                }
                cancel.setOnClickListener {
                    dismiss()
                }
                show()
            }
        }
    }

    /**
     * A disabled button is drawn at half alpha and made unclickable. setOnClickListener makes a
     * view clickable, but this runs on each history update after setupListener, so its value
     * stands.
     */
    private fun enableButton(view: AppCompatImageView, enable: Boolean) {
        if (enable) {
            view.alpha = 1f
        } else {
            view.alpha = 0.5f
        }
        view.isClickable = enable
    }
}
