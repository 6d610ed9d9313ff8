/*
 * Runs a scratch-card screen that awards a random point amount once more than half the card is
 * uncovered. The amount is drawn once, when the fragment is built, and is shown before scratching
 * starts. On reveal it is added to both the spendable and the total point counters, and the card
 * gives way to a congratulations view and a got-it button. The toolbar back button, the got-it
 * button and system back all go through the dispatcher to one callback, which shows an
 * interstitial ad before leaving. A native ad loads when the view is created, and an in-house view
 * takes its place if loading fails.
 */
package albetra.universal.tv.remote.game.scratch

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import albetra.universal.tv.remote.MainApplication
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.ads.applovinads.adsnative.NativeGameMedium
import albetra.universal.tv.remote.databinding.FragmentScratchBinding
import albetra.universal.tv.remote.event.FireBaseLogEvents
import albetra.universal.tv.remote.game.scratch.view.ScratchCard
import albetra.universal.tv.remote.game.utils.AppPreference
import albetra.universal.tv.remote.game.viewmodel.ScratchFragmentViewModel
import albetra.universal.tv.remote.media.ui.base.BaseBindingFragment
import albetra.universal.tv.remote.media.utils.AdUtils
import albetra.universal.tv.remote.util.gone
import albetra.universal.tv.remote.util.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random

class ScratchFragment : BaseBindingFragment<FragmentScratchBinding, ScratchFragmentViewModel>(FragmentScratchBinding::inflate) {

    private var numberScratch = 0
    /**
     * Drawn from 20..79 and rounded down to a multiple of ten, so it is one of 20, 30, 40, 50, 60
     * or 70. For example, a draw of 57 gives 50.
     */
    val point = getRandomRound(80, 20)

    /**
     * Created on first access, which happens in initNativeAd, so the ad object exists only once
     * the view is being set up.
     */
    private val nativeHomeSmall by lazy {
        NativeGameMedium()
    }

    /**
     * Assigned in onCreatedView, so nothing may touch it before the view exists.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    override fun getViewModel(): Class<ScratchFragmentViewModel> {
        return ScratchFragmentViewModel::class.java
    }

    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            tvTitleToolbar.text = context?.getString(R.string.title_scratch)
            tvPoint.text = context?.getString(R.string.scratch_point, point)
            tvGotIt.gone()
            initNativeAd()

            // Enabled from the start, so every back press lands here. Leaving happens only when
            // showAdsInter calls onNavigate.
            onBackPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.let { activity ->
                        AdUtils.showAdsInter(
                            placement = "it_back_scratch",
                            activity = activity,
                            viewLoading = binding.viewAdsLoadingRoot.viewLoading,
                            onNavigate = {
                                this@ScratchFragment.onBack()
                            }
                        )
                    }
                }
            }
            // Bound to the view lifecycle, so the callback is dropped with the view and never
            // outlives it.
            activity?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                onBackPressedCallback
            )

            // Sent through the dispatcher rather than leaving directly, so the toolbar button also
            // gets the interstitial.
            ivBack.setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

        }
    }

    private fun checkInSpin() {
        if (context == null) return
        val timeCheckInScratch = AppPreference.timeCheckInScratch()
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)

        val calendarCurrent = Calendar.getInstance().apply {
            timeInMillis = MainApplication.currentDayTimeMillis
        }

        val previous = Calendar.getInstance().apply {
            timeInMillis = timeCheckInScratch
        }

        if (MainApplication.currentDayTimeMillis > timeCheckInScratch) {

            val currentDate = sdf.format(calendarCurrent.time)
            val previousDate = sdf.format(previous.time)

            if (currentDate != previousDate) {

                AppPreference.setTimeCheckInScratch(MainApplication.currentDayTimeMillis)

                AppPreference.setNumberScratch(1)
                numberScratch = 1
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so purchasers lose both ad views even after loadFailed has shown
        // the fallback.
        if (AppPreference.isPurchase) {
            binding.nativeCpViewHome.visibility = View.GONE
            binding.nativeAdView.visibility = View.GONE
        }

    }

    private fun getRandomRound(max: Int, min: Int): Int {
        // nextInt(max - min) returns 0 until max - min, so the result is at least min and below
        // max. max must be greater than min.
        val random = Random().nextInt(max - min) + min
        return random - random % 10
    }

    override fun setupObserver() {}

    override fun setupListener() {
        binding.apply {
            cardClose.setOnScratchListener(object : ScratchCard.OnScratchListener {

                override fun onScratch(scratchCard: ScratchCard?, visiblePercent: Float) {
                    // The test is strict, so a card that is exactly half uncovered does not pay
                    // out.
                    if (visiblePercent > 0.5f) {
                        FireBaseLogEvents.getInstance().log("scratch_get_point")
                        tvGotIt.visible()
                        viewDes.visibility = View.INVISIBLE
                        viewCongratulations.visibility = View.VISIBLE
                        cardClose.visibility = View.GONE
                        // Points are saved only while the fragment has a context.
                        context?.let {
                            AppPreference.setPoint(AppPreference.point() + point)
                            AppPreference.setPointTotal(AppPreference.pointTotal() + point)
                        }
                    }
                }

                override fun startTouchView() {
                    // Stops the scroll container from taking the gesture, so a drag scratches the
                    // card instead of scrolling the page.
                    binding.viewScroll.requestDisallowInterceptTouchEvent(true)
                }
            })

            // Goes through the same dispatcher path as back, so leaving after a win also shows the
            // interstitial.
            tvGotIt.setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }

    }

    private fun initNativeAd() {
        binding.apply {
            AdUtils.showNativeAd(
                viewAdsNative = nativeAdView,
                activity = requireActivity(),
                bgColor = R.color.background_ads,
                adMobId = "YOUR_ADMOB_NATIVE_AD_UNIT_ID",
                pangleId = "980725033",
                appLovinNativeAds = nativeHomeSmall,
                viewAds = viewAds,
                placement = "nt_scratch_game",
                template = 6,
                loadFailed = {
                    binding.nativeAdView.visibility = View.GONE
                    binding.nativeCpViewHome.visibility = View.VISIBLE
                    binding.nativeCpViewHome.showView(activity, "cp_home")
                }
            )

        }
    }

}
