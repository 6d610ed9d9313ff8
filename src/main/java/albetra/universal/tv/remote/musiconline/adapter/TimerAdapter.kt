/*
 * Shows a list of selectable timer values and highlights the row whose value equals currentValue.
 * Tapping a row reports its value and position to onClick, stores the value, and redraws both the
 * previously tapped row and the new one, so the highlight moves. oldPosition remembers the last
 * tapped row. setData replaces the values and redraws every row.
 */
package albetra.universal.tv.remote.musiconline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.core.MTCore
import albetra.universal.tv.remote.core.RatePolicy
import albetra.universal.tv.remote.databinding.ItemTimerBinding
import albetra.universal.tv.remote.util.firstZero
import albetra.universal.tv.remote.util.onClick
import albetra.universal.tv.remote.util.setBgTint
import albetra.universal.tv.remote.util.textColor

class TimerAdapter(val onClick: (Int, Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val data: ArrayList<Int> =
        arrayListOf(5, 10, 15, 30, 45, 60, 90, 120)

    /**
     * Both start at 0. No default value is 0, so no row is highlighted until a row is tapped or
     * currentValue is set. The first tap also redraws row 0.
     */
    var oldPosition = 0
    var currentValue = 0
    fun setData(data: List<Int>) {
        this.data.clear()
        this.data.addAll(data)
        // currentValue is kept, so after the swap any row with the same value is highlighted
        // again.
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    inner class TimerViewHolder(private val binding: ItemTimerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(p: Int, position: Int) {
            binding.tvTimer.text = binding.tvTimer.context.getString(
                R.string.timer_min,
                p.firstZero()
            )

            // Highlighting also requires MTCore.isn() and RatePolicy.verifyCoreClass() to return
            // true. The else branch resets the colours that a recycled view kept from its last
            // bind.
            if (p == currentValue && MTCore.isn() && RatePolicy.verifyCoreClass()) {
                binding.tvTimer.textColor(R.color.white)
                binding.viewRoot.setBgTint(R.color.colorAccent)
            } else {
                binding.tvTimer.textColor(R.color.text_timer_unselect)
                binding.viewRoot.setBgTint(R.color.bg_timer_unselect)
            }
            binding.root.onClick {
                onClick(p, position)
                currentValue = p
                // For example, if position 2 was selected and position 5 is tapped, row 2 is
                // redrawn without the highlight, row 5 with it, and oldPosition becomes 5.
                notifyItemChanged(this@TimerAdapter.oldPosition)
                notifyItemChanged(position)
                this@TimerAdapter.oldPosition = position
            }
        }
    }

    override fun onBindViewHolder(h: RecyclerView.ViewHolder, position: Int) {
        h as TimerViewHolder
        // Rows are matched by value, so if two rows hold the same value, both are highlighted.
        val data = data[position]
        h.bind(data, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TimerViewHolder(
        ItemTimerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

}
