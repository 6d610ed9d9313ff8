/*
 * Home screen fragment that turns taps on its media, streaming-site and browser tiles into
 * navigation, in most cases through AdUtils.showAdsInter, whose onNavigate callback does the
 * actual move. The video and photo tiles check media or storage permissions for the running SDK
 * level, and the audio tile checks its single permission. When a permission is missing, the
 * pending navigation goes into onPermissionGranted, and permissionLauncher runs it if the result
 * is accepted. A link from MainActivity's launch intent is opened in the browser screen by a
 * runnable posted 100 ms later on a main-thread Handler. Between onStart and onStop the fragment
 * binds to FloatingViewMusicOnline when that service is running, and the connection and
 * musicAction callbacks keep the mini music player in step with it.
 */
package albetra.universal.tv.remote.media.ui.fragment.home

import android.Manifest
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.format.DateUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.ZenreVoActivity
import albetra.universal.tv.remote.ads.interstitialAd.AdInterstitial
import albetra.universal.tv.remote.databinding.FragmentHomeBinding
import albetra.universal.tv.remote.event.FireBaseLogEvents
import albetra.universal.tv.remote.game.utils.AppPreference
import albetra.universal.tv.remote.media.introduce.IntroduceActivity
import albetra.universal.tv.remote.media.ui.base.BaseBindingFragment
import albetra.universal.tv.remote.media.ui.fragment.browser.HomeBrowserFragment
import albetra.universal.tv.remote.media.utils.AdUtils
import albetra.universal.tv.remote.musiconline.activity.MusicActivity
import albetra.universal.tv.remote.musiconline.control.FloatingViewMusicOnline
import albetra.universal.tv.remote.musiconline.control.MusicManager
import albetra.universal.tv.remote.others.SplashActivity
import albetra.universal.tv.remote.setting.SettingActivity
import albetra.universal.tv.remote.util.gone
import albetra.universal.tv.remote.util.onClick
import albetra.universal.tv.remote.util.visible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.transition.MaterialFadeThrough
import com.pelvalix.whiteboard.utils.SystemUtil

/**
 * Pairs FragmentHomeBinding, inflated by HomeBindingInflater, with HomeViewModel. The ViewModel's
 * currentMusicId is used to notice track changes.
 */
