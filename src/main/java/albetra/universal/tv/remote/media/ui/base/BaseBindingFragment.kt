/*
 * Provides a generic base for view-binding fragments: it builds the binding lazily, creates a view
 * model scoped to the fragment, then calls the subclass hooks onCreatedView, setupListener and
 * setupObserver in that order. It also holds shared casting behaviour. A small controller strip
 * mirrors global casting state kept in static fields of the controller fragments and in the
 * application instance. A disconnect confirmation tears that state down, and a pair of helpers
 * sets the cast icon state. Navigation helpers wrap the Navigation component with slide animations
 * or a current-destination check. The fragment registers with EventBus on attach and unregisters
 * on detach, so Photo events refresh the strip only while it is attached.
 */
package albetra.universal.tv.remote.media.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.ads.exitapp.ExitAdDialog
import albetra.universal.tv.remote.databinding.AllSmallControllerBinding
import albetra.universal.tv.remote.media.CastMediaApplication
import albetra.universal.tv.remote.media.data.model.Photo
import albetra.universal.tv.remote.media.ui.fragment.castmediacontroller.CastMediaControllerFragment
import albetra.universal.tv.remote.media.ui.fragment.castphocontroller.CastPhotoControllerFragment
import albetra.universal.tv.remote.media.ui.fragment.home.HomeFragment
import albetra.universal.tv.remote.media.utils.Const
import albetra.universal.tv.remote.media.utils.Utils
import albetra.universal.tv.remote.media.utils.thumbloader.BrowserThumbLoader
import albetra.universal.tv.remote.core.Cpc
import albetra.universal.tv.remote.others.SplashActivity
import albetra.universal.tv.remote.purchase.PurchaseActivity
import albetra.universal.tv.remote.setting.SettingActivity
import albetra.universal.tv.remote.util.LogUtil

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.sessions.LaunchSession
import com.orhanobut.hawk.Hawk
import com.remotetv.samsungtv.AndroidRemoteTv
import com.remotetv.samsungtv.remote.Remotemessage
import com.obroria.designsystem.view.dialog.DialogConfirmation

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * B is the binding type produced by bindingFactory, and VM is the view model class returned by
 * getViewModel.
 */
