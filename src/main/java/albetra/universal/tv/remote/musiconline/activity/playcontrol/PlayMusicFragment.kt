/*
 * Drives the full-screen player for online music: it shows the current song's name, artist,
 * spinning cover, blurred background, progress and favorite state, and sends play, pause, next,
 * previous and start commands to the FloatingViewMusicOnline service as intent actions. Player
 * callbacks from the service (state, current second, duration, ready) come back through the
 * YoutubeListener methods and update the seek bar and play state kept in MusicManager. A bottom
 * sheet lists the up-next queue, and a sleep timer is read from and started on the bound service.
 * The cast button lists media found for the current song and, through fragment results from the
 * picker dialog and the connecting screen, opens the cast controller at the chosen position.
 */
package albetra.universal.tv.remote.musiconline.activity.playcontrol

import android.animation.ValueAnimator
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.IBinder
import android.text.format.DateUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import android.widget.RelativeLayout

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.Slide
import androidx.transition.Transition

import albetra.universal.tv.remote.MainApplication
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.FragmentPlayingMusicBinding
import albetra.universal.tv.remote.media.CastMediaApplication
import albetra.universal.tv.remote.media.data.model.Medias
import albetra.universal.tv.remote.media.ui.fragment.castmediacontroller.CastMediaControllerFragment
import albetra.universal.tv.remote.musiconline.adapter.UpNextAdapter
import albetra.universal.tv.remote.musiconline.control.FloatingViewMusicOnline
import albetra.universal.tv.remote.musiconline.control.MessageEvent
import albetra.universal.tv.remote.musiconline.control.MusicControl
import albetra.universal.tv.remote.musiconline.control.MusicManager
import albetra.universal.tv.remote.musiconline.control.YoutubeListener
import albetra.universal.tv.remote.musiconline.dialog.TimerDialog
import albetra.universal.tv.remote.musiconline.fragment.BaseMusicOnlineFragment
import albetra.universal.tv.remote.musiconline.model.ItemMenu
import albetra.universal.tv.remote.musiconline.viewmodel.PlayMusicViewModel
import albetra.universal.tv.remote.util.firstZero
import albetra.universal.tv.remote.util.onClick
import albetra.universal.tv.remote.util.setBgTint
import albetra.universal.tv.remote.util.show
import albetra.universal.tv.remote.util.LogUtil

