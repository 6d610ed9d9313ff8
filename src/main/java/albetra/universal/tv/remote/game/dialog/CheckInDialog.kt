/*
 * Runs a seven-day check-in reward dialog whose rewards grow from 100 to 1000 points. init loads
 * stored check-ins for yesterday, today and tomorrow through the view model, keyed by start-of-day
 * epoch seconds, and decides whether to restart the week or which day to highlight. An observer on
 * the view model's checkIns then marks every day up to the highest stored reward as checked and
 * moves mCurrentIndex to the first unclaimed day. The check-in button reads mCurrentIndex to award
 * points, store today's record and show the congratulations panel. Both the coroutine and the
 * observer change daysCheckIn and mCurrentIndex, so the last one to run decides the values.
 */
package albetra.universal.tv.remote.game.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.database.game.CheckIn
import albetra.universal.tv.remote.databinding.DialogCheckinBinding
import albetra.universal.tv.remote.game.adapter.CheckInAdapter
import albetra.universal.tv.remote.game.model.CheckInModel
import albetra.universal.tv.remote.game.utils.AppPreference
import albetra.universal.tv.remote.game.viewmodel.CheckInViewModel
import albetra.universal.tv.remote.util.gone
import albetra.universal.tv.remote.util.visible

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

class CheckInDialog(private val listener: Listener) :
    BaseGamificationDialogFragment<DialogCheckinBinding, CheckInViewModel>(
        DialogCheckinBinding::inflate
    ) {

    /**
     * Set from AppPreference in init, so init must run before setupListener reads it on click.
     */
    private var isTest: Boolean = false
    /**
     * Index into daysCheckIn of the day the next button click rewards.
     */
    var mCurrentIndex = 0

    /**
     * Each day is found by its reward value, because a stored check-in keeps only the amount
     * (spin) and no day number, so every value here must stay unique.
     */
    private val daysCheckIn = arrayListOf(
        CheckInModel(100, isCheck = false, name = 1),
        CheckInModel(200, isCheck = false, name = 2),
        CheckInModel(300, isCheck = false, name = 3),
        CheckInModel(500, isCheck = false, name = 4),
        CheckInModel(600, isCheck = false, name = 5),
        CheckInModel(700, isCheck = false, name = 6),
        CheckInModel(1000, isCheck = false, name = 7),
    )
    /**
     * Item clicks do nothing; the adapter only displays the days.
     */
    private val adapter = CheckInAdapter { _, _ -> }

    override fun getViewModel(): Class<CheckInViewModel> = CheckInViewModel::class.java

    fun init() {
        isTest = AppPreference.isTestCheckIn
        mCurrentIndex = 0
        binding.rvDayCheckIn.adapter = adapter
        adapter.setData(daysCheckIn)
        viewModel.viewModelScope.launch {
            // Turning midnight into epoch seconds as UTC makes the key depend only on the calendar
            // date, not the device's zone, so the reads here match what the button stores.
            val today = if (isTest) getFakeDate() else LocalDate.now().atStartOfDay()
            val yesterday =
                viewModel.getCheckInByDay(today.minusDays(1).toEpochSecond(ZoneOffset.UTC))
            val todayGetCheckIn = viewModel.getCheckInByDay(today.toEpochSecond(ZoneOffset.UTC))
            val tomorrow =
                viewModel.getCheckInByDay(today.plusDays(1).toEpochSecond(ZoneOffset.UTC))
            //Check if have checkin yesterday , today
            if (yesterday == null && todayGetCheckIn == null) {
                resetData()
            } else {
                //if already checked in for tomorrow
                if (tomorrow != null) {
                    binding.tvSubTitle.text = getString(R.string.game_chekin_comeback)
                    return@launch
                } else {
                    //if user have checkin yesterday and still keep check 7 days -> reset data
                    if (yesterday?.spin == 1000 && todayGetCheckIn == null) {
                        resetData()
                        adapter.setData(daysCheckIn)
                        return@launch
                    } else {
                        if (todayGetCheckIn != null) {
                            // Highlights the day whose reward equals today's stored amount, for
                            // example 300 highlights index 2.
                            for ((index, day) in daysCheckIn.withIndex()) {
                                if (day.value == todayGetCheckIn.spin) {
                                    daysCheckIn[index].isCurrentDay = true
                                    break
                                }
                            }
                            binding.tvSubTitle.text = getString(R.string.game_chekin_comeback)
                            mCurrentIndex++
                        } else if (yesterday != null) {
                            // Highlights the day after yesterday's reward: a stored 300 sits at
                            // index 2, so index 3 (500) becomes current. If yesterday was the last
                            // day, nothing is highlighted.
                            for ((index, day) in daysCheckIn.withIndex()) {
                                if (day.value == yesterday.spin) {
                                    if (daysCheckIn.size > index + 1) {
                                        daysCheckIn[index + 1].isCurrentDay = true
                                    }
                                    break
                                }
                            }
                        }
                    }
                }
            }
            adapter.setData(daysCheckIn)
        }
        viewModel.checkIns.observe(
            viewLifecycleOwner, Observer {
                // Uses the largest stored reward as the progress mark; an empty list gives 0,
                // which leaves every day unchecked and sets mCurrentIndex to 0.
                val checkInMax = it.maxByOrNull { checkIn -> checkIn.spin }?.spin ?: 0
                for ((index, day) in daysCheckIn.withIndex()) {
                    // With stored amounts 100 and 200 the mark is 200, so indices 0 and 1 are
                    // checked and mCurrentIndex becomes 2. If the mark is 1000, the loop never
                    // breaks and mCurrentIndex keeps its earlier value.
                    if (day.value > checkInMax) {
                        mCurrentIndex = index
                        break
                    } else {
                        daysCheckIn[index].isCheck = true
                    }
                }
                adapter.setData(daysCheckIn)
            }
        )
    }

    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        init()
        setupListener()
    }

    @SuppressLint("SetTextI18n")
    fun setupListener() {
        binding.btnCheckin.setOnClickListener {
            viewModel.viewModelScope.launch {
                val today = if (isTest) getFakeDate() else LocalDate.now().atStartOfDay()
                // Looks up today's key again at click time, so a second click on the same day only
                // shows a toast.
                val todayCheckIn = viewModel.getCheckInByDay(today.toEpochSecond(ZoneOffset.UTC))
                if (todayCheckIn != null) {
                    Toast.makeText(context, getString(R.string.game_today_checkin), Toast.LENGTH_LONG)
                        .show()
                } else {
                    // Puts an out-of-range index back to the first day before it is used to read
                    // the list.
                    if (mCurrentIndex < 0 || mCurrentIndex >= daysCheckIn.size)
                        mCurrentIndex = 0
                    val currentDay = daysCheckIn[mCurrentIndex]
                    val coinGet = currentDay.value
                    AppPreference.plusPoint(coinGet)
                    listener.updatePoint()
                    // Stores the reward as spin under today's key; init and the observer later
                    // rely on this amount to rebuild progress.
                    viewModel.insertCheckIn(CheckIn(today.toEpochSecond(ZoneOffset.UTC), true, coinGet))
                    daysCheckIn[mCurrentIndex].isCheck = true
                    adapter.setData(daysCheckIn)
                    // Swaps the day list for the congratulations panel; only the Got it button
                    // then closes the dialog.
                    binding.viewCongratulations.viewCongratulations.visible()
                    binding.llRoot.gone()
                    binding.viewCongratulations.tvCoin.text = "+$coinGet"
                    appendImageTextView(coinGet)
                    binding.viewCongratulations.tvGotIt.setOnClickListener {
                        dialog?.dismiss()
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun appendImageTextView(coin: Int) {
        binding.viewCongratulations.tvCongratulationDes.text = "+" + coin
        context?.let {
            val congratulationStr = it.getString(R.string.game_dialog_get_coin_des_1, coin)
            val moneyStr = it.getString(R.string.game_dialog_get_coin_des_2)
            val spannableString = SpannableString("$congratulationStr $moneyStr")
            val d = ContextCompat.getDrawable(it, R.drawable.ic_coin_game)
            d?.let { drawable ->
                val bounds: Rect = Rect()
                val paint = binding.viewCongratulations.tvCongratulationDes.paint
                // Measures only the first character of the message to get a text height for the
                // icon.
                paint.getTextBounds(congratulationStr, 0, 1, bounds)
                val imageSize = bounds.height()
                binding.viewCongratulations.tvCongratulationDes.measure(0, 0)
                // The icon is a third larger than the text height, for example a height of 30
                // gives a 40-pixel square.
                drawableToBitmap(drawable, imageSize + (imageSize / 3))?.let { bitmap ->
                    val imageSpan = ImageSpan(it, bitmap, ImageSpan.ALIGN_BASELINE)

                    // The coin image covers the second-to-last character of the formatted message.
                    spannableString.setSpan(
                        imageSpan,
                        congratulationStr.length - 2,
                        congratulationStr.length - 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // Set the spannable string to the TextView
                    binding.viewCongratulations.tvCongratulationDes.text = spannableString
                }
            }
        }
    }

    /**
     * A BitmapDrawable is returned at its own size and size is ignored; any other drawable is
     * drawn at its intrinsic size and then scaled to a size-by-size square.
     */
    private fun drawableToBitmap(drawable: Drawable, size: Int): Bitmap? {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }

        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return Bitmap.createScaledBitmap(bitmap, size, size, false)
    }

    // Start of the given day shifted by 7 hours, read as UTC
    private fun getFakeDate(
        date: Long = System.currentTimeMillis(),
    ): LocalDateTime {
        // On a device at UTC+7, local midnight is 17:00 UTC the day before, and adding 7 hours
        // gives 00:00 UTC on the same date.
        return LocalDateTime.ofInstant(
            Instant.ofEpochMilli(date.toStartDate() + 7 * 60 * 60 * 1000),
            ZoneOffset.UTC
        )
    }

    private fun Long.toCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = this
        return calendar
    }

    /**
     * Formats in the device's default time zone, which makes toStartDate return local midnight.
     */
    private fun Long.toDate(pattern: String = "dd/MM/yyyy"): String {
        val date: Date = toCalendar().time
        return SimpleDateFormat(pattern, Locale("en", "en")).format(date)
    }

    /**
     * Parsing the formatted date back drops the time of day; if parsing gives null the result is
     * 0.
     */
    private fun Long.toStartDate(pattern: String = "dd/MM/yyyy"): Long {
        val date = SimpleDateFormat(pattern, Locale.ENGLISH).parse(toDate(pattern))
        return date?.time ?: 0L
    }

    /**
     * Deletes every stored check-in, then rebuilds the list from the adapter's items with isCheck
     * cleared and day one marked as current.
     */
    private fun resetData() {
        viewModel.deleteAll()
        daysCheckIn.clear()
        daysCheckIn.addAll(adapter.data().map { it.apply { isCheck = false } })
        daysCheckIn[0].isCurrentDay = true
        mCurrentIndex = 0
        binding.tvSubTitle.text = getString(R.string.game_chekin_first)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * The host is told to refresh its points display after a check-in has added points.
     */
    interface Listener {
        fun updatePoint()
    }
}
