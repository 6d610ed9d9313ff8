/*
 * Empty view model for the apps screen that adds nothing to BaseViewModel.
 */
package albetra.universal.tv.remote.channel

import android.app.Application
import albetra.universal.tv.remote.media.ui.base.BaseViewModel

class AppsViewModel(application: Application) : BaseViewModel(application) {

}
