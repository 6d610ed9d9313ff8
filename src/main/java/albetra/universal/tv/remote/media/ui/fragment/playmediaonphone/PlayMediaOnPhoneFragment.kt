/*
 * Plays the media item passed in the navigation arguments on the phone with ExoPlayer and shows
 * the remaining playback time in a text view from the player controls. The player is built in
 * initializePlayer and torn down in releasePlayer, in lifecycle pairs chosen by SDK level.
 * Playback-state callbacks drive a main-looper handler loop that refreshes the remaining time, and
 * releasePlayer cancels that loop. The toolbar back button and system back both end in navigateUp.
 * A fragment result under "connecting_back_key" hands the same media to the cast controller
 * screen.
 */
package albetra.universal.tv.remote.media.ui.fragment.playmediaonphone

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.FragmentPlayMediaOnPhoneBinding
import albetra.universal.tv.remote.media.data.model.Medias
import albetra.universal.tv.remote.media.ui.base.BaseBindingFragment
import albetra.universal.tv.remote.media.ui.fragment.browser.BrowserFragmentDirections
import albetra.universal.tv.remote.media.ui.fragment.castmediacontroller.CastMediaControllerFragment
import albetra.universal.tv.remote.media.ui.fragment.castmediacontroller.CastMediaControllerViewModel
import albetra.universal.tv.remote.media.utils.Utils
import albetra.universal.tv.remote.util.LogUtil

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.util.Util

class PlayMediaOnPhoneFragment :
    BaseBindingFragment<FragmentPlayMediaOnPhoneBinding, CastMediaControllerViewModel>(
        FragmentPlayMediaOnPhoneBinding::inflate
    ),
    Player.Listener {
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    /**
     * Rebuilt on every initializePlayer call, so each release must be followed by a new init
     * before the player is used again.
     */
    private lateinit var simpleExoPlayer: ExoPlayer
    /**
     * Looked up by id in onCreatedView. It is lateinit, so it must be bound before the player
     * reports its first state.
     */
    private lateinit var tvDurationRemain: AppCompatTextView
    private val remainTimeHandler = Handler(Looper.getMainLooper())
    private val args: PlayMediaOnPhoneFragmentArgs by navArgs()

    companion object {
        // Shared across instances through the companion object. Every initializePlayer call
        // overwrites it with the current media path.
        var STREAM_URL = "http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4"
    }

    private fun initializePlayer() {
        val dataSourceFactory = DefaultDataSource.Factory(requireContext())
        STREAM_URL = args.media.path
        LogUtil.c("path: $STREAM_URL")

        // Both this progressive source and the builder's DefaultMediaSourceFactory use the same
        // data source factory. The explicitly built source is the one added to the player.
        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(
                    MediaItem.fromUri(
                        STREAM_URL
                    )
                )

        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)

        // Seek back and forward each move 10000 ms, which is 10 seconds.
        simpleExoPlayer = ExoPlayer.Builder(requireContext())
            .setMediaSourceFactory(mediaSourceFactory)
            .setSeekBackIncrementMs(10000)
            .setSeekForwardIncrementMs(10000)
            .build()

        simpleExoPlayer.addListener(this)
        simpleExoPlayer.addMediaSource(mediaSource)
        simpleExoPlayer.prepare()
        simpleExoPlayer.setPlayWhenReady(true)
        binding.playerView.player = simpleExoPlayer
        binding.playerView.requestFocus()
        simpleExoPlayer.play()
    }

    private fun releasePlayer() {
        // Clearing pending callbacks first stops the 400 ms loop from reading position or duration
        // from the player after it is released.
        remainTimeHandler.removeCallbacksAndMessages(null)
        simpleExoPlayer.release()
    }

    public override fun onPause() {
        super.onPause()
        // For SDK 23 and below the player lives from onResume to onPause. Above 23 it lives from
        // onStart to onStop. Each init is paired with the release from the same scheme.
        if (Util.SDK_INT <= 23) {
            releasePlayer()
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> {
                tvDurationRemain.text = "00:00"
            }

            // Each STATE_READY entry replaces any pending loop with a new self-rescheduling loop
            // on the main looper. The loop re-posts itself every 400 ms until the player is
            // released.
            Player.STATE_READY -> {
                // Refreshes the remaining time every 400 ms
                remainTimeHandler.removeCallbacksAndMessages(null)
                remainTimeHandler.postDelayed(object : Runnable {
                    override fun run() {
                        val durationVideoS = simpleExoPlayer.duration
                        val currentPositionS = simpleExoPlayer.currentPosition
                        // Remaining milliseconds are duration minus position. For example, 90000 −
                        // 30000 gives 60000, which is passed to Utils.formatTime.
                        val duration = durationVideoS - currentPositionS
                        tvDurationRemain.text = Utils.formatTime(duration)
                        remainTimeHandler.postDelayed(this, 400)
                    }
                }, 1)
            }

            Player.STATE_BUFFERING -> {
                tvDurationRemain.text = "00:00"
            }

            else -> {}
        }
    }

    override fun getViewModel(): Class<CastMediaControllerViewModel> {
        return CastMediaControllerViewModel::class.java
    }

    override fun onResume() {
        super.onResume()
        if (Util.SDK_INT <= 23) {
            initializePlayer()
        }
    }

    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT > 23) {
            initializePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            releasePlayer()
        }
    }

    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        binding.toolbarCastController.apply {
            setImageCastState(ivCastToolbar, lottieViewCast)
        }
        tvDurationRemain = view.findViewById(R.id.exo_duration_remain)
        binding.toolbarCastController.tvTitleToolbar.text = args.media.title
        binding.toolbarCastController.iv1Toolbar.visibility = View.INVISIBLE
        // When a result arrives under this key, the code clears
        // CastMediaControllerFragment.isPlaying. It then wraps the current media in a one-item
        // Medias list and opens the cast controller at index 0 with the "video/mp4" type.
        setFragmentResultListener("connecting_back_key") { _, _ ->
            CastMediaControllerFragment.isPlaying = false
            var list = Medias()
            list.add(args.media)
            val action = BrowserFragmentDirections.actionGlobalCastControllerFragment(
                list,
                0,
                "video/mp4"
            )
            // The current destination id is passed so safeNavigate can act relative to this
            // screen.
            safeNavigate(R.id.playMediaOnPhoneFragment, action)
        }
    }

    override fun setupObserver() {

    }

    override fun setupListener() {
        // The callback is enabled from creation. It is registered with this fragment as lifecycle
        // owner, so it is active only while the fragment is.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)

        binding.toolbarCastController.apply {
            ivBackToolbar.setOnClickListener {
                // Routes the toolbar click through the dispatcher, so it reaches the same callback
                // as system back and ends in navigateUp.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            // Sets the cast-click flag before navigating to the connecting screen. A later result
            // under "connecting_back_key" is handled by the listener set in onCreatedView.
            ivCastToolbar.setOnClickListener {
                setClickCastFromToolbar(true)
                this@PlayMediaOnPhoneFragment.navigateToConnecting()
            }
            lottieViewCast.setOnClickListener {
                this@PlayMediaOnPhoneFragment.icCastToolbarClickListener(
                    lottieViewCast,
                    ivCastToolbar
                ) {}
            }
        }
    }
}
