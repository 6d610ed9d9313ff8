/*
 * Declares the game screen for BaseBindingActivity by supplying the activity_game layout id and
 * the GameActivityViewModel class, while its setupData and setupView hooks do nothing.
 */
package albetra.universal.tv.remote.game

import android.os.Bundle
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.ActivityGameBinding
import albetra.universal.tv.remote.game.viewmodel.GameActivityViewModel
import albetra.universal.tv.remote.media.ui.base.BaseBindingActivity

class GameActivity: BaseBindingActivity<ActivityGameBinding, GameActivityViewModel>() {
    override val layoutId: Int = R.layout.activity_game

    override fun getViewModel(): Class<GameActivityViewModel> {
        return GameActivityViewModel::class.java
    }

    override fun setupData() {

    }

    override fun setupView(savedInstanceState: Bundle?) {
    }

}
