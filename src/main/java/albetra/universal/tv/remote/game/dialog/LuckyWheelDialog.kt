/*
 * Runs a prize wheel inside a dialog fragment: init loads the wheel items and the stored spin
 * count, and setupListener wires the buttons. A spin picks a random target index, spends one
 * stored spin and locks the spin button until the wheel's selection callback adds the item's value
 * to the stored point balance and lifetime total and shows the congratulations panel. With no
 * spins left, the spin button swaps to a redeem panel where 3 spins cost 150 points and 6 cost
 * 250. The host hears of a failed purchase and of every dismissal through OnListener.
 */
package albetra.universal.tv.remote.game.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.DialogLuckyWheelBinding
import albetra.universal.tv.remote.event.FireBaseLogEvents
import albetra.universal.tv.remote.game.luckywheel.model.LuckyItem
import albetra.universal.tv.remote.game.luckywheel.utils.LuckyWheelUtils
import albetra.universal.tv.remote.game.utils.AppPreference
import albetra.universal.tv.remote.media.ui.base.BaseDialogFragment
import java.util.Random

class LuckyWheelDialog(private val onListener: OnListener) : BaseDialogFragment<DialogLuckyWheelBinding>(
    DialogLuckyWheelBinding::inflate
) {

    /**
     * Filled in init and indexed by the position the wheel reports, so the wheel must be given
     * this same list.
     */
    private lateinit var luckyItems: List<LuckyItem>
    /**
     * Mirrors the stored spin count; each change is written back through AppPreference so it
     * survives closing the dialog.
     */
    private var spinCount = 0
    private var maxSpinCount = 5

    override fun init() = with(binding) {
        luckyItems = LuckyWheelUtils.getListLucky(context)
        // Without a context the count stays 0, so the first tap on spin opens the redeem panel.
        if (context != null) {
            spinCount = AppPreference.numberSpin()
        }
        luckyWheel.setData(luckyItems)
        luckyWheel.setRound(5)
        tvSpinCount.text = context?.getString(R.string.game_dialog_spin_count, spinCount)
        tvRedeem3Spin.text = context?.getString(R.string.dialog_game_bt_redeem_spin, 3, 150)
        tvRedeem6Spin.text = context?.getString(R.string.dialog_game_bt_redeem_spin, 6, 250)
    }

    override fun setupListener() = with(binding) {
        tvSpin.setOnClickListener {
            if (spinCount > 0) {
                val randomIndex = getRandomIndex(luckyItems.size)
                luckyWheel.startLuckyWheelWithTargetIndex(randomIndex)
                luckyWheel.setRound(getRandomRound())
                // The button stays disabled until the selection callback re-enables it, so a
                // second tap cannot start an overlapping spin or spend another spin.
                tvSpin.alpha = 0.5f
                tvSpin.isEnabled = false
                spinCount--
                if (context != null) {
                    AppPreference.setNumberSpin(spinCount)
                }
                tvSpinCount.text = context?.getString(R.string.game_dialog_spin_count, spinCount)
            } else {
                viewSpin.visibility = View.GONE
                viewRedeemSpin.visibility = View.VISIBLE
            }
        }

        luckyWheel.setLuckyRoundItemSelectedListener {
            if (context != null) {
                FireBaseLogEvents.getInstance().log("spin_get_point")
                tvSpin.alpha = 1f
                tvSpin.isEnabled = true
                val item = luckyItems[it]
                var value = item.value
                val point = AppPreference.point()
                // A negative item value means double: the current balance is added, so 120 points
                // become 240.
                if (item.value < 0) {
                    value = point
                }
                AppPreference.setPoint(point + value)
                // Redeeming spins lowers the balance but leaves this lifetime total untouched.
                AppPreference.setPointTotal(AppPreference.pointTotal() + value)
                appendImageTextView(value)
                viewSpin.visibility = View.GONE
                viewCongratulations.viewCongratulations.visibility = View.VISIBLE
            }
        }

        viewCongratulations.tvGotIt.setOnClickListener {
            viewCongratulations.viewCongratulations.visibility = View.GONE
            viewSpin.visibility = View.VISIBLE
        }

        tvCancel.setOnClickListener {
            dismiss()
        }

        viewRedeem3Spin.setOnClickListener {
            FireBaseLogEvents.getInstance().log("spin_buy_3_spin")
            handleRedeemPoint(3, 150)
        }

        viewRedeem6Spin.setOnClickListener {
            FireBaseLogEvents.getInstance().log("spin_buy_5_spin")
            handleRedeemPoint(6, 250)
        }
    }

    /**
     * nextInt(max) yields 0..size-1, so every item, including the last, can be picked.
     */
    private fun getRandomIndex(max: Int): Int = Random().nextInt(max)

    /**
     * Gives 2 to 5 rounds for the wheel.
     */
    private fun getRandomRound() = 2 + Random().nextInt(4)

    @SuppressLint("SetTextI18n")
    private fun appendImageTextView(coin: Int) {
        binding.viewCongratulations.tvCoin.text = "+$coin"
        binding.viewCongratulations.tvCongratulationDes.text = "+$coin"
        context?.also { context ->
            val textStart = context.getString(R.string.game_dialog_get_coin_des_1, coin)
            val textEnd = context.getString(R.string.game_dialog_get_coin_des_2)
            val spanString = SpannableString("$textStart $textEnd")
            ContextCompat.getDrawable(context, R.drawable.ic_coin_game)?.also { drawable ->
                val bounds = Rect()
                val textPaint: TextPaint = binding.viewCongratulations.tvCongratulationDes.paint
                // The height of the first character sizes the coin icon, which is a third larger,
                // so 30 px text gives a 40 px bitmap.
                textPaint.getTextBounds(textStart, 0, 1, bounds)
                val height: Int = bounds.height()
                binding.viewCongratulations.tvCongratulationDes.measure(0, 0)
                drawableToBitmap(drawable, size = height + (height / 3))?.also { bitmap ->
                    val imageSpan = ImageSpan(context, bitmap, ImageSpan.ALIGN_BASELINE)
                    // The image replaces the second-to-last character of textStart, so a
                    // 10-character textStart puts the coin at index 8.
                    spanString.setSpan(imageSpan, textStart.length - 2, textStart.length - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    binding.viewCongratulations.tvCongratulationDes.text = spanString
                }
            }
        }
    }

    private fun handleRedeemPoint(spins: Int, cost: Int) {
        if (context != null) {
            // Posting defers the purchase to a later pass of the view's message queue.
            binding.viewRedeemSpin.post {
                val currentPoint = AppPreference.point()
                // With 200 points, 3 spins for 150 leave 50 points, while 6 spins for 250 report
                // outOfPoint and close the dialog.
                if (currentPoint >= cost) {
                    spinCount += spins
                    AppPreference.setPoint(currentPoint - cost)
                    AppPreference.setNumberSpin(spinCount)
                } else {
                    onListener.outOfPoint()
                    dismiss()
                }
                binding.viewRedeemSpin.visibility = View.GONE
                binding.viewSpin.visibility = View.VISIBLE
                binding.tvSpinCount.text = context?.getString(R.string.game_dialog_spin_count, spinCount)
            }
        }
    }

    private fun drawableToBitmap(drawable: Drawable, size: Int): Bitmap? {
        // A BitmapDrawable's own bitmap is returned at its natural size; only other drawables are
        // rasterised and scaled to size by size.
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        // Rasterises at intrinsic size, which needs both intrinsic dimensions to be positive for
        // createBitmap to succeed.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return Bitmap.createScaledBitmap(bitmap, size, size, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, so after outOfPoint the host also receives onDismiss.
        onListener.onDismiss()
    }

    interface OnListener {
        fun outOfPoint()
        fun onDismiss()
    }
}
