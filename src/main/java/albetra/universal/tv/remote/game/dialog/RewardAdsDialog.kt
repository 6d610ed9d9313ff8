/*
 * Offers a reward video in a dialog fragment: once the view is created, setupListener binds two
 * buttons. Watch dismisses first and then calls onWatchVideo, while cancel only dismisses; with no
 * listener passed, watch also just closes.
 */
package albetra.universal.tv.remote.game.dialog

import android.os.Bundle
import android.view.View
import albetra.universal.tv.remote.databinding.DialogRewardAdsBinding
import albetra.universal.tv.remote.media.ui.base.BaseViewModel
import albetra.universal.tv.remote.util.onClick

class RewardAdsDialog(
    private val onListener: OnListener? = null
) : BaseGamificationDialogFragment<DialogRewardAdsBinding, BaseViewModel>(DialogRewardAdsBinding::inflate) {

    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        init()
        setupListener()
    }

    override fun getViewModel(): Class<BaseViewModel> = BaseViewModel::class.java

    fun init() {

    }

    fun setupListener() = with(binding) {

        tvWatchVideoRewardAdsDialog.onClick {
            dismiss()
            onListener?.onWatchVideo()
        }

        ivCancelRewardAdsDialog.onClick {
            dismiss()
        }

    }

    interface OnListener {
        fun onWatchVideo()
    }

}
