/*
 * Runs the rewards game screen: it shows the player's points and offers a lucky wheel, a daily
 * check-in, a scratch game, a reward video and a native ad. Taps on the wheel and on check-in go
 * through an interstitial via AdUtils, with ShowLuckySpinAction or ShowCheckInAction handed over
 * as the action. Those actions set isShowDialogLucky or isShowDialogCheckIn and call back into
 * this fragment. isFragmentEnable, true only between onResume and onPause, gates those dialogs, so
 * a request that arrives while paused keeps its flag and onResume opens the dialog. Check-in also
 * needs mFlagValidTime from a network time query in onResume, and points are kept in AppPreference
 * and reloaded by the view model after each change.
 */
package albetra.universal.tv.remote.game

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.MainApplication
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.ads.applovinads.adsnative.NativeGameMedium
import albetra.universal.tv.remote.ads.applovinads.reward.GameApplovinReward
import albetra.universal.tv.remote.ads.config.AdsConfigPreferences
import albetra.universal.tv.remote.ads.config.AdsInventoryManager
import albetra.universal.tv.remote.ads.interstitialAd.ShowAdsListener
import albetra.universal.tv.remote.ads.pangleads.PRewardAd
import albetra.universal.tv.remote.ads.reward.AdmobRewardAd
import albetra.universal.tv.remote.databinding.FragmentGameBinding
import albetra.universal.tv.remote.event.FireBaseLogEvents
import albetra.universal.tv.remote.game.dialog.CheckInDialog
import albetra.universal.tv.remote.game.dialog.CongratulationsDialog
import albetra.universal.tv.remote.game.dialog.LuckyWheelDialog
import albetra.universal.tv.remote.game.dialog.OutOfPointDialog
import albetra.universal.tv.remote.game.dialog.RewardAdsDialog
import albetra.universal.tv.remote.game.utils.AppPreference
import albetra.universal.tv.remote.game.viewmodel.GameFragmentViewModel
import albetra.universal.tv.remote.media.ui.base.BaseAlertDialogBinding
import albetra.universal.tv.remote.media.ui.base.BaseBindingFragment
import albetra.universal.tv.remote.media.utils.AdUtils
import albetra.universal.tv.remote.media.utils.Utils
import albetra.universal.tv.remote.purchase.PurchaseActivity
import albetra.universal.tv.remote.util.DeviceUtil
import albetra.universal.tv.remote.util.LogUtil
import albetra.universal.tv.remote.util.gone
import albetra.universal.tv.remote.util.onClick
import albetra.universal.tv.remote.util.visible
import com.applovin.sdk.AppLovinSdkUtils
import com.instacart.library.truetime.TrueTimeRx
import io.reactivex.schedulers.Schedulers
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random

class GameFragment : BaseBindingFragment<FragmentGameBinding, GameFragmentViewModel>(GameBindingInflater) {
    /**
     * Set only when the host activity is a MainActivity; onDestroy uses it to bring back the
     * bottom navigation.
     */
    private var mainActivity: MainActivity? = null
    private var luckyWheelDialog: LuckyWheelDialog? = null
    private var checkInDialog: CheckInDialog? = null
    private var congratulationsDialog: CongratulationsDialog? = null
    private var rewardAdsDialog: RewardAdsDialog? = null
    private var outOfPointDialog: OutOfPointDialog? = null
    /**
     * True only between onResume and onPause; while it is false, the lucky-wheel, check-in and
     * reward-video entry points return without showing anything.
     */
    private var isFragmentEnable: Boolean = false
    /**
     * Created on first access, which is the initNativeAd call in onCreatedView.
     */
    private val nativeGameMedium: NativeGameMedium by lazy {
        NativeGameMedium()
    }
    /**
     * Set by ShowLuckySpinAction and showGameLuckySpin, and cleared in onPause after the wheel is
     * dismissed; if it is set while the fragment is paused, onResume shows the wheel.
     */
    internal var isShowDialogLucky = false
    /**
     * Set only by ShowCheckInAction and cleared in onPause; like the wheel flag, it lets onResume
     * open a check-in that was requested while paused.
     */
    internal var isShowDialogCheckIn = false
    /**
     * Starts false, so check-in is refused until the network time query in onResume succeeds; no
     * observeOn is applied, so that query's callbacks write it off the main thread.
     */
    var mFlagValidTime: Boolean = false

    override fun getViewModel(): Class<GameFragmentViewModel> {
        return GameFragmentViewModel::class.java
    }
    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        FireBaseLogEvents.getInstance().log("game_open")

