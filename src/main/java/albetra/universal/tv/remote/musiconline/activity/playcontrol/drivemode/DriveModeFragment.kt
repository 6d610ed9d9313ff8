/*
 * Drive-mode player screen: shows the current song's cover, name, artist and blurred background,
 * lets the user play, pause, skip and set the music volume, and lists the up-next songs in a
 * bottom sheet. Commands go out by starting FloatingViewMusicOnline with an integer action extra.
 * Player state comes back through the bound service's YoutubeListener callbacks and through
 * MessageEvent subscriptions, and both update the shared MusicManager.isPlaying flag and the
 * views. The sheet's expanded or collapsed state is mirrored in isExpanded, the arrow icon and the
 * header background. onStart binds and onStop unbinds, unless a close event has set isFinish.
 */
package albetra.universal.tv.remote.musiconline.activity.playcontrol.drivemode

import android.animation.ValueAnimator
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.drawable.BitmapDrawable
import android.media.AudioManager
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController

import albetra.universal.tv.remote.MainApplication
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.FragmentDriveModeBinding
import albetra.universal.tv.remote.musiconline.adapter.UpNextAdapter
import albetra.universal.tv.remote.musiconline.control.FloatingViewMusicOnline
import albetra.universal.tv.remote.musiconline.control.FloatingViewMusicOnline.YoutubeBinder
import albetra.universal.tv.remote.musiconline.control.MessageEvent
import albetra.universal.tv.remote.musiconline.control.MusicManager
import albetra.universal.tv.remote.musiconline.control.YoutubeListener
import albetra.universal.tv.remote.musiconline.fragment.BaseMusicOnlineFragment
import albetra.universal.tv.remote.musiconline.model.ItemMenu
import albetra.universal.tv.remote.musiconline.viewmodel.SearchViewModel
import albetra.universal.tv.remote.util.onClick

import com.bumptech.glide.Glide
import com.github.florent37.viewanimator.ViewAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered with the bound service as its drive-mode listener; of the callbacks, only
 * onStateChange acts.
 */
