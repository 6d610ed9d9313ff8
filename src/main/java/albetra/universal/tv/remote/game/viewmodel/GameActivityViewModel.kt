/*
 * Empty view model; everything it has comes from BaseViewModel with the application.
 */
package albetra.universal.tv.remote.game.viewmodel

import android.app.Application
import albetra.universal.tv.remote.media.ui.base.BaseViewModel

class GameActivityViewModel(private val application: Application) : BaseViewModel(application) {
}
