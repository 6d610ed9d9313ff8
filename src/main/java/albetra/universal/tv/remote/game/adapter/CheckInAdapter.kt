/*
 * Shows CheckInModel days in a RecyclerView and reports taps through the constructor callback.
 * setData replaces the whole backing list. Each bind writes the value as coin text and then styles
 * the cell. The background, colors, font and whether the checkmark or the day name shows are
 * chosen from isCurrentDay, value and isCheck. The click handler captures the item and position
 * known at bind time.
 */
package albetra.universal.tv.remote.game.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.ItemDayCheckInBinding
import albetra.universal.tv.remote.game.model.CheckInModel
import albetra.universal.tv.remote.util.inVisible
import albetra.universal.tv.remote.util.onClick
import albetra.universal.tv.remote.util.visible
import com.obroria.designsystem.view.CustomTextView

class CheckInAdapter(private val onClick: (CheckInModel, position: Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * data() returns this same mutable list, not a copy, so callers that edit it change what the
     * adapter binds.
     */
    private val data = arrayListOf<CheckInModel>()

    fun data() = data

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DayViewHolder(ItemDayCheckInBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Every holder comes from onCreateViewHolder as a DayViewHolder, so this cast holds while the
     * adapter has a single view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as DayViewHolder).bind(data[position], position)

    fun setData(data: List<CheckInModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyItemRangeChanged(0, this.data.size)
    }

    inner class DayViewHolder(private val binding: ItemDayCheckInBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        private fun updateDayStyle(data: CheckInModel) = with(binding) {
            // For today's cell, a value of 1000 decides the background regardless of isCheck.
            // Otherwise the background and coin color follow isCheck, for example done background
            // with #CF7310 coins once checked.
            if (data.isCurrentDay) {
                tvCoin.setTextColor(Color.parseColor("#FFD83D"))
                tvDateName.setTextColor(Color.parseColor("#FFD83D"))

                // a value of 1000 gets the "all checked in" background
                if (data.value == 1000){
                    viewTop.setBackgroundResource(R.drawable.bg_check_in_all)
                }else{
                    if(data.isCheck) {
                        viewTop.setBackgroundResource(R.drawable.bg_check_in_done)
                        tvCoin.setTextColor(Color.parseColor("#CF7310"))
                    }else{
                        viewTop.setBackgroundResource(R.drawable.bg_check_in_today)
                        tvCoin.setTextColor(Color.parseColor("#FFD83D"))
                    }
                }

                // A checked day hides the name and shows the check icon, while an unchecked one
                // writes name as text and shows it instead. Both cases use the bold font.
                if(data.isCheck) {
                    tvDateName.inVisible()
                    ivChecked.visible()
                    tvDateName.setFont(CustomTextView.BOLD)
                }else{
                    tvDateName.text= data.name.toString()
                    tvDateName.visible()
                    ivChecked.inVisible()
                    tvDateName.setFont(CustomTextView.BOLD)
                }
            } else {
                // On other days, checked cells get the done background and darker name color.
                // Unchecked cells get the plain background, the medium font and the lighter
                // #F3B44B name color.
                if (data.isCheck) {
                    viewTop.setBackgroundResource(R.drawable.bg_check_in_done)
                    tvCoin.setTextColor(Color.parseColor("#CF7310"))
                    tvDateName.setTextColor(Color.parseColor("#CF7310"))
                    tvDateName.inVisible()
                    ivChecked.visible()
                    tvDateName.setFont(CustomTextView.BOLD)
                }else{
                    viewTop.setBackgroundResource(R.drawable.bg_check_in_non)
                    tvCoin.setTextColor(Color.parseColor("#FFD83D"))
                    tvDateName.setFont(CustomTextView.MEDIUM)
                    tvDateName.setTextColor(Color.parseColor("#F3B44B"))
                    tvDateName.text= data.name.toString()
                    tvDateName.visible()
                    ivChecked.inVisible()
                }
            }
        }

        fun bind(data: CheckInModel, position: Int) = with(binding) {
            tvCoin.text = data.value.toString()
            updateDayStyle(data)

            // The listener is replaced on each bind, so a recycled holder reports the model and
            // position from its latest bind.
            root.onClick { onClick(data, position) }
        }
    }
}