class HomeFragment :
    BaseBindingFragment<FragmentHomeBinding, HomeViewModel>(HomeBindingInflater) {

    /**
     * Set in onCreatedView by casting the host activity with as, so a host that is not a
     * MainActivity throws there. Every ad-gated navigation does nothing while this is null.
     */
    private var mainActivity: MainActivity? = null
    /**
     * Service instance taken from the binder in onServiceConnected. The mini-player buttons send
     * their commands through it and do nothing while it is null.
     */
    private var floatingViewMusicOnlineService: FloatingViewMusicOnline? = null
    /**
     * Set true in onDestroy and false in onCreate. updateMusic returns without touching any view
     * while it is true.
     */
    private var isDestroy: Boolean = false
    private var isNativeLoaded: Boolean = false
    /**
     * True from onServiceConnected until an unbind or a disconnect. It guards each unbind call,
     * and the music tile reads it to add key_bundle_is_playing.
     */
    private var isServiceBind = false
    /**
     * Navigation to run after a successful permission request. Each media tile overwrites it just
     * before calling providePermission, so only the most recent tile's action runs.
     */
    private var onPermissionGranted: (() -> Unit)? = null

    /**
     * Main-looper handler used only for the delayed browser navigation, so a pending copy can be
     * removed before a new one is posted.
     */
    private val handleNavigate: Handler = Handler(Looper.getMainLooper())

    /**
     * Link for the browser screen, filled from MainActivity.getIntentResult or by gotoRalveza. It
     * is read only when runnableNavigateToHomeBrowser runs, so the value at that moment is the one
     * opened.
     */
    private var linkFromIntent: String = ""

    /**
     * Sets HomeBrowserFragment.isNavigateToBrowser, then builds the home-to-browser action from
     * the current linkFromIntent and passes it to safeNavigate together with R.id.homeFragment.
     */
    private val runnableNavigateToHomeBrowser = Runnable {
        HomeBrowserFragment.isNavigateToBrowser = true
        val homeBrowserFragmentAction =
            HomeFragmentDirections.actionHomeFragmentToHomeBrowserFragment(linkFromIntent)
        safeNavigate(R.id.homeFragment, homeBrowserFragmentAction)
    }

    // A denied permission only counts when its rationale can still be shown; partial media access is ignored
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            var permissionGranted = true
            // Any permission that is denied while its rationale can still be shown makes the whole
            // result fail. Example: READ_MEDIA_VIDEO denied with a rationale available sets the
            // flag to false, while a denial of READ_MEDIA_VISUAL_USER_SELECTED never does.
            permissions.entries.forEach {
                if (it.value.not()) {
                    if (shouldShowRequestPermissionRationale(it.key) && it.key != Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) {
                        permissionGranted = false
                    }
                }
            }
            // Either runs the stored navigation or shows SystemUtil's permission dialog. The
            // dialog appears only while the fragment still has a context.
            if (permissionGranted) {
                onPermissionGranted?.invoke()
            } else {
                context?.run {
                    SystemUtil.showPermissionDialog(this)
                }
            }
        }

    override fun getViewModel() = HomeViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        // Cleared here because onDestroy sets it, so updateMusic can update views again for this
        // instance.
        isDestroy = false
    }

    /**
     * Runs once the view exists. It sets up the cast toolbar state, the small controller and back
     * handling, then decides whether to open the browser straight away.
     */
    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        setImageCastState(binding.toolbarHome.ivCastToolbar, binding.toolbarHome.lottieViewCast)
        mainActivity = activity as MainActivity

        setupSmallController(binding.layoutSmallControllerHome)
        setUpBackPress()

        mainActivity?.let {
            // A non-blank link from the launch intent takes priority, and the isGotoYoutubeRalveza
            // flag is consulted only when no such link exists.
            linkFromIntent = it.getIntentResult(it.intent)
            if (linkFromIntent.isNotEmpty() && linkFromIntent.isNotBlank()) {
                // Removing any pending copy first means a repeated onCreatedView queues the
                // navigation once, not twice.
                handleNavigate.removeCallbacks(runnableNavigateToHomeBrowser)
                // The 100 ms delay runs the navigation on a later main-loop pass, after
                // onCreatedView has returned.
                handleNavigate.postDelayed(runnableNavigateToHomeBrowser, 100)
            } else if (it.isGotoYoutubeRalveza()) {
                gotoRalveza(it)
            }
        }
    }

    /**
     * Clears the activity flag first, so the fixed channel link is opened only once per flag set,
     * then schedules the same delayed browser navigation. It returns Handler.postDelayed's result,
     * which is true when the runnable was queued.
     */
    fun gotoRalveza(it: MainActivity): Boolean {
        it.setGotoYoutubeRalveza(false)
        linkFromIntent = "https://m.youtube.com/@examplechannel/"
        handleNavigate.removeCallbacks(runnableNavigateToHomeBrowser)
        return handleNavigate.postDelayed(runnableNavigateToHomeBrowser, 100)
    }

    override fun setupObserver() {

    }

    /**
     * Wires the tiles and toolbar buttons. Ad-gated tiles pass their navigation to
     * AdUtils.showAdsInter as onNavigate, together with the loading overlay view, and do nothing
     * when mainActivity is null.
     */
    override fun setupListener() {
        binding.tvZenreVoTitle.setOnClickListener {
            // The intent is built before the ad step and wrapped in StartIntentAction, so the
            // activity is started from the onNavigate callback rather than here.
            val intent = Intent(requireActivity(), ZenreVoActivity::class.java)
            mainActivity?.let {
                AdUtils.showAdsInter(
                    placementLoad = AdInterstitial.PlacementLoad.Home,
                    placement = "it_screen_mirroring",
                    activity = it,
                    viewLoading = binding.viewLoadingAds.viewLoading,
                    onNavigate = StartIntentAction(this, intent)
                )
            }
        }
        binding.toolbarHome.ivIntroToolbar.setOnClickListener {
            context?.let {
                // The introduction screen opens directly, with is_guide_come_from_setting set to
                // true and no ad step.
                val intent = Intent(it, IntroduceActivity::class.java)
                intent.putExtra("is_guide_come_from_setting", true)
                startActivity(intent)
            }
        }
        binding.toolbarHome.ivSettingToolbar.setOnClickListener {
            FireBaseLogEvents.getInstance().log("AR_MAIN_CLICK_SETTING")
            val intent = Intent(requireActivity(), SettingActivity::class.java)
            resultLauncher.launch(intent)

        }
        // The static cast icon starts a connection, while the animated Lottie view takes the
        // disconnect path.
        binding.toolbarHome.ivCastToolbar.setOnClickListener {
            FireBaseLogEvents.getInstance().log("AR_MAIN_CLICK_CAST_CONNECT")
            navigateToConnecting()
        }
        binding.toolbarHome.lottieViewCast.setOnClickListener {
            FireBaseLogEvents.getInstance().log("AR_MAIN_CLICK_CAST_DISCONNECT")
            // NoOpAction is passed as the follow-up callback, so no extra action is supplied.
            icCastToolbarClickListener(
                binding.toolbarHome.lottieViewCast, binding.toolbarHome.ivCastToolbar,
                NoOpAction
            )
        }

        binding.bgHomeVideo.setOnClickListener {
            // On API 33 and later, video needs READ_MEDIA_VIDEO, and from API 34 also
            // READ_MEDIA_VISUAL_USER_SELECTED. Below 33, both legacy storage permissions are
            // required. Example: on API 34 with only READ_MEDIA_VIDEO granted, the result is false
            // and a request for both permissions is launched.
            var permissionVideoGranted = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionVideoGranted = isPermissionGranted(Manifest.permission.READ_MEDIA_VIDEO)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    permissionVideoGranted = permissionVideoGranted && isPermissionGranted(
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                    )
                }
            } else {
                permissionVideoGranted =
                    isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                            && isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (permissionVideoGranted) {
                navigateToVideoFragment()
            } else {
                // The action is stored before the request starts, so the launcher callback can
                // navigate once the result is accepted.
                onPermissionGranted = NavigateToVideoAction(this)
                providePermission("video/mp4")
            }

        }

        binding.bgHomeAudio.setOnClickListener {
            // Unlike video and photo, audio checks READ_MEDIA_AUDIO alone on every SDK level.
            // Below API 33, providePermission still requests the two legacy storage permissions
            // for this type.
            if (isPermissionGranted(Manifest.permission.READ_MEDIA_AUDIO)) {
                navigateToAudioFragment()
            } else {
                // Permission was denied before: show the permission dialog
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_AUDIO)) {
                    context?.run {
                        SystemUtil.showPermissionDialog(this)
                    }
                } else {
                    // Otherwise request the permission
                    onPermissionGranted = NavigateToAudioAction(this)
                    providePermission("audio/mp3")
                }
            }
        }

        binding.bgHomePhoto.setOnClickListener {

            // Follows the same SDK rules as the video tile, with READ_MEDIA_IMAGES in place of
            // READ_MEDIA_VIDEO.
            var permissionImageGranted = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionImageGranted = isPermissionGranted(Manifest.permission.READ_MEDIA_IMAGES)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    permissionImageGranted = permissionImageGranted && isPermissionGranted(
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                    )
                }
            } else {
                permissionImageGranted =
                    isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                            && isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (permissionImageGranted) {
                navigatePhotoFragment()
            } else {
                onPermissionGranted = NavigateToPhotoAction(this)
                providePermission("image/jpeg")
            }

        }
        // The site tiles differ only in the logged event and in the action passed as onNavigate.
        // Each action opens the browser screen with its own start address.
        binding.bgHomeYoutube.setOnClickListener {
            FireBaseLogEvents.getInstance().log("AR_CAST_CLICK_YOUTUBE")
            mainActivity?.let {
                AdUtils.showAdsInter(
                    placementLoad = AdInterstitial.PlacementLoad.Home,
                    placement = "it_screen_mirroring",
                    activity = it,
                    viewLoading = binding.viewLoadingAds.viewLoading,
                    onNavigate = OpenYoutubeBrowserAction(this)
                )
            }
        }
        binding.bgHomeSpotify.setOnClickListener {
            FireBaseLogEvents.getInstance().log("AR_CAST_CLICK_SPOTIFY")
            mainActivity?.let {
                AdUtils.showAdsInter(
                    placementLoad = AdInterstitial.PlacementLoad.Home,
                    placement = "it_screen_mirroring",
                    activity = it,
                    viewLoading = binding.viewLoadingAds.viewLoading,
                    onNavigate = OpenSpotifyBrowserAction(this)
                )
            }
        }
        binding.bgHomeVimeo.setOnClickListener {
            FireBaseLogEvents.getInstance().log("AR_CAST_CLICK_VIMEO")
            mainActivity?.let {
                AdUtils.showAdsInter(
                    placementLoad = AdInterstitial.PlacementLoad.Home,
                    placement = "it_screen_mirroring",
                    activity = it,
                    viewLoading = binding.viewLoadingAds.viewLoading,
                    onNavigate = OpenVimeoBrowserAction(this)
                )
            }
        }
        binding.bgHomeBrowser.setOnClickListener {
            FireBaseLogEvents.getInstance().log("AR_CAST_CLICK_BROWSER")
            // OpenEmptyBrowserAction passes an empty link rather than a site address.
            mainActivity?.let {
                AdUtils.showAdsInter(
                    placementLoad = AdInterstitial.PlacementLoad.Home,
                    placement = "it_screen_mirroring",
                    activity = it,
                    viewLoading = binding.viewLoadingAds.viewLoading,
                    onNavigate = OpenEmptyBrowserAction(this)
                )
            }
        }

        // The mini-player controls act only through the bound service, so its buttons are silent
        // before onServiceConnected.
        binding.viewMusic.apply {
            root.setOnClickListener {
                val intent = Intent(it.context, MusicActivity::class.java)
                // key_bundle_is_playing is added only while the service is bound.
                if (isServiceBind)
                    intent.putExtra("key_bundle_is_playing", true)
                startActivity(intent)
            }
            ivNext.onClick {
                floatingViewMusicOnlineService?.controlMusic(4)
            }
            ivPrevious.onClick {
                floatingViewMusicOnlineService?.controlMusic(5)
            }
            ivPlayPause.onClick {
                // The command code is chosen from MusicManager's current state, not from the icon
                // shown: 2 while it reports playback, 3 otherwise.
                val id = if (MusicManager.get().isPlaying) {
                    2
                } else {
                    3
                }
                floatingViewMusicOnlineService?.controlMusic(id)
            }
        }

    }

    /**
     * The same connection object is used when binding in binService and for every unbind. On
     * connect, the binder is cast to YoutubeBinder, which throws if a different binder arrives;
     * then musicAction is registered, the banner is swapped for the large player and the track
     * details are refreshed.
     */
    private val connectionFloatingYoutube: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder: FloatingViewMusicOnline.YoutubeBinder =
                service as FloatingViewMusicOnline.YoutubeBinder
            floatingViewMusicOnlineService = binder.service
            floatingViewMusicOnlineService?.setMusicAction(musicAction)
            binding.viewMusic.viewMusicLarge.visible()
            binding.viewMusic.viewBannerMusic.gone()
            isServiceBind = true
            updateMusic()
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            // Only the flag is cleared on disconnect. The service reference and the large player
            // view stay as they are.
            isServiceBind = false
        }
    }

    /**
     * Callbacks the bound service invokes to keep this screen's mini-player current.
     */
    private val musicAction: FloatingViewMusicOnline.MusicAction =
        object : FloatingViewMusicOnline.MusicAction {
            // Updates the icon on every call but reloads track details only when the current track
            // id differs from the one stored in the ViewModel. Example: with stored id 7 and a
            // current id of 8, it stores 8 and calls updateMusic(isPlay); a second call while the
            // id is still 8 changes only the icon.
            override fun playPause(isPlay: Boolean) {
                binding.viewMusic.ivPlayPause.setImageResource(if (isPlay) R.drawable.ic_pause_music else R.drawable.ic_play_music)
                if (viewModel.currentMusicId != MusicManager.get().getCurrentMusic().id) {
                    viewModel.currentMusicId = MusicManager.get().getCurrentMusic().id
                    updateMusic(isPlay)
                }
            }

            override fun stop() {

            }

            // Unbinds through the fragment's context when still bound, then switches back to the
            // banner view.
            override fun onServiceDestroy() {
                context?.let {
                    if (isServiceBind) {
                        it.unbindService(connectionFloatingYoutube)
                        isServiceBind = false
                    }
                }
                binding.viewMusic.viewBannerMusic.visible()
                binding.viewMusic.viewMusicLarge.gone()
            }

        }

    /**
     * Also reached through NavigateToVideoAction after a permission grant. Once the ad step calls
     * onNavigate, the media screen opens with the video/mp4 type argument.
     */
    internal fun navigateToVideoFragment() {
        mainActivity?.let {
            AdUtils.showAdsInter(
                placementLoad = AdInterstitial.PlacementLoad.Home,
                placement = "it_screen_mirroring",
                activity = it,
                viewLoading = binding.viewLoadingAds.viewLoading,
                onNavigate = {
                    val homeFragmentAction =
                        HomeFragmentDirections.actionHomeFragmentToMediaFragment("video/mp4")
                    safeNavigate(R.id.homeFragment, homeFragmentAction)
                })
        }
    }

    /**
     * Also reached through NavigateToAudioAction. The media screen opens with the audio/mp3 type
     * argument.
     */
    internal fun navigateToAudioFragment() {
        mainActivity?.let {
            AdUtils.showAdsInter(
                placementLoad = AdInterstitial.PlacementLoad.Home,
                placement = "it_screen_mirroring",
                activity = it,
                viewLoading = binding.viewLoadingAds.viewLoading,
                onNavigate = {
                    val homeFragmentAction =
                        HomeFragmentDirections.actionHomeFragmentToMediaFragment("audio/mp3")
                    safeNavigate(R.id.homeFragment, homeFragmentAction)
                })
        }
    }

    /**
     * Also reached through NavigateToPhotoAction. The photo screen takes no type argument.
     */
    internal fun navigatePhotoFragment() {
        mainActivity?.let {
            AdUtils.showAdsInter(
                placementLoad = AdInterstitial.PlacementLoad.Home,
                placement = "it_screen_mirroring",
                activity = it,
                viewLoading = binding.viewLoadingAds.viewLoading,
                onNavigate = {
                    val homeFragmentAction =
                        HomeFragmentDirections.actionHomeFragmentToPhotoFragment()
                    safeNavigate(R.id.homeFragment, homeFragmentAction)
                })
        }
    }

    /**
     * Unbinding on each stop pairs with the rebind in onStart, so the connection exists only while
     * the fragment is started.
     */
    override fun onStop() {
        super.onStop()
        if (isServiceBind) {
            unbindService()
            isServiceBind = false
        }
    }

    /**
     * BIND_AUTO_CREATE is passed here, but isServiceBind is set later, in onServiceConnected, not
     * in this method.
     */
    private fun binService() {
        if (context != null) {
            val intent = Intent(context, FloatingViewMusicOnline::class.java)
            context?.bindService(intent, connectionFloatingYoutube, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * Unbinds through the activity and swallows any exception, such as the
     * IllegalArgumentException Android throws for a connection that is not registered.
     */
    private fun unbindService() {
        try {
            mainActivity?.unbindService(connectionFloatingYoutube)
        } catch (ignore: Exception) {
        }
    }

    override fun onDestroy() {
        // Set before super so that updateMusic skips view work from this point on.
        isDestroy = true
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Forwards view destruction to exitAdDialog when one exists.
        exitAdDialog?.onDestroyView()
    }

    /**
     * Drops any leftover binding first, then binds only when isMusicServiceRunning confirms the
     * service is running. Otherwise the banner replaces the large player.
     */
    override fun onStart() {
        super.onStart()
        if (isServiceBind) {
            unbindService()
            isServiceBind = false
        }
        if (isMusicServiceRunning()) {
            binService()
        } else {
            binding.viewMusic.viewMusicLarge.gone()
            binding.viewMusic.viewBannerMusic.visible()
        }
    }

    private fun isMusicServiceRunning(): Boolean {
        context?.run {
            val manager: ActivityManager =
                this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Int.MAX_VALUE asks for as many running services as the system reports. A match also
            // needs AppPreference.isMusicServiceRunning, so the system list and the stored flag
            // must both agree. Without a context, the result is false.
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (FloatingViewMusicOnline::class.java.name == service.service.className) {
                    if (AppPreference.isMusicServiceRunning) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Returns false when the fragment is detached, so a missing context counts as a denied
     * permission.
     */
    private fun isPermissionGranted(permission: String): Boolean {
        context?.run {
            return ContextCompat.checkSelfPermission(
                this,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }
        return false
    }

    /**
     * Maps the MIME-style type to permissions for the SDK level. API 34 and later adds
     * READ_MEDIA_VISUAL_USER_SELECTED for images and video, API 33 asks for the single media
     * permission, and older levels request both storage permissions whatever the type. An unknown
     * type on API 33 and later launches nothing.
     */
    private fun providePermission(type_permission: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            when (type_permission) {
                "image/jpeg" -> {
                    permissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                        )
                    )
                }

                "audio/mp3" -> {
                    permissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.READ_MEDIA_AUDIO
                        )
                    )
                }

                "video/mp4" -> {
                    permissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                        )
                    )
                }

            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when (type_permission) {
                "image/jpeg" -> {
                    permissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES
                        )
                    )
                }

                "audio/mp3" -> {
                    permissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.READ_MEDIA_AUDIO
                        )
                    )
                }

                "video/mp4" -> {
                    permissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.READ_MEDIA_VIDEO
                        )
                    )
                }
            }
        } else {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
    }

    /**
     * The default isPlay is read from MusicManager at call time. updateMusic returns without any
     * view work once the fragment is destroyed.
     */
    private fun updateMusic(isPlay: Boolean = MusicManager.get().isPlaying) {
        if (isDestroy) {
            return
        }

        binding.viewMusic.apply {
            MusicManager.get().getCurrentMusic().run {
                tvMusicName.text = name
                tvSinger.text = artist
                // formatElapsedTime treats the value as seconds, so a duration of 125 is shown as
                // 02:05.
                tvDurationMusic.text = DateUtils.formatElapsedTime(duration)
                // Glide is bound to ivAvatarMusic but draws into ivThumb. The CD thumbnail is
                // shown both while loading and on failure.
                Glide.with(ivAvatarMusic).load(thumb)
                    .apply(
                        RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.thumbnail_cd_big)
                            .error(R.drawable.thumbnail_cd_big)
                    )
                    .into(ivThumb)
            }
            ivPlayPause.setImageResource(if (isPlay) R.drawable.ic_pause_music else R.drawable.ic_play_music)
        }
    }

    private fun restartActivity() {
        val intent = Intent(mainActivity, SplashActivity::class.java)
        mainActivity?.finish()
        startActivity(intent)
    }

}
