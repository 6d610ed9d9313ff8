/*
 * Shows either a picker for starting a timer or a running countdown with a stop button, depending
 * on the state given to setUp. Callers chain onStartTimer, onStopTimer and onDismiss, call setUp,
 * and then show the dialog. onShowDialog reads timeSet and time when the dialog appears and
 * rebinds the views and click handlers each time. Start reports the value chosen in TimerAdapter,
 * while Stop reports nothing. The dismiss callback runs on every close, including the closes that
 * follow Start and Stop.
 */
package albetra.universal.tv.remote.musiconline.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.DialogTimerBinding
import albetra.universal.tv.remote.musiconline.adapter.TimerAdapter
import albetra.universal.tv.remote.util.firstZero
import albetra.universal.tv.remote.util.onClick
import albetra.universal.tv.remote.util.setBgTint
import albetra.universal.tv.remote.util.show
import albetra.universal.tv.remote.util.textColor
import com.obroria.designsystem.view.dialog.BaseAlertDialog

class TimerDialog(context: Context) : BaseAlertDialog<DialogTimerBinding>(context, R.layout.dialog_timer) {
    private var startCallback: ((Int) -> Unit)? = null
    private var stopCallback: (() -> Unit)? = null
    private var dismissCallback: (() -> Unit)? = null
    /**
     * Chooses the layout in onShowDialog: true shows the countdown and Stop, false shows the
     * picker and Start.
     */
    private var timeSet: Boolean = false
    /**
     * Seconds left, shown through setViewTime when timeSet is true.
     */
    private var time: Long = 0
    fun onStartTimer(callback: ((Int) -> Unit)):TimerDialog{
        this.startCallback = callback
        return this
    }

    fun onStopTimer(onStop: (() -> Unit)):TimerDialog {
        this.stopCallback = onStop
        return this
    }

    fun onDismiss(onDismiss: (() -> Unit)):TimerDialog {
        this.dismissCallback = onDismiss
        return this
    }

    override fun onDismissDialog() {
        dismissCallback?.invoke()
    }

    override fun onShowDialog() {
        binding.ivCancel.onClick {
            dismiss()
        }

        binding.rvTimer.show(!timeSet)
        binding.viewCountTime.show(timeSet)
        binding.viewLine.show(timeSet)
        if (timeSet) {
            setViewTime(time)
            binding.tvStart.text = context.getString(R.string.stop)
            binding.tvStart.textColor(R.color.white)
            binding.tvStart.setBgTint(R.color.s1)

            binding.tvStart.onClick {
                stopCallback?.invoke()
                dismiss()
            }
        } else {
            binding.tvStart.text = context.getString(R.string.notification_start)
            binding.tvStart.textColor(R.color.text_timer_unselect)
            binding.tvStart.setBgTint(R.color.bg_timer_unselect)

            // Start stays disabled until a picker row is tapped, which switches it to the enabled
            // accent style.
            binding.tvStart.isEnabled = false

            // A new adapter is built on each show, so every showing starts from a fresh adapter.
            val adapter by lazy {  TimerAdapter { _, _ ->
                binding.tvStart.textColor(R.color.white)
                binding.tvStart.setBgTint(R.color.colorAccent)
                binding.tvStart.isEnabled = true
            } }
            binding.rvTimer.adapter = adapter

            binding.tvStart.onClick {
                // Sends the adapter's current value, not the values from the last click.
                startCallback?.invoke(adapter.currentValue)
                dismiss()
            }
        }
    }

    fun setUp(time: Long, isSetTime: Boolean):TimerDialog {
        this.time = time
        timeSet = isSetTime
        return this
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds. For example, 3725 gives h = 1, m
     * = (3725 % 3600) / 60 = 2 and s = 5.
     */
    fun setViewTime(secondTime: Long) {
        val hour = 3600L
        val minute = 60L
        val h = secondTime / (hour)
        val m = (secondTime % (hour)) / minute
        val s = secondTime % minute
        val color = ContextCompat.getColor(context, R.color.text_color_yes)
        val colorNo = ContextCompat.getColor(context, R.color.text_color_no)
        binding.tvCountdownHours.text = h.firstZero()
        binding.tvCountdownMinute.text = m.firstZero()
        binding.tvCountdownSecond.text = s.firstZero()

        // The largest nonzero unit and every unit below it get the yes color, and larger zero
        // units get the no color. For example, 125 seconds gives h = 0 and m = 2, so hours is
        // dimmed while minutes and seconds are highlighted; 0 dims all three.
        when {
            h > 0 -> {
                binding.tvCountdownHours.setTextColor(color)
                binding.tvCountdownMinute.setTextColor(color)
                binding.tvCountdownSecond.setTextColor(color)
            }

            m > 0 -> {
                binding.tvCountdownHours.setTextColor(colorNo)
                binding.tvCountdownMinute.setTextColor(color)
                binding.tvCountdownSecond.setTextColor(color)
            }

            s > 0 -> {
                binding.tvCountdownHours.setTextColor(colorNo)
                binding.tvCountdownMinute.setTextColor(colorNo)
                binding.tvCountdownSecond.setTextColor(color)

            }

            else -> {
                binding.tvCountdownHours.setTextColor(colorNo)
                binding.tvCountdownMinute.setTextColor(colorNo)
                binding.tvCountdownSecond.setTextColor(colorNo)
            }
        }
    }
}