import com.bumptech.glide.Glide
import com.github.florent37.viewanimator.ViewAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.transition.MaterialFadeThrough
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PlayMusicFragment :
    BaseMusicOnlineFragment<FragmentPlayingMusicBinding, PlayMusicViewModel>(FragmentPlayingMusicBinding::inflate),
    YoutubeListener {

    /**
     * Set once the first view has run setUpView, so later views of the same instance only refill
     * the up-next list.
     */
    private var isDataLoaded = false
    /**
     * Set when the player is closed (message 6); the next onStart pops this screen again and
     * clears the flag.
     */
    private var isFinish: Boolean = false
    private var isExpanded: Boolean = false
    private var viewAnimator: ViewAnimator? = null
    private val musicManager: MusicManager by lazy {
        MusicManager.get()
    }
    private val args: PlayMusicFragmentArgs by navArgs()
    private var floatingViewMusicOnlineService: FloatingViewMusicOnline? =
        null
    /**
     * Minute value last written to the timer label; -1 matches no real minute, so the first tick
     * always writes the label.
     */
    private var timeCount: Long = -1
    private var timerDialog: TimerDialog? = null
    private var seekBarTouchStarted: Boolean = false
    /**
     * Progress the user dropped the thumb at while playing; player callbacks put it back to -1.
     */
    private var newSeekBarProgress = -1
    private lateinit var sheetBehavior: BottomSheetBehavior<RelativeLayout>
    private val medias: Medias by lazy {
        Medias()
    }

    /**
     * Media index picked in the video-found dialog, kept for the connecting_back_key result that
     * may arrive later.
     */
    private var position = 0
    private val itemMenu: ItemMenu by lazy {
        ItemMenu().apply {
            coin = 100
        }
    }
    /**
     * Back first collapses an expanded up-next sheet and restores its collapsed background; only a
     * second back, or a back with the sheet not expanded, leaves the screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                setBackgroundPager(true)
                return
            }
            findNavController().popBackStack()
        }
    }
    private val connectionFloatingYoutube: ServiceConnection = object : ServiceConnection {
        // Registers this fragment for player and timer callbacks, then syncs the timer badge with
        // a countdown that may already be running, e.g. 300000 ms left shows as minute 5.
        override fun onServiceConnected(arg0: ComponentName, service: IBinder) {
            val binder = service as FloatingViewMusicOnline.YoutubeBinder
            floatingViewMusicOnlineService = binder.service
            floatingViewMusicOnlineService?.setEnableIvCloseFloatingView(true)
            floatingViewMusicOnlineService?.setYoutubeListener(this@PlayMusicFragment)
            floatingViewMusicOnlineService?.setCountDownListener(countDownListener)
            if (floatingViewMusicOnlineService?.isCountDown == true) {
                setViewCountTimer(true)
                binding.tvCountTimer.text = getString(
                    R.string.timer_min,
                    ((floatingViewMusicOnlineService?.timeUntilFinished ?: 0L) / 1000 / 60).firstZero()
                )
            } else {
                setViewCountTimer(false)
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }

    private val seekbarListener by lazy {
        object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean,
            ) {
                // Progress is in seconds, because onVideoDuration and onCurrentSecond set max and
                // progress in seconds; 125 is shown as 02:05.
                binding.timeMusicStart.text =
                    DateUtils.formatElapsedTime(progress.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // While true, onCurrentSecond leaves the bar alone so the thumb is not pulled back
                // under the finger.
                seekBarTouchStarted = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (musicManager.isPlaying) {
                    newSeekBarProgress = seekBar.progress
                }
                // The seek is sent whether or not music is playing; only the kept progress depends
                // on the playing state.
                musicManager.seekTo(seekBar.progress.toFloat())
                seekBarTouchStarted = false
            }
        }
    }

    private val adapterUpNext by lazy {
        // Tapping a queue item refreshes background and media lookup for the song that is now
        // current, tells the service to start it (action 1) and collapses the sheet.
        UpNextAdapter({ _, _ ->
            //click item music
            setUpView()
            goToService(1)
            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            setBackgroundPager(true)
        }, { data, item, _ ->
            //click More
            when (item.id) {
                ItemMenu.ID_ADD_FAVORITE -> addToPlayList(item = item, data = data)
                ItemMenu.ID_ADD_PLAYLIST -> showDialogPlaylist(
                    item,
                    data,
                    viewModel.playlists
                )

                ItemMenu.ID_SHARE -> shareSong(data)
            }
        })
    }

    /**
     * The adapter is lazy and survives view recreation, so the queue is first filled after the
     * enter transition ends, and viewModel.isReLoadData keeps that fill to a single time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enterTransition = MaterialFadeThrough()
        (enterTransition as MaterialFadeThrough).addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
            }

            override fun onTransitionEnd(transition: Transition) {
                if (!viewModel.isReLoadData) {
                    adapterUpNext.setData(musicManager.playlist)
                    viewModel.isReLoadData = true
                }
            }

            override fun onTransitionCancel(transition: Transition) {
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {
            }

        })
        // Only the root play layout slides out when leaving.
        returnTransition = Slide().apply {
            duration = 300L
            addTarget(R.id.layoutRootPlayMusic)
        }
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        // A state change ends any pending drop position; updateState runs first because
        // animCoverPlayOrPause reads the isPlaying it sets.
        newSeekBarProgress = -1
        updateState(state)
        animCoverPlayOrPause()
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        if (seekBarTouchStarted) return
        newSeekBarProgress = -1

        // Posted so the view is updated from its own queue; whole seconds only, e.g. 12.8 becomes
        // 12.
        binding.sbMusicMedia.post {
            binding.sbMusicMedia.progress = second.toInt()
        }
    }

    override fun onVideoDuration(duration: Float) {
        // Duration is written both as text and as the seek bar's max, so progress and max share
        // the same unit of seconds.
        binding.timeMusicTotal.post {
            binding.timeMusicTotal.text = DateUtils.formatElapsedTime(duration.toLong())
        }
        binding.sbMusicMedia.post {
            binding.sbMusicMedia.max = duration.toInt()
        }
    }

    /**
     * Binds to the service to get its timer and listener hooks, then asks it to start the current
     * song; both do nothing while the fragment has no context.
     */
    private fun initData() {
        initStateRepeat()
        initStateShuffle()
        context?.let {
            try {
                it.bindService(
                    Intent(it, FloatingViewMusicOnline::class.java),
                    connectionFloatingYoutube,
                   Context.BIND_AUTO_CREATE
                )
            }catch (e:Exception) {
            }
        }
        goToService(1)
        binding.sbMusicMedia.post { binding.sbMusicMedia.setOnSeekBarChangeListener(seekbarListener) }
        binding.ivMusicPlayOrPause.setOnClickListener {
            if (musicManager.isPlaying) {
                goToService(2)
            } else {
                goToService(3)
            }
        }
        binding.ivMusicPrevious.setOnClickListener { goToService(5) }
        binding.ivMusicNext.setOnClickListener { goToService(4) }
        binding.ivMusicRepeat.setOnClickListener {
            // Repeat mode cycles 0 → 1 → 2 → 0, and the icon's image level follows the mode.
            var state = musicManager.playMode
            state++
            if (state > 2) state = 0
            musicManager.playMode = state
            initStateRepeat()
        }

        binding.ivMusicShuffle.setOnClickListener {
            val state = musicManager.isPlayRandom
            musicManager.isPlayRandom = !state
            initStateShuffle()
        }

        binding.bottomSheetRecommend.layoutTopReconmend.onClick {
            changStateViewRecommend()
        }

        binding.ivDriveMode.onClick {
            replaceFragment(R.id.driveModeFragment)
        }

        binding.viewCountTime.onClick {
            // The dialog starts from the service's remaining time in seconds and whether a
            // countdown is already running.
            timerDialog = TimerDialog(context)
                .setUp(
                    time = (floatingViewMusicOnlineService?.timeUntilFinished
                        ?: 0L) / 1000,
                    isSetTime = floatingViewMusicOnlineService?.isCountDown == true
                )
                .onStartTimer {
                    setViewCountTimer(true)
                    binding.tvCountTimer.text = getString(R.string.timer_min, it.firstZero())
                    // The dialog returns minutes; 15 minutes becomes 15 × 60 × 1000 = 900000 ms
                    // for the service.
                    floatingViewMusicOnlineService?.startCountDown(millisSecond = it * 60L * 1000)
                }
                .onStopTimer {
                    setViewCountTimer(false)
                    floatingViewMusicOnlineService?.stopCountDown()
                }
                .onDismiss {
                    timerDialog = null
                }
            timerDialog?.show()
        }


        binding.ivCloseDown.onClick {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.ivFavorite.onClick {
            // checkFavorite reports true when the song is already a favorite; that case calls
            // editStatusMusic with 0 and shows the empty heart, otherwise the song is added and
            // the filled heart appears only if adding succeeds.
            val mMusic = musicManager.getCurrentMusic()
            viewModel.checkFavorite(mMusic) {
               setFragmentResult2(key = "update_favorite")
                if (it) {
                    viewModel.editStatusMusic(mMusic, 0)
                    binding.ivFavorite.setImageResource(R.drawable.ic_favorite_playmusic_un)
                } else {
                    addToPlayList(item = ItemMenu(), data = mMusic) { result ->
                        if (result) {
                            binding.ivFavorite.setImageResource(R.drawable.ic_favorite_playmusic_select)
                        }
                    }
                }
            }
        }

        //cast
        binding.ivCastPlayMusic.onClick {
            // mediaFound is filled by setUpView's lookup for the current song; with nothing found
            // the tap does nothing.
            val videos = viewModel.mediaFound
            if (videos.isNotEmpty()) {
                medias.clear()
                medias.addAll(videos)
                val action =
                    PlayMusicFragmentDirections.actionPlayMusicFragmentToShowVideoFoundDialog(medias)
                safeNavigateMusicOnline(R.id.playMusicFragment, action)
            }
        }
        binding.lottieViewCast.setOnClickListener {
            val lottie = binding.lottieViewCast
            val imageCast = binding.ivCastPlayMusic
            // The callback clears the connecting_back_key listener, so a return from the
            // connecting screen after a toolbar cast does not also open the cast controller.
            icCastToolbarClickListener(lottie, imageCast) {
                clearFragmentResultListener("connecting_back_key")
            }
        }

        binding.ivPlaylist.onClick {
            showDialogPlaylist(ItemMenu(), musicManager.getCurrentMusic(), viewModel.playlists)
        }
    }

    /**
     * The repeat drawable is level-based, so mode 0, 1 or 2 selects its matching image.
     */
    private fun initStateRepeat() {
        val state = musicManager.playMode
        binding.ivMusicRepeat.setImageLevel(state)
    }

    private fun initStateShuffle() {
        val state = musicManager.isPlayRandom
        binding.ivMusicShuffle.isSelected = state
    }

    private fun setViewCountTimer(isCount: Boolean) {
        binding.tvCountTimer.show(isCount)
        if (isCount) {
            binding.viewCountTime.setBgTint(R.color.bg_count_down)
        } else {
            binding.viewCountTime.setBgTint(R.color.transparent)
        }
    }

    /**
     * Ticks arrive in milliseconds; the label changes only when the minute within the hour
     * changes, e.g. 754000 ms is 754 s, minute 12, label 12, while the open dialog gets every tick
     * in seconds.
     */
    private val countDownListener = object : FloatingViewMusicOnline.CountDown {
        override fun onTick(timeUntilFinished: Long) {
            val time = timeUntilFinished / 1000
            val count = (time % 3600) / 60
            timerDialog?.setViewTime(time)
            if (count != timeCount) {
                timeCount = count
                binding.tvCountTimer.text = getString(R.string.timer_min, (time / 60).firstZero())
            }
        }

        // When the countdown ends, the badge is hidden and an open timer dialog is closed.
        override fun onFinish() {
            setViewCountTimer(false)
            timerDialog?.dismiss()
        }
    }

    // action codes: 1 start the current song, 2 pause, 3 resume, 4 next, 5 previous
    fun goToService(action: Int) {
        context?.let {
            try {
                val intent = Intent(it, FloatingViewMusicOnline::class.java).apply {
                    putExtra("key_action_bundle", action)
                }
               it.startService(intent)
            }catch (e:Exception) {
            }
        }
    }

    private fun setNamAndArtist() {
        val music = musicManager.getCurrentMusic()
        binding.tvNameSong.text = music.name
        binding.tvSingleSong.text = music.artist
    }

    private fun setStatusFavorite() {
        val music = musicManager.getCurrentMusic()
        viewModel.checkFavorite(music) {
            if (it) {
                binding.ivFavorite.setImageResource(R.drawable.ic_favorite_playmusic_select)
            } else {
                binding.ivFavorite.setImageResource(R.drawable.ic_favorite_playmusic_un)
            }
        }
    }

    private fun updateState(state: PlayerConstants.PlayerState) {
        // ENDED always leaves isPlaying false after the follow-up action; UNSTARTED clears the
        // seek bar for a new song.
        when (state) {
            PlayerConstants.PlayerState.ENDED -> {
                // mode 0 replays the current song, 1 always moves on, others stop after the last song
                when (musicManager.playMode) {
                    0 -> {
                        musicManager.play()
                    }

                    1 -> {
                        goToService(4)
                    }

                    else -> {
                        if (musicManager.hasNext()) {
                            goToService(4)
                        } else {
                            goToService(2)
                        }
                    }
                }
                musicManager.isPlaying = false
            }

            PlayerConstants.PlayerState.PAUSED -> {
                musicManager.isPlaying = false
            }

            PlayerConstants.PlayerState.PLAYING -> {
                musicManager.isPlaying = true
            }


            PlayerConstants.PlayerState.UNSTARTED -> {
                resetUi()
            }
            else -> {
            }
        }
    }

    /**
     * Max is set to 0 together with progress, so the bar stays empty until onVideoDuration sets
     * the new length.
     */
    private fun resetUi() {
        binding.sbMusicMedia.progress = 0
        binding.sbMusicMedia.max = 0
        binding.timeMusicStart.post { binding.timeMusicStart.text = "00:00" }
    }

    private fun animCoverPlayOrPause() {
        // Posted so the cover animation changes after the playing flag set in updateState.
        binding.ivCoverMusic.post {
            if (musicManager.isPlaying) {
                viewPlaying()
            } else {
                viewPause()
            }
        }
    }

    private fun changStateViewRecommend() {
        // Toggles the sheet; on expand the list scrolls to the current song so it is visible.
        if (sheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            isExpanded = true
            viewStateRecommend(false)
            setBackgroundPager(false)
            try {
                binding.bottomSheetRecommend.recycleViewListMusic.scrollToPosition(musicManager.currentPosition)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            isExpanded = false
            viewStateRecommend(true)
            setBackgroundPager(true)
        }
    }

    private fun initViewRecommend() {
        // Must run before the back callback or the up-next header reads sheetBehavior, which is
        // lateinit.
        sheetBehavior = BottomSheetBehavior.from(binding.bottomSheetRecommend.bottomSheet)
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        isExpanded = true
                        viewStateRecommend(false)
                        setBackgroundPager(false)
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        isExpanded = false
                        viewStateRecommend(true)
                        setBackgroundPager(true)
                    }

                    // A drag already switches the header to its expanded background; COLLAPSED or
                    // EXPANDED then fixes the final look.
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        setBackgroundPager(false)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    private fun viewStateRecommend(up: Boolean) {
        binding.bottomSheetRecommend.ivStateRecommend.setImageResource(if (up) R.drawable.ic_up_next_up else R.drawable.ic_up_next_down)
    }

    private fun viewPlaying() {
        rotateCover()
        binding.ivMusicPlayOrPause.setImageResource(R.drawable.ic_music_pause)
        // Selecting the title lets a marquee title scroll only while music plays.
        binding.tvNameSong.isSelected = true
    }

    private fun viewPause() {
        stopAnimCover()
        binding.ivMusicPlayOrPause.setImageResource(R.drawable.ic_music_play)
        binding.tvNameSong.isSelected = false
    }

    private fun stopAnimCover() {
        // Cancels and forgets the running animator so rotateCover never stacks two of them on the
        // cover.
        viewAnimator?.let {
            it.cancel()
            viewAnimator = null
            binding.ivCoverMusic.clearAnimation()
        }
    }

    private fun rotateCover() {
        stopAnimCover()
        // 3600 degrees in 75000 ms is 48 degrees per second, one turn every 7.5 s, restarted
        // forever.
        viewAnimator = ViewAnimator.animate(binding.ivCoverMusic)
            .rotation(360f * 10)
            .duration(75000)
            .interpolator(LinearInterpolator())
            .repeatCount(ValueAnimator.INFINITE)
            .repeatMode(ValueAnimator.RESTART)
            .start()
    }

    override fun onReady(youTubePlayer: YouTubePlayer) {
        // The ready player is wrapped in a MusicControl and handed to MusicManager before playback
        // starts.
        musicManager.attachPlayControl(MusicControl(youTubePlayer))
        musicManager.play()
    }

    override fun getViewModel() = PlayMusicViewModel::class.java

    override fun setupListener() {
       // All click, seek and timer wiring, as well as the service binding released in
       // onDestroyView, happen here.
       initData()
    }

    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        // The fragment instance outlives its view. This block runs once per instance; a later view
        // refills up next with the queue that plays (drive mode's search may have replaced it).
        if (!isDataLoaded) {
            setUpView()
            if (viewModel.isReLoadData || args.isComeFromPendingIntent) {
                adapterUpNext.setData(musicManager.playlist)
            }
            isDataLoaded = true
        } else adapterUpNext.setData(musicManager.playlist)
        // Tied to the view's lifecycle, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        setupRecycleView()
        initViewRecommend()

        setViewCountTimer(false)
        //cast
        val imageCast = binding.ivCastPlayMusic
        val lottie = binding.lottieViewCast
        setImageCastState(imageCast, lottie)
        //set thumb
        setThumb()


        // Matches the cover's spin to the current play state when a new view is made.
        if (MusicManager.get().isPlaying) {
          rotateCover()
        } else {
            stopAnimCover()
        }


        // Runs after coming back from the connecting screen; it opens the cast controller at the
        // stored position only for a dialog pick, with media to cast, and when checkPoint passes.
        setFragmentResultListener("connecting_back_key") { _, _ ->
            LogUtil.theNv("vcl")
            if (medias.isEmpty()) return@setFragmentResultListener
            if (isClickCastFromToolbar()) return@setFragmentResultListener
            if (checkPoint(itemMenu)) {
                navigateToCastControlMedia(position)
            }
        }
        // The video-found dialog returns the picked index under bundle_media; the dialog is popped
        // and the index stored before any navigation.
        setFragmentResultListener("show_video_found_key") { _,
                                                            bundle ->
            val positionIntent =
                bundle.getInt("bundle_media")
            findNavController().popBackStack()
            setClickCastFromToolbar(false)
            position = positionIntent
            if (checkPoint(itemMenu)) {
                // With a connected TV or a live browser the controller opens at once; otherwise
                // the connecting screen opens and connecting_back_key continues with the stored
                // position.
                if (CastMediaApplication.getInstance().mTV?.isConnected == true
                    || CastMediaApplication.getInstance().isBrowserAlive
                ) {
                    navigateToCastControlMedia(positionIntent)
                } else try {
                    findNavController().navigate(R.id.connectingFragment)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun navigateToCastControlMedia(position: Int) {
        // Clears the controller's static playing flag before it opens; pointDeduction runs just
        // before the navigation.
        CastMediaControllerFragment.isPlaying = false
        val action =
            PlayMusicFragmentDirections.actionPlayMusicFragmentToCastMediaControllerFragment(
                medias,
                position,
                getString(R.string.browser)
            )
        pointDeduction(itemMenu)
        safeNavigateMusicOnline(R.id.playMusicFragment, action)
    }

    private fun setupRecycleView() {
        binding.bottomSheetRecommend.recycleViewListMusic.setHasFixedSize(true)
        binding.bottomSheetRecommend.recycleViewListMusic.adapter = adapterUpNext
    }

    override fun onStart() {
        super.onStart()
        floatingViewMusicOnlineService?.setEnableIvCloseFloatingView(true)
        // A close that arrived while stopped is finished here; the rest of onStart is skipped.
        if (isFinish) {
            if (view != null) findNavController().popBackStack()
            isFinish = false
            return
        }
        // The flag is consumed, so playlists load once per change.
        if (MainApplication.isChangeMusic) {
            MainApplication.isChangeMusic = false
            viewModel.loadAllPlayLists()
        }
        MainApplication.isPlayingMusicMoveToForeground = true
        // Re-registers the timer listener that onStop removes, so ticks only reach this screen
        // while it is started.
        floatingViewMusicOnlineService?.setCountDownListener(countDownListener)
        if (musicManager.isPlaying) viewPlaying()
    }

    override fun onPause() {
        super.onPause()
        // Closes the timer dialog whenever the screen pauses; its onDismiss clears timerDialog.
        timerDialog?.dismiss()
    }

    override fun onStop() {
        super.onStop()
        MainApplication.isPlayingMusicMoveToForeground = false
        // Stops ticks from writing into the views while the screen is not visible.
        floatingViewMusicOnlineService?.setCountDownListener(null)
        stopAnimCover()
        binding.tvNameSong.isSelected = false
    }

    override fun onDestroyView() {
       try {
           // Pairs with the bindService in initData, which runs for each new view.
           activity?.unbindService(connectionFloatingYoutube)
       }catch (e:Exception) {
       }
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.message) {
            4,
            5 -> {
                // Messages 4 and 5 reload the background and media lookup for the song that is now
                // current.
                setUpView()
            }

            // the player is being closed
            6 -> {
                isFinish = true
                val currentDestination = findNavController().currentDestination
                if (currentDestination != null && currentDestination.id == R.id.playMusicFragment) {
                    // Posted so the pop happens after the current event has been handled.
                    binding.root.post {
                        findNavController().popBackStack()
                    }
                } else {
                    // Otherwise this screen is buried under another destination, so all
                    // down to and including it is popped.
                    findNavController().popBackStack(R.id.playMusicFragment, true)
                }
            }
        }
    }

    /**
     * Starts the blur whose result, seen in setupObserver, updates the song details, and searches
     * media for the current song's url to fill mediaFound.
     */
    fun setUpView() {
        setBackground()
        //find video
        viewModel.getMediaFromYoutube(musicManager.getCurrentMusic().url)
    }

    private fun setBackground() {
        context?.let {
            val thumb = musicManager.getCurrentMusic().thumb
            // The blurred bitmap comes back through mainViewModel.bitmapBlurInMusicOnline.
            mainViewModel.blur(thumb, it)
        }
    }

    /**
     * true sets the collapsed header background, false the expanded one.
     */
    fun setBackgroundPager(visiblePager: Boolean) {
        if (visiblePager)
            binding.bottomSheetRecommend.layoutTopReconmend.setBackgroundResource(R.drawable.bg_up_next_collapse)
        else
            binding.bottomSheetRecommend.layoutTopReconmend.setBackgroundResource(R.drawable.bg_up_next_expand)
    }

    override fun setupObserver() {
        // Name, artist, cover and favorite state change together with the blurred background, so
        // all show for the same song.
        mainViewModel.bitmapBlurInMusicOnline.observe(viewLifecycleOwner) { blurredBitmap ->
            blurredBitmap?.let {
                setNamAndArtist()
                setThumb()
                setStatusFavorite()
                // The blurred thumbnail becomes the whole screen's background.
                binding.root.background = BitmapDrawable(resources, blurredBitmap)
            }
        }
    }

    private fun setThumb() {
        // Glide is tied to this fragment's lifecycle; the same CD drawable is shown while loading
        // and if loading fails.
        Glide.with(this@PlayMusicFragment).load(MusicManager.get().getCurrentMusic().thumb)
            .placeholder(R.drawable.thumbnail_cd_big).error(R.drawable.thumbnail_cd_big)
            .into(binding.ivCoverMusic)
    }
}