        // OpenScratchGameAction passes key_bundle_is_show_back = true to reveal a back arrow that
        // forwards to the activity's back dispatcher; without the argument, the arrow keeps its
        // layout visibility.
        arguments?.let {
            if(it.getBoolean("key_bundle_is_show_back")) {
                binding.ivBack.visible()
                binding.ivBack.onClick {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }

        if (activity is MainActivity) {
            mainActivity = (activity as MainActivity)
        }
        binding.lifecycleOwner = this
        binding.gameViewModel = viewModel
        binding.tvTitleToolbar.text = getString(R.string.game_gamefication)
        checkInSpin()
        if (activity != null) {
            // Preloads reward ads so showAdsReward can find one ready; the two extra providers
            // load only when the rw_game placement has isEnableUnityAds set.
            AdmobRewardAd.get().load(requireActivity())
            if (AdsInventoryManager.get().getAdsPlacement("rw_game").isEnableUnityAds) {
                GameApplovinReward.get().load(requireActivity())
                PRewardAd.get().loadReward()
            }
        }
        initNativeAd()
    }

    override fun onDestroy() {
        // Restores the bottom navigation, then closes the congratulations and out-of-point dialogs
        // if they are still on screen.
        mainActivity?.showBottomNavigation(true)
        super.onDestroy()
        if (congratulationsDialog != null) {
            if ((congratulationsDialog as BaseAlertDialogBinding<*>).isShowing) {
                (congratulationsDialog as BaseAlertDialogBinding<*>).dismiss()
            }
        }
        if (outOfPointDialog != null) {
            if ((outOfPointDialog as BaseAlertDialogBinding<*>).isShowing) {
                (outOfPointDialog as BaseAlertDialogBinding<*>).dismiss()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isFragmentEnable = false
        // Dismisses the wheel and check-in dialogs and clears their flags, so coming back does not
        // reopen them unless a new request arrives while paused.
        if (isShowDialogLucky) {
            if (luckyWheelDialog != null) luckyWheelDialog!!.dismiss()
            isShowDialogLucky = false
        }
        if (isShowDialogCheckIn) {
            if (checkInDialog != null) (checkInDialog)!!.dismiss()
            isShowDialogCheckIn = false
        }
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        isFragmentEnable = true
        // Reopens dialogs that were requested while paused: the action set the flag, but the show
        // call returned early because isFragmentEnable was false.
        if (isShowDialogCheckIn) {
            showGameCheckin()
        }
        if (isShowDialogLucky) {
            showGameLuckySpin()
        }
        context?.let {
            // Shows the ad container only when AdUtils allows the nt_game placement for this
            // context.
            if (AdUtils.canShowAds(it, "nt_game")) {
                binding.viewAds.visible()
            } else {
                binding.viewAds.gone()
            }
        }

        // Check-in is only allowed when the network time falls on the same day as the device time
        val single = TrueTimeRx.build().initializeRx("time.google.com")
        // Each resume starts a new query. On success, only calendar days are compared: both dates
        // go to start of day and then to epoch seconds at UTC. The network instant is read in the
        // device zone, so 23:30 yesterday gives false and 00:10 today gives true. Any error also
        // refuses check-in.
        single.subscribeOn(Schedulers.io())
            .subscribe({ date ->
                if (convertToLocalDateViaInstant(date)
                        .atStartOfDay()
                        .toEpochSecond(ZoneOffset.UTC) == LocalDate.now()
                        .atStartOfDay()
                        .toEpochSecond(ZoneOffset.UTC)
                ) {
                    mFlagValidTime = true
                } else {
                    mFlagValidTime = false
                    LogUtil.c("error 1")
                }
            }, { throwable ->
                LogUtil.c("error")
                mFlagValidTime = false
            })
    }

    override fun onStart() {
        super.onStart()
        // Reloads the shown points each time the fragment starts.
        viewModel.updatePoint()
    }

    private fun convertToLocalDateViaInstant(dateToConvert: Date): LocalDate {
        // Uses the device's default zone, the same one LocalDate.now() uses in onResume, so the
        // two days are comparable.
        return dateToConvert.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
    }

    // Resets the spin count once a new day has started since the last check-in
    private fun checkInSpin() {
        // Days are compared as dd/MM/yyyy strings in the device zone. Example: a last check-in at
        // 23:00 on the 4th and a current time of 01:00 on the 5th give different strings, so the
        // new time is stored and spins go back to 5. A current time at or before the stored one,
        // or on the same day, changes nothing.
        if (context != null) {
            val currentTime: Long = AppPreference.timeCheckIn()
            val sdf: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = MainApplication.currentDayTimeMillis
            val currentDay = sdf.format(calendar.time)
            calendar.timeInMillis = currentTime
            val oldDay = sdf.format(calendar.time)
            if (MainApplication.currentDayTimeMillis <= currentTime || currentDay == oldDay) {
                return
            }
            AppPreference.setTimeCheckIn(MainApplication.currentDayTimeMillis)
            AppPreference.setNumberSpin(5)
        }
    }

    @SuppressLint("CheckResult")
    override fun setupListener() {
        binding.viewRegister.setOnClickListener {
            context?.let {
                FireBaseLogEvents.getInstance().log("game_click_billing")
                PurchaseActivity.startPurchase(it)
            }
        }

        // Taps are ignored unless the fragment is resumed; the wheel opens through
        // ShowLuckySpinAction, handed to AdUtils with the it_spin_game interstitial.
        binding.viewLuckyWheel.setOnClickListener {
            activity?.let {
                if (isFragmentEnable) {
                    AdUtils.showAdsInter(null, "it_spin_game", it, binding.viewAdsLoadingRoot.viewLoading, ShowLuckySpinAction(this))
                }
            }

        }

        // The tap itself is not gated; showGameCheckin checks isFragmentEnable when
        // ShowCheckInAction runs, and the flag stays set for onResume.
        binding.viewCheckin.setOnClickListener {
            FireBaseLogEvents.getInstance().log("game_click_checkin")
            activity?.let {
                AdUtils.showAdsInter(null, "it_check_in", it, binding.viewAdsLoadingRoot.viewLoading, ShowCheckInAction(this))
            }
        }

        binding.viewScratchGame.setOnClickListener {
            context?.let {
                // Without a connection, only a toast is shown; the block passed to replaceFragment
                // runs OpenScratchGameAction.
                if (DeviceUtil.isConnected(context)) {
                    FireBaseLogEvents.getInstance().log("game_click_scratch_game")
                    replaceFragment(
                        R.id.scratchFragment
                    ) { OpenScratchGameAction(this).invoke() }
                } else {
                    Toast.makeText(it, it.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
                }
            }
        }


        binding.viewWatchVideo.setOnClickListener {
            // Reward videos are offered while music plays only if this config flag allows it;
            // otherwise the music service must be stopped, or the user is asked to turn music off.
            val isShowAdsInterWhenMusicOn: Boolean = AdsConfigPreferences.getInstance(activity)
                .getBoolean("albetra_enable_show_ads_inter_with_music_playing", false)
            if (isShowAdsInterWhenMusicOn) {
                if (isFragmentEnable) {
                    showDialogRewardVideo()
                }
            } else if (!Utils.isMusicServiceRunning(activity)) {
                if (isFragmentEnable) {
                    showDialogRewardVideo()
                }
            } else Toast.makeText(it.context, R.string.request_turn_off_music, Toast.LENGTH_SHORT)
                .show()
        }

    }

    override fun setupObserver() {
    }

    /**
     * Reloads only the optional providers, and only when rw_game enables them; AdmobRewardAd is
     * not reloaded here.
     */
    private fun reloadReward() {
        if (activity != null) {
            if (AdsInventoryManager.get().getAdsPlacement("rw_game").isEnableUnityAds) {
                GameApplovinReward.get().load(requireActivity())
                PRewardAd.get().loadReward()
            }
            Toast.makeText(requireActivity(), R.string.all_error_message, Toast.LENGTH_SHORT).show()
        }
    }


    internal fun showGameCheckin() {
        if (!isFragmentEnable) return
        // Check-in opens only when the network day matched the device day, or when
        // AppPreference.isTestCheckIn is set; the dialog's listener refreshes the points
        // afterwards.
        if (mFlagValidTime || AppPreference.isTestCheckIn) {
            if (activity != null) {
                checkInDialog = CheckInDialog(object : CheckInDialog.Listener {
                    override fun updatePoint() {
                        viewModel.updatePoint()
                    }
                })
                (checkInDialog as CheckInDialog).show(requireActivity().supportFragmentManager, "CheckinDialog")
            }
        } else {
            AppLovinSdkUtils.runOnUiThread {
                Toast.makeText(
                    activity,
                    getString(R.string.game_checkin_wrong_time),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun showAdsReward() {
        // Hides the loading view shown by showDialogRewardVideo, then shows the first loaded
        // provider in a fixed order: AdmobRewardAd, then PRewardAd, then GameApplovinReward.
        binding.viewAdsLoadingRoot.viewLoading.gone()
        if (AdmobRewardAd.get().isLoaded()) {
            AdmobRewardAd.get().show { onShowRewarded() }
        } else if (context != null && PRewardAd.get().isLoaded()) {
            PRewardAd.get().showAd(context as Activity, object : PRewardAd.OnRewardListener {
                override fun onReward() {
                    onShowRewarded()
                }

                // Skipping grants nothing.
                override fun onSkip() {
                }
            })
        } else if (context != null && GameApplovinReward.get().isLoaded) {
            GameApplovinReward.get()
                .show(context as Activity) { codeType: ShowAdsListener.CodeType ->
                    if (codeType == ShowAdsListener.CodeType.COMPLETED) {
                        onShowRewarded()
                    }
                }
        } else {
            reloadReward()
            Toast.makeText(context, getString(R.string.all_error_message), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onShowRewarded() {
        activity?.let {
            FireBaseLogEvents.getInstance().log("reward_get_point")
            // getRandomRound(300, 100) yields 100 to 290 in steps of 10; that amount is added to
            // the stored total, reloaded by the view model, and shown by the congratulations
            // dialog.
            val point = getRandomRound(300, 100)
            AppPreference.plusPoint(point)
            viewModel.updatePoint()
            congratulationsDialog = CongratulationsDialog(it, point)
            (congratulationsDialog as CongratulationsDialog).show(true)
        }
    }

    internal fun showGameLuckySpin() {
        activity?.let {
            // Because let is inline, this return leaves showGameLuckySpin itself.
            if (!isFragmentEnable) return
            isShowDialogLucky = true
            luckyWheelDialog = LuckyWheelDialog(object : LuckyWheelDialog.OnListener {
                override fun onDismiss() {
                    viewModel.updatePoint()
                }

                override fun outOfPoint() {
                    // The dialog built by showItemGet is kept so that onDestroy can dismiss it.
                    outOfPointDialog = OutOfPointDialog(it).showItemGet()
                    outOfPointDialog?.show(true)
                }
            })
            luckyWheelDialog?.show(it.supportFragmentManager, "LuckyWheelDialog")
        }
    }


    private fun showDialogRewardVideo() {
        activity?.let {
            if (!isFragmentEnable) return
            rewardAdsDialog = RewardAdsDialog(object : RewardAdsDialog.OnListener {
                override fun onWatchVideo() {
                    FireBaseLogEvents.getInstance().log("reward_get_point")
                    // The loading view stays up for 1500 ms before providers are tried;
                    // showAdsReward hides it again.
                    binding.viewAdsLoadingRoot.viewLoading.visible()
                    binding.viewAdsLoadingRoot.viewLoading.postDelayed(Runnable {
                        showAdsReward()
                    }, 1500)
                }
            })
            rewardAdsDialog?.show(
                it.supportFragmentManager,
                "RewardAdsDialog"
            )
        }
    }

    private fun testLuckySpin() {
        binding.luckyWheel.visibility = View.VISIBLE
        // Spins luckyWheel forever at constant speed: one full turn every 500 ms after a 100 ms
        // delay, since repeatCount -1 is ValueAnimator.INFINITE.
        val animator = ObjectAnimator.ofFloat(binding.luckyWheel, "rotation", 0.0f, 360.0f)
        animator.startDelay = 100L
        animator.duration = 500L
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = -1
        animator.start()
    }

    private fun initNativeAd() {
        // When AdUtils invokes the trailing block, the native ad view is hidden and
        // nativeCpViewHome shows the cp_game view instead.
        AdUtils.showNativeAd(
            binding.nativeAdView,
            requireActivity(),
            R.color.color_bg_home,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            "980725033",
            nativeGameMedium,
            binding.viewAds,
            "nt_game",
            6
        ) {
            binding.nativeAdView.gone()
            binding.nativeCpViewHome.visible()
            binding.nativeCpViewHome.showView(
                activity,
                "cp_game"
            )
        }
    }

    private fun getRandomRound(max: Int, min: Int): Int {
        // nextInt(max - min) + min gives min to max-1, and subtracting the last digit rounds down
        // to a multiple of 10. For (300, 100), 247 becomes 240, and results run from 100 to 290.
        // max must exceed min, because nextInt throws for a bound of zero or less.
        var result: Int = Random().nextInt(max - min) + min
        val i = result % 10
        result -= i
        return result
    }

}