class DriveModeFragment : BaseMusicOnlineFragment<FragmentDriveModeBinding, SearchViewModel>(FragmentDriveModeBinding::inflate),
    YoutubeListener {

    override fun getViewModel() = SearchViewModel::class.java
    /**
     * Set from the binder in onServiceConnected, where it is used once to register this fragment
     * as the listener.
     */
    private var floatingViewMusicOnlineService: FloatingViewMusicOnline? = null
    /**
     * Both volumes are on the seek bar's scale, the stream volume times 100, filled by
     * initCurrentStream.
     */
    private var currentVolume = 0
    private var maxVolume = 0
    private var viewAnimator: ViewAnimator? = null
    /**
     * True after the sheet settles expanded and false after it settles collapsed; the toggle and
     * the sheet callback both write it.
     */
    private var isExpanded: Boolean = false
    internal lateinit var sheetBehavior: BottomSheetBehavior<RelativeLayout>
    /**
     * Set by the close event (message 6) so that the next onStart pops this screen instead of
     * binding to the service.
     */
    private var isFinish = false

    private val musicManager = MusicManager.get()

    /**
     * Created on first use in setupRecycleView. A song tap re-blurs the background, sends action 1
     * and collapses the sheet; the menu callback handles favorite, playlist and share ids and
     * ignores any others.
     */
    private val adapterUpNext by lazy {
        UpNextAdapter({ _, data ->
            setUpView()
            goToService(1)
            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            setBackgroundPager(true)
        }) { data, item, _ ->
            when (item.id) {
                ItemMenu.ID_ADD_FAVORITE -> {
          addToPlayList(item, data)
                }
                ItemMenu.ID_ADD_PLAYLIST -> {
          showDialogPlaylist(item, data, viewModel.playlists)
                }
                ItemMenu.ID_SHARE ->  shareSong(data)
                else -> {}
            }
        }
    }


    /**
     * Cancels any running rotation first so only one animator drives the cover. 3600 degrees over
     * 75000 ms is ten turns, one every 7.5 s, at constant speed, restarting forever.
     */
    private fun rotateCover() {
    stopAnimCover()
        viewAnimator = ViewAnimator.animate(binding.ivCoverMusic)
            .rotation(3600f)
            .duration(75000L)
            .interpolator(LinearInterpolator())
            .repeatCount(ValueAnimator.INFINITE)
            .repeatMode(ValueAnimator.RESTART)
            .start()
    }

    /**
     * Does nothing when no animator is held; otherwise it cancels it and also clears any view
     * animation left on the cover.
     */
    private fun stopAnimCover() {
        if (viewAnimator != null) {
      viewAnimator?.cancel()
            viewAnimator = null

            binding.ivCoverMusic.clearAnimation()
        }
    }

    private fun initViewRecommend() {
        sheetBehavior = BottomSheetBehavior.from(binding.bottomSheetDriveMode.bottomSheet)
        // Visual state is reapplied here once the sheet settles, so drags by hand end up in the
        // same state as the toggle produces.
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, newState: Int) {
        when (newState) {
                    // Dragging away from the expanded state switches the header to its collapsed
                    // background early; a drag that starts collapsed changes nothing.
                    BottomSheetBehavior.STATE_DRAGGING -> if (isExpanded)
                        setBackgroundPager(true)
                    BottomSheetBehavior.STATE_SETTLING -> {
          /* Do nothing*/
        }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
            isExpanded = false
                        viewStateRecommend(true)
                        setBackgroundPager(true)
        }
                    BottomSheetBehavior.STATE_EXPANDED -> {
            isExpanded = true
                        viewStateRecommend(false)
                        setBackgroundPager(false)
        }
                }
            }

            override fun onSlide(view: View, slideOffset: Float) {
        /* Do nothing*/
      }
        })
    }

    private fun viewStateRecommend(isUp: Boolean) {
        binding.bottomSheetDriveMode.ivStateRecommend.setImageResource(if (isUp) R.drawable.ic_up_next_up else R.drawable.ic_up_next_down)
    }

    /**
     * Any state other than expanded, including dragging or settling, counts as closed and opens
     * the sheet. Flag and visuals are set at once instead of waiting for the callback, which sets
     * them again when the sheet settles.
     */
    private fun changStateViewRecommend() {
        if (sheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
      sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            isExpanded = true
            viewStateRecommend(false)
            setBackgroundPager(false)

            try {
        // Brings the current song into view; any exception here is printed and ignored.
        binding.bottomSheetDriveMode.recycleViewListMusic.scrollToPosition(musicManager.currentPosition)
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

    /**
     * Starts the service with the action under "key_action_bundle". The play button sends 2 while
     * playing and 3 otherwise, next sends 4, previous sends 5, and 1 is sent on start and on
     * picking a song. Without a context nothing is sent, and failures to start are swallowed.
     */
    internal fun goToService(action: Int) {
    context?.let {
          try {
    val intent = Intent(it, FloatingViewMusicOnline::class.java)
            intent.putExtra("key_action_bundle", action)
            it.startService(intent)
    } catch (_: Exception) {
    }
    }
    }

    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        setupRecycleView()

        // Must be assigned before initPhoneVolume, whose initCurrentStream reads audioManager.
        audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
  initViewRecommend()

        initPhoneVolume()
        // Tied to this fragment as lifecycle owner; onDestroyView also removes it.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)

        setThumb()

        // Sets the cover's rotation to match the shared playing flag when the view is built.
        if (MusicManager.get().isPlaying) {
      rotateCover()
        } else {
            stopAnimCover()
        }

        // When the view is recreated before the list was ever loaded, it does not blur again (a
        // search that comes back here has blurred its song). The list is filled only if the view
        // model asks for a reload.
        if (!isDataLoaded) {
            setUpView(false)
            if (viewModel.isReLoadData) {
                adapterUpNext.setData(musicManager.playlist)
            }
        }
    }

    private fun setupRecycleView() {
        binding.bottomSheetDriveMode.recycleViewListMusic.setHasFixedSize(true)
        binding.bottomSheetDriveMode.recycleViewListMusic.adapter = adapterUpNext
    }

    /**
     * Enabled from creation: back collapses an expanded sheet first and only otherwise leaves the
     * screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
      if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
          setBackgroundPager(true)
        } else {
            findNavController().popBackStack()
        }
        }
    }

    /**
     * Disables and removes the back callback so it stops receiving back presses once the view is
     * gone.
     */
    override fun onDestroyView() {
        onBackPressedCallback.isEnabled = false
        onBackPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onReady(youTubePlayer: YouTubePlayer) {
        /* Do nothing*/
    }

    /**
     * updateState runs first so animCoverPlayOrPause reads the new flag: PAUSED sets isPlaying
     * false, then viewPause stops the cover and shows the play icon.
     */
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
        updateState(state)

    if (state == PlayerState.PLAYING || state == PlayerState.PAUSED) {
      animCoverPlayOrPause()
        }
    }

    private fun animCoverPlayOrPause() {
        if (musicManager.isPlaying) {
      viewPlaying()
    } else {
            viewPause()
        }
    }

    private fun viewPlaying() {
        rotateCover()
        binding.ivPlay.setImageResource(R.drawable.ic_music_pause)
        binding.tvSongName.isSelected = true
    }

    private fun viewPause() {
        stopAnimCover()
        binding.ivPlay.setImageResource(R.drawable.ic_music_play)
        binding.tvSongName.isSelected = false
    }

    /**
     * ENDED clears the flag but, since onStateChange animates only on PLAYING or PAUSED, leaves
     * the views as they were; other states change nothing.
     */
    private fun updateState(state: PlayerState?) {
        when (state) {
            PlayerState.PLAYING -> musicManager.isPlaying = true
            PlayerState.PAUSED, PlayerState.ENDED -> musicManager.isPlaying = false
            else -> {}
        }
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        /* Do nothing*/
    }

    override fun onVideoDuration(duration: Float) {
        /* Do nothing*/
    }

    private lateinit var audioManager: AudioManager

    /**
     * When the animation cannot be loaded, null is returned, no listener is attached and the
     * up-next list is not filled here.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        var animation: Animation? = null
        try {
            animation = AnimationUtils.loadAnimation(activity, nextAnim)
        } catch (_: Exception) {
        }
        if (animation != null) {
            animation.setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    /* Do nothing*/
                }

                override fun onAnimationRepeat(animation: Animation?) {
                    /* Do nothing*/
                }

                // Fills the up-next list once, after the transition ends; isDataLoaded stops later
                // transitions from filling it again.
                override fun onAnimationEnd(animation: Animation?) {
                    if (!isDataLoaded) {
                        adapterUpNext.setData(musicManager.playlist)
                        isDataLoaded = true
                    }
                }
            })
        }
        return animation
    }

    /**
     * The listener is attached after setProgress, so the initial progress does not call
     * setMusicVolume again; initCurrentStream has already applied it. Every later change, from the
     * user or not, sets the stream volume.
     */
    private fun initPhoneVolume() {
        initCurrentStream()
        binding.sbPhoneVolume.setMax(maxVolume)
        binding.sbPhoneVolume.setProgress(currentVolume)
        binding.sbPhoneVolume.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                setMusicVolume(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                /* Do nothing*/
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                /* Do nothing*/
            }
        })
    }

    /**
     * Level 0 for zero, 1 up to 75% of the maximum, 2 above. With 15 steps the maximum is 1500: 1
     * to 1125 gives level 1 and 1126 upward gives level 2.
     */
    private fun setIconVolume(currentPhoneValue: Int) {
        if (currentPhoneValue <= 0) {
      binding.ivRingtone.setImageLevel(0)
    } else if (1 <= currentPhoneValue && currentPhoneValue <= (maxVolume * 0.75).toInt()) {
        binding.ivRingtone.setImageLevel(1)
    } else {
        binding.ivRingtone.setImageLevel(2)
    }
    }

    private fun initCurrentStream() {
        // The seek bar works in hundredths of a volume step
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 100
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100
        // Opening drive mode raises the music volume to at least 3 steps: a stream volume of 1
        // becomes 100, is raised to 300, and setMusicVolume sets the stream to 3.
        if (currentVolume < 300) {
      currentVolume = 300
    }

        setMusicVolume(currentVolume)
    }

    private fun setMusicVolume(currentPhoneValue: Int) {
        // Integer division drops the fraction, so a progress of 1250 sets stream volume 12 and any
        // progress from 1 to 99 sets 0.
        val currentMusicValue = currentPhoneValue / 100
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            currentMusicValue,
            AudioManager.FLAG_VIBRATE
        )

    setIconVolume(currentPhoneValue)
    }

    /**
     * Calls default to re-blurring; onCreatedView passes false so a recreated view keeps the
     * current background.
     */
    private fun setUpView(isReBlurBackground: Boolean = true) {
        if (isReBlurBackground) {
      setBackground()
        }
    }

    private fun setThumb() {
        Glide.with(this)
            .load(MusicManager.get().getCurrentMusic().thumb)
            .placeholder(R.drawable.thumbnail_cd_big)
            .error(R.drawable.thumbnail_cd_big)
            .into(binding.ivCoverMusic)
    }

    /**
     * The result comes back through bitmapBlurInMusicOnline, which setupObserver turns into the
     * background, name, artist and cover.
     */
    private fun setBackground() {
    context?.let {
            mainViewModel.blur(musicManager.getCurrentMusic().thumb, it)
        }
    }

    /**
     * True gives the collapsed header background and false the expanded one.
     */
    internal fun setBackgroundPager(isVisiblePager: Boolean) {
        if (isVisiblePager) binding.bottomSheetDriveMode.layoutTopReconmend.setBackgroundResource(R.drawable.bg_up_next_collapse)
        else binding.bottomSheetDriveMode.layoutTopReconmend.setBackgroundResource(R.drawable.bg_up_next_expand)
    }

    /**
     * Message 2 shows the paused view, 3 the playing view, and 4 or 5 re-blur for the new song,
     * the same numbers the play, next and previous buttons send. These handlers change only the
     * views, not MusicManager.isPlaying.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
    when (messageEvent.message) {
            2 -> {
                viewPause()
            }

            3 -> {
                viewPlaying()
            }

            4, 5 -> {
                setUpView()
            }

            // Closes drive mode. If the player screen is the current destination, the pop is
            // posted so it runs after the current event is handled. Otherwise the back stack is
            // popped down to and including the player screen.
            6 -> {
                // Recorded so that if the fragment is stopped and started again before the pop
                // takes effect, onStart pops it instead.
                isFinish = true
                val currentDestination = findNavController().currentDestination
                if (currentDestination != null && currentDestination.id == R.id.playMusicFragment) {
        binding.root.post {
                        findNavController().popBackStack()
        }
                } else {
                    findNavController().popBackStack(R.id.playMusicFragment, true)
                }
            }
        }
    }

    /**
     * Runs with the view's lifecycle, so updates stop when the view is destroyed.
     */
    override fun setupObserver() {
        // Name, artist and cover are updated only when a blurred bitmap arrives, so a null bitmap
        // leaves the old ones in place.
        mainViewModel.bitmapBlurInMusicOnline.observe(viewLifecycleOwner) { bitmap ->
            bitmap?.let {
                binding.root.background = BitmapDrawable(resources, it)
                setNamAndArtist()
                setThumb()
            }
        }
    }

    private fun setNamAndArtist() {
        val current = musicManager.getCurrentMusic()
        binding.tvSongName.text = current.name
        binding.tvSingerName.text = current.artist
    }

    override fun setupListener() {
        // The action depends on the shared flag, so a stale isPlaying would send the opposite
        // command.
        binding.ivPlay.setOnClickListener(View.OnClickListener {
            if (musicManager.isPlaying) {
                goToService(2)
            } else {
                goToService(3)
            }
        })
        binding.ivPrevious.setOnClickListener { goToService(5) }
        binding.ivNext.setOnClickListener { goToService(4) }
        binding.ivPlaylist.onClick {
            changStateViewRecommend()
        }
        binding.ivSearch.onClick {
            val bundle = Bundle()
            // Tells the search screen that it was opened from drive mode.
            bundle.putBoolean("isFromDriveMode", true)
            replaceFragment(R.id.searchMusicFragment, bundle)
        }

        binding.bottomSheetDriveMode.layoutTopReconmend.onClick {
            changStateViewRecommend()
        }

        binding.viewToolbarBack.onClick {
            // Goes through the dispatcher, so an expanded sheet is collapsed before the screen is
            // left.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        // A pending close pops the screen (only while a view exists) and clears the flag, skipping
        // the binding below.
        if (isFinish) {
      if (view != null) {
        findNavController().popBackStack()
      }
      isFinish = false
      return
      }

        // Raised while this screen is started and lowered again in onStop.
        MainApplication.isPlayingMusicDriveModeMoveToForeground = true

    activity?.let {
      try {
            it.bindService(
              Intent(it, FloatingViewMusicOnline::class.java),
              connectionFloatingYoutube,
              Context.BIND_AUTO_CREATE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
            // Sent after bindService is requested, and sent even when binding threw.
            goToService(1)
        }

        if (musicManager.isPlaying) {
      viewPlaying()
        }
    }

    /**
     * Unbind errors are ignored, which covers the path where onStart returned before binding.
     */
    override fun onStop() {
        super.onStop()
        MainApplication.isPlayingMusicDriveModeMoveToForeground = false
        stopAnimCover()
        try {
      activity?.unbindService(connectionFloatingYoutube)
    } catch (_: Exception) {
    }
    }

    private val connectionFloatingYoutube: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // Assumes the service returns a YoutubeBinder; any other binder would make this cast
            // throw.
            val binder = service as YoutubeBinder
            floatingViewMusicOnlineService = binder.service
            floatingViewMusicOnlineService?.setYoutubeDriveModeListener(this@DriveModeFragment)
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            /* Do nothing*/
        }
    }

    /**
     * A fragment field, so it outlives view recreation; onCreatedView reads it to skip re-blurring
     * before the list has ever been filled.
     */
    private var isDataLoaded = false
}