abstract class BaseBindingFragment<B : ViewBinding, VM : BaseViewModel>(
    val bindingFactory: (LayoutInflater) -> B,
) : BaseFragment() {

    /**
     * The binding is built once, from the fragment's layoutInflater, on first access, so every
     * later onCreateView call returns the same root view object.
     */
    val binding: B by lazy { bindingFactory(layoutInflater) }
    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
        protected set
    /**
     * Keeps the last toast so toast() can cancel it before showing the next one, so messages
     * replace each other instead of queueing.
     */
    private var toast: Toast? = null
    /**
     * Set when the disconnect dialog is opened from the toolbar cast icon. It stays set after the
     * dialog closes until a subclass resets it through setClickCastFromToolbar.
     */
    private var clickCastFromToolbar = false
    protected var exitAdDialog: ExitAdDialog? = null
    /**
     * True for two seconds after a first back press in showMessageBackPress. A second press inside
     * that window finishes the activity.
     */
    private var doubleBackToExitPressedOnce = false

    /**
     * Kept as a Lazy object so onDestroy can test isInitialized and stop the loader only if a
     * browser thumbnail was ever requested.
     */
    private val browserThumbLoaderLazy = lazy { BrowserThumbLoader(context) }
    private val browserThumbLoader: BrowserThumbLoader by browserThumbLoaderLazy

    /**
     * The returned class is passed to ViewModelProvider in onCreateView.
     */
    protected abstract fun getViewModel(): Class<VM>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Pairs with the unregister call in onDetach, so onEvent receives Photo posts only between
        // attach and detach.
        EventBus.getDefault().register(this)
    }

    /**
     * Assigned by setupSmallController. refreshPhotoInSmallController checks isInitialized before
     * touching it.
     */
    protected open lateinit var smallControllerBinding: AllSmallControllerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ViewModelProvider(this) scopes the model to this fragment alone. The model shared across
        // the activity is mainViewModel.
        viewModel = ViewModelProvider(this)[getViewModel()]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclass view setup runs before listeners and observers are attached, so both can rely
        // on views prepared in onCreatedView.
        onCreatedView(view, savedInstanceState)
        setupListener()
        setupObserver()
    }

    protected fun setupSmallController(smallControllerBinding: AllSmallControllerBinding) {
        this.smallControllerBinding = smallControllerBinding
        // MainActivity.mediaCasting chooses the strip: true gives play/pause controls for a video,
        // false gives a stop control for a photo.
        if (MainActivity.mediaCasting) setupSmallControllerMedia(smallControllerBinding) else setupSmallControllerPhoto(smallControllerBinding)
    }

    /**
     * Activity-scoped, so every fragment of the same activity gets the same instance. The
     * disconnect dialog calls its stop().
     */
    protected val mainViewModel: albetra.universal.tv.remote.browser.base.BaseViewModel by activityViewModels()

    protected abstract fun setupListener()
    protected abstract fun setupObserver()

    /**
     * Returns null instead of looking up the controller when the fragment is not added. onBack
     * relies on this, so a back call after removal does nothing.
     */
    fun Fragment.findNavControllerSafely(): NavController? {
        return if (isAdded) {
            findNavController()
        } else {
            null
        }
    }

    /**
     * Closes any launch session, disconnects the device if it is connected, then clears mTV and
     * mediaControl on the application so other code sees no device. Does nothing when mTV is
     * already null.
     */
    protected fun hConnectToggle() {
        val mtv: ConnectableDevice? = CastMediaApplication.instance.mTV
        if (mtv != null) {
            val launchSession: LaunchSession? = CastMediaApplication.instance.launchSession
            launchSession?.close(null)
            if (CastMediaApplication.instance.mTV != null && CastMediaApplication.instance.mTV!!.isConnected) {
                CastMediaApplication.instance.mTV?.disconnect()
            }
            CastMediaApplication.instance.mTV = null
            CastMediaApplication.instance.mediaControl = null
        }
    }

    protected fun icCastToolbarClickListener(
        lottieView: LottieAnimationView,
        appCompatImageView: AppCompatImageView,
        onClick: () -> Unit
    ) {
        clickCastFromToolbar = true
        showConfirmDisconnected(lottieView, appCompatImageView, onClick)
    }

    protected fun isClickCastFromToolbar() = clickCastFromToolbar

    protected fun setClickCastFromToolbar(isClickCastFromToolbar: Boolean) {
        this.clickCastFromToolbar = isClickCastFromToolbar
    }

    protected fun setFragmentResult2(key: String, bundle: Bundle = Bundle()) {
        // Posts to the activity's fragment manager, the same one listenFragmentResult listens on,
        // so sender and receiver can be any fragments of that activity. Silently skipped when
        // detached.
        val mngFragment = activity?.supportFragmentManager ?: return
        mngFragment.setFragmentResult(key, bundle)
    }

    protected open fun listenFragmentResult(
        key: String,
        action: (Bundle) -> Unit
    ) {
        // Bound to viewLifecycleOwner, so this must be called after the view exists. The listener
        // is dropped when the view is destroyed, and a new registration for the same key replaces
        // the old one.
        activity?.supportFragmentManager?.setFragmentResultListener(
            key,
            viewLifecycleOwner
        ) { _, bundle ->
            action(bundle)
        }
    }

    protected abstract fun onCreatedView(view: View, savedInstanceState: Bundle?)

    /**
     * Back on a main tab (home, remote). The exit ad dialog is created and preloaded once, only
     * for non-VIP users, so it can be ready when back is pressed.
     */
    protected fun setUpBackPress() {
        // VIP users get no exit dialog. For others the dialog is built once per fragment, and its
        // native content is loaded ahead of any back press.
        if (!Utils.isVip()) {
            context?.let {
                if (exitAdDialog == null) {
                    exitAdDialog = ExitAdDialog(it)
                    exitAdDialog!!.loadNativeExit()
                }
            }
        }
        activity?.onBackPressedDispatcher?.apply {
            // Adding the callback with this fragment as lifecycle owner makes it active only while
            // the fragment is started, and it is removed when the fragment is destroyed.
            addCallback(this@BaseBindingFragment, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (Utils.isVip()) {
                        showMessageBackPress()
                    } else {
                        // While the exit dialog reports it is showing ads, the press is consumed
                        // with no toast and no exit. Otherwise the double-press rule applies.
                        if (exitAdDialog != null && exitAdDialog!!.isShowExitAds()) {
                            LogUtil.theNv(exitAdDialog?.isShowExitAds().toString())
                            return
                        } else {
                            showMessageBackPress()
                        }
                    }
                }
            })
        }
    }

    private fun showMessageBackPress() {
        // Example: a first press at 0 s shows the toast and sets the flag. A press at 1.5 s
        // finishes the activity. A press at 2.5 s only shows the toast again, because the posted
        // runnable has already cleared the flag.
        if (doubleBackToExitPressedOnce) {
            activity?.finish()
            return
        }
        doubleBackToExitPressedOnce = true
        Toast.makeText(requireContext(), getString(R.string.messge_back), Toast.LENGTH_SHORT).show()
        // The runnable is never removed; it only resets a field, so it may run after the fragment
        // is gone.
        Handler(Looper.getMainLooper()).postDelayed({
            doubleBackToExitPressedOnce = false
        }, 2000)
    }

    fun onBack() {
        findNavControllerSafely()?.navigateUp()
    }

    /**
     * Does nothing unless the host is MainActivity. From HomeFragment it calls gotoRalveza
     * directly; from any other fragment it sets activity.gotoYoutubeRalveza and then calls
     * gotoHomeBrowser.
     */
    private fun gotoYoutubeRalveza() {
        val activity = activity
        if (activity is MainActivity) {
            if (this@BaseBindingFragment is HomeFragment) {
                gotoRalveza(activity)
            } else {
                activity.gotoYoutubeRalveza = true
                activity.gotoHomeBrowser()
            }
        }
    }

    /**
     * Registered during construction, as the Activity Result API requires. The two checks are
     * independent. RESULT_OK with the language-change extra set to true restarts the app through
     * SplashActivity. The settings code CODE_GO_TO_YOUTUBE leads to gotoYoutubeRalveza.
     */
    protected var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val changeLanguage =
                    data?.getBooleanExtra(SettingActivity.SettingConst.KEY_CHANGE_LANGUAGE, false)
                if (changeLanguage == true) restartActivity()
            }
            if (result.resultCode == SettingActivity.SettingConst.CODE_GO_TO_YOUTUBE) {
                gotoYoutubeRalveza()
            }
        }

    /**
     * Exposed to subclasses as Dispatchers.IO, the pool meant for blocking I/O work.
     */
    protected val coroutineContext: CoroutineDispatcher = Dispatchers.IO

    fun toast(any: Any?) {
        // A String is shown as is and an Int is resolved as a string resource id. Any other type,
        // including null, returns without showing anything.
        val message = when (any) {
            is String -> {
                any
            }

            is Int -> {
                getString(any)
            }

            else -> {
                return
            }
        }
        // An empty message shows nothing. Without a context (detached) nothing is shown either.
        if (message.isEmpty()) return
        context?.let {
            toast?.cancel()
            toast = Toast.makeText(it, message, Toast.LENGTH_SHORT)
            toast?.show()
        }
    }

    fun replaceFragment(
        @IdRes id: Int,
        bundle: Bundle? = null,
        inclusive: Boolean = false,
        handleCatch: (() -> Unit)? = null,
    ) {
        try {
            // Forward navigation slides the new screen in from the right, and popping reverses the
            // direction.
            val optionBuilder = NavOptions.Builder()
            optionBuilder.apply {
                setEnterAnim(R.anim.slide_in_right)
                setExitAnim(R.anim.slide_out_left)
                setPopEnterAnim(R.anim.slide_in_left)
                setPopExitAnim(R.anim.slide_out_right)
            }

            // With inclusive, popping up to and including the current destination removes it from
            // the back stack, so back from the new screen skips it. If there is no current
            // destination, -1 is passed.
            if (inclusive) {
                optionBuilder.setPopUpTo(findNavController().currentDestination?.id ?: -1, true)
            }
            findNavController().navigate(
                id,
                bundle,
                optionBuilder.build()
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
            handleCatch?.invoke()
        }
    }

    private fun restartActivity() {
        // Reached only when settings report a language change. The host is finished first, then
        // the app starts again from SplashActivity.
        val intent = Intent(activity, SplashActivity::class.java)
        activity?.finish()
        startActivity(intent)
    }

    protected fun popFragment(@IdRes id: Int, inclusive: Boolean = false) {
        // Pops back to destination id, and with inclusive also removes that destination. The
        // Boolean result, false when id is not on the stack, is ignored.
        findNavController().popBackStack(id, inclusive)
    }

    fun safeNavigate(
        id: Int,
        direction: NavDirections,
        navExtras: FragmentNavigator.Extras? = null,
    ) {
        // Navigation happens only when the activity's nav host is currently at id. A repeated
        // call, for example from a double tap, finds a different current destination after the
        // first navigation and does nothing.
        val navController = activity?.findNavController(R.id.activity_main_nav_host_fragment)
        if (navController != null) {
            if (id == navController.currentDestination?.id) {
                if (navExtras != null) {
                    findNavController().navigate(
                        direction,
                        navExtras
                    )
                } else {
                    findNavController().navigate(direction)
                }
            }
        }
    }

    protected fun sendCommandAndroidTv(remoteKeyCode: Remotemessage.RemoteKeyCode) {
        // The key is sent as a SHORT press only when the remote is connected. Otherwise the
        // command is dropped silently.
        if (AndroidRemoteTv.getInstance(requireContext()).isConnected()) {
            AndroidRemoteTv.getInstance(context)
                .sendCommand(remoteKeyCode, Remotemessage.RemoteDirection.SHORT)
        }
    }

    protected fun navigateToController() {
        // Uses the same mediaCasting flag as setupSmallController to pick the video or the photo
        // controller screen.
        if (MainActivity.mediaCasting) {
            findNavController().navigate(
                R.id.action_global_castControllerFragment,
            )
        } else {
            findNavController().navigate(
                R.id.action_global_castPhotoControllerFragment,
            )
        }
    }

    protected fun navigateToConnecting() {
        try {
            findNavController().navigate(
                R.id.action_global_connectingFragment
            )
        } catch (e: Exception) {
            context
        }
    }

    /**
     * Works on the activity's fragment manager, not the child manager. Replaces whatever is in
     * container and records the change under tag, so back restores the previous fragment.
     */
    protected fun switchFragment(fragment: Fragment, container: Int, tag: String) {
        activity?.let {
            val fragmentTransaction = it.supportFragmentManager.beginTransaction()
            fragmentTransaction.replace(container, fragment)
            fragmentTransaction.addToBackStack(tag)
            fragmentTransaction.commit()
        }
    }

    protected fun setImageCastState(
        imageView: AppCompatImageView,
        lottieView: LottieAnimationView,
    ) {
        // The icon shows connected when mTV is connected or when isBrowserAlive is true. It shows
        // disconnected only when neither holds, including when mTV is null.
        CastMediaApplication.instance.mTV?.let {
            if (it.isConnected) {
                stateImageCastConnected(imageView, lottieView)
            } else if (CastMediaApplication.instance.isBrowserAlive) {
                stateImageCastConnected(imageView, lottieView)
            } else {
                stateImageCastDisconnected(imageView, lottieView)
            }
        } ?: run {
            if (CastMediaApplication.instance.isBrowserAlive) {
                stateImageCastConnected(imageView, lottieView)
            } else {
                stateImageCastDisconnected(imageView, lottieView)
            }
        }
    }

    protected fun stateImageCastConnected(
        imageView: AppCompatImageView,
        lottieView: LottieAnimationView,
    ) {
        // Swaps the static icon for the cast_signal animation and starts playing it.
        lottieView.visibility = VISIBLE
        imageView.visibility = INVISIBLE
        lottieView.setAnimation(R.raw.cast_signal)
        lottieView.playAnimation()
    }

    protected fun stateImageCastDisconnected(
        imageView: AppCompatImageView,
        lottieView: LottieAnimationView
    ) {
        // Returns without changing the views when the fragment is detached.
        context ?: return
        lottieView.visibility = GONE
        imageView.visibility = VISIBLE
    }

    fun navigateToPurchase() {
        activity?.let {
            PurchaseActivity.startPurchase(it)
        }
    }

    protected fun showConfirmDisconnected(
        lottieView: LottieAnimationView? = null,
        appCompatImageView: AppCompatImageView? = null,
        onClick: (() -> Unit)
    ) {
        // requireContext throws if the fragment is detached when the dialog is requested.
        val dialog = DialogConfirmation(requireContext())
        dialog.apply {
            setBackground(R.drawable.bg_dialog_confirm_delete)
            // The title names the TV when mTV is connected, and otherwise uses the browser string.
            if (CastMediaApplication.instance.mTV != null && CastMediaApplication.instance.mTV!!.isConnected) {
                setTitle(R.string.disconnected_to_tv, CastMediaApplication.instance.mTV?.friendlyName)
            } else {
                setTitle(R.string.disconnected_to_tv, getString(R.string.browser))
            }
            setDescription("")
            setDialogStyle(DialogConfirmation.STYLE_NORMAL)
            setTextPositive(R.string.disconnect)
            setTextNegative(R.string.all_cancel)
            setOnConfirmDeleteDialogListener(object :
                DialogConfirmation.OnConfirmDeleteDialogListener {
                // Teardown order: reset the icon, run the caller's onClick, disconnect the device,
                // stop the shared model, clear the static controller state, cancel the photo
                // timer, then clear mediaCasting. The photo check must read mediaCasting before it
                // is set to false.
                override fun onConfirmDeleteDialog() {
                    if (appCompatImageView != null && lottieView != null) {
                        stateImageCastDisconnected(
                            appCompatImageView,
                            lottieView
                        )
                    }
                    onClick()
                    if (CastMediaApplication.instance.mTV != null && CastMediaApplication.instance.mTV!!.isConnected) {
                        hConnectToggle()
                    }
                    mainViewModel.stop()
                    CastMediaControllerFragment.isBackPressed = false
                    CastMediaControllerFragment.currentVideo = null
                    CastPhotoControllerFragment.isBackPressed = false
                    CastPhotoControllerFragment.currentPhoto = null
                    if (!MainActivity.mediaCasting) {
                        cancelPlayPhoto()
                    }
                    MainActivity.mediaCasting = false
                    // The rate prompt appears only when the Hawk key "is_rated" is false or
                    // missing, Cpc.kp() returns true, and the host is MainActivity.
                    if (Hawk.get("is_rated", false) == false && Cpc.kp()) {
                        val activity = activity
                        if (activity is MainActivity) {
                            activity.showDialogRate()
                        }
                    }
                }

                override fun onCancelDialog() {
                }
            })
        }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The small controller's thumb loader thread ends with this fragment, if it was built.
        if (browserThumbLoaderLazy.isInitialized()) browserThumbLoader.stopThread()
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so the view updates inside run on it. A Photo with a null path
     * throws at the non-null assertion.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(photo: Photo) {
        LogUtil.theNv(photo.path.toString())
        refreshPhotoInSmallController(photo.path!!, photo.title)
    }

    private fun setupSmallControllerMedia(smallControllerBinding: AllSmallControllerBinding) {
        // The strip is shown only while the static isBackPressed flag is true. Otherwise it is
        // hidden and no click listener is set.
        if (CastMediaControllerFragment.isBackPressed) {
            smallControllerBinding.root.visibility = VISIBLE
            smallControllerBinding.tvNameMediaSmallController.text =
                CastMediaControllerFragment.currentVideo?.title
            if (CastMediaApplication.instance.isBrowserAlive) {
                smallControllerBinding.tvNameDeviceSmallController.text =
                    getString(R.string.browser)
            } else {
                smallControllerBinding.tvNameDeviceSmallController.text =
                    CastMediaApplication.instance.mTV?.friendlyName
            }
            // A valid URL whose id equals its path uses the browser thumb loader. A valid URL with
            // a different id uses that id as a YouTube video id. A non-URL path uses the id as a
            // MediaStore video id.
            if (URLUtil.isValidUrl(CastMediaControllerFragment.currentVideo?.path)) {
                if (CastMediaControllerFragment.currentVideo?.id == CastMediaControllerFragment.currentVideo?.path) {
                    setThumbMediaBrowser(smallControllerBinding.ivThumbSmallController)
                } else {
                    setThumbMediaYoutube(smallControllerBinding.ivThumbSmallController)
                }
            } else {
                setThumbMediaLocal(smallControllerBinding.ivThumbSmallController)
            }
            // The button shows pause while playing and play while paused.
            if (CastMediaControllerFragment.isPlaying) {
                smallControllerBinding.ivControllerMedia.setImageResource(R.drawable.ic_play_on_phone_pause)
            } else {
                smallControllerBinding.ivControllerMedia.setImageResource(R.drawable.ic_play_on_phone_play)
            }
            // Each click toggles playback and then flips the static isPlaying flag. Browser
            // casting sends command 2 when playing and command 1 when paused; device casting calls
            // pause or play on mediaControl. In the browser branch a null video or title throws.
            smallControllerBinding.ivControllerMedia.setOnClickListener {
                if (CastMediaControllerFragment.isPlaying) {
                    if (CastMediaApplication.instance.isBrowserAlive) {
                        // The media URL is built from the local network IP, Const.PORT and the
                        // title after Utils.replacer.
                        CastMediaApplication.instance.updateImageURL(
                            "{\"command\":2,\"mime\":\"video/mp4\",\"url\":\"http://" + Utils.getIpAddressInLocalNetwork() + ":" + Const.PORT + "/video/" + Utils.replacer(
                                CastMediaControllerFragment.currentVideo?.title!!
                            ) + "\",\"title\":\"video_1.mp4\",\"subtitle\":{},\"type\":1,\"width\":576,\"height\":1024}"
                        )
                    } else {
                        CastMediaApplication.instance.mediaControl?.pause(null)
                    }
                    smallControllerBinding.ivControllerMedia.setImageResource(R.drawable.ic_play_on_phone_play)
                } else {
                    if (CastMediaApplication.instance.isBrowserAlive) {
                        CastMediaApplication.instance.updateImageURL(
                            "{\"command\":1,\"mime\":\"video/mp4\",\"url\":\"http://" + Utils.getIpAddressInLocalNetwork() + ":" + Const.PORT + "/video/" + Utils.replacer(
                                CastMediaControllerFragment.currentVideo?.title!!
                            ) + "\",\"title\":\"video_1.mp4\",\"subtitle\":{},\"type\":1,\"width\":576,\"height\":1024}"
                        )
                    } else {
                        CastMediaApplication.instance.mediaControl?.play(null)
                    }
                    smallControllerBinding.ivControllerMedia.setImageResource(R.drawable.ic_play_on_phone_pause)
                }
                CastMediaControllerFragment.isPlaying = !CastMediaControllerFragment.isPlaying
            }
        } else {
            smallControllerBinding.root.visibility = GONE
        }
    }

    private fun setupSmallControllerPhoto(smallControllerBinding: AllSmallControllerBinding) {
        if (CastPhotoControllerFragment.isBackPressed) {
            smallControllerBinding.root.visibility = VISIBLE
            smallControllerBinding.tvNameMediaSmallController.text =
                CastPhotoControllerFragment.currentPhoto?.title
            if (CastMediaApplication.instance.isBrowserAlive) {
                smallControllerBinding.tvNameDeviceSmallController.text =
                    getString(R.string.browser)
            } else {
                smallControllerBinding.tvNameDeviceSmallController.text =
                    CastMediaApplication.instance.mTV?.friendlyName
            }
            // Photo mode always shows a stop icon, and the thumbnail is loaded from the current
            // photo's path.
            smallControllerBinding.ivControllerMedia.setImageResource(R.drawable.ic_stop)
            Glide.with(CastMediaApplication.instance.applicationContext)
                .applyDefaultRequestOptions(RequestOptions())
                .load(CastPhotoControllerFragment.currentPhoto?.path)
                .into(smallControllerBinding.ivThumbSmallController)
            // Browser casting sends command 3, and device casting calls stop on mediaControl. The
            // static flags are then cleared so a later setup keeps the strip hidden, and
            // MainActivity's timer is cancelled.
            smallControllerBinding.ivControllerMedia.setOnClickListener {
                if (CastMediaApplication.instance.isBrowserAlive) {
                    CastMediaApplication.instance.updateImageURL(
                        "{\"command\":3,\"mime\":\"image/png\",\"url\":\"http://" + Utils.getIpAddressInLocalNetwork() + ":" + Const.PORT + "/video/" + CastPhotoControllerFragment.currentPhoto?.title + "\",\"title\":\"video_1.mp4\",\"subtitle\":{},\"type\":3,\"width\":576,\"height\":1024}"
                    )
                } else {
                    CastMediaApplication.instance.mediaControl?.stop(null)
                }
                CastPhotoControllerFragment.isPlaying = false
                CastPhotoControllerFragment.isBackPressed = false
                smallControllerBinding.root.visibility = GONE
                cancelPlayPhoto()
            }
        } else {
            smallControllerBinding.root.visibility = GONE
        }
    }

    /**
     * smallControllerBinding is lateinit, so an event that arrives before a subclass assigns it
     * returns early and changes nothing.
     */
    private fun refreshPhotoInSmallController(path: String, title: String?) {
        LogUtil.theNv("refresh")
        if (!::smallControllerBinding.isInitialized) return
        smallControllerBinding.tvNameMediaSmallController.text = title
        Glide.with(CastMediaApplication.instance.applicationContext)
            .applyDefaultRequestOptions(RequestOptions())
            .load(path)
            .into(smallControllerBinding.ivThumbSmallController)
    }

    protected fun cancelPlayPhoto() {
        // Cancels and clears the shared static timer. Does nothing if it is already null.
        if (MainActivity.countDownTimer != null) {
            MainActivity.countDownTimer?.cancel()
            MainActivity.countDownTimer = null
        }
    }

    private fun setThumbMediaBrowser(imageView: AppCompatImageView) {
        // The video id is the key handed to the loader, whose thread is stopped in onDestroy.
        browserThumbLoader.DisplayImage(
            CastMediaControllerFragment.currentVideo?.id,
            context,
            imageView,
            null
        )
    }

    private fun setThumbMediaLocal(imageView: AppCompatImageView) {
        val options = BitmapFactory.Options()
        // inSampleSize 1 decodes the thumbnail at full size, with no downsampling.
        options.inSampleSize = 1
        // A null id shows the default icon. A non-numeric id throws NumberFormatException in
        // toLong.
        val thumb: Bitmap? = CastMediaControllerFragment.currentVideo?.id?.let {
            MediaStore.Video.Thumbnails.getThumbnail(
                requireContext().contentResolver,
                it.toLong(),
                MediaStore.Images.Thumbnails.MINI_KIND,
                options
            )
        }
        if (thumb == null) {
            imageView.setImageResource(R.drawable.ic_video_default)
        } else {
            Glide.with(CastMediaApplication.instance.applicationContext)
                .applyDefaultRequestOptions(RequestOptions())
                .load(thumb)
                .placeholder(R.drawable.ic_video_default)
                .error(R.drawable.ic_video_default)
                .into(imageView)
        }
    }

    private fun setThumbMediaYoutube(imageView: AppCompatImageView) {
        val urlM = CastMediaControllerFragment.currentVideo?.id?.let {
            "https://img.youtube.com/vi/id/hqdefault.jpg".replace(
                "id",
                it
            )
        }
        Glide.with(CastMediaApplication.instance.applicationContext)
            .applyDefaultRequestOptions(RequestOptions())
            .load(urlM)
            .placeholder(R.drawable.ic_video_default)
            .error(R.drawable.ic_video_default)
            .into(imageView)
    }
}
