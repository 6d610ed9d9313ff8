/*
 * Declares a view model with no members of its own; it only passes the Application to
 * BaseViewModel.
 */
package albetra.universal.tv.remote.remotecontrol

import android.app.Application
import albetra.universal.tv.remote.media.ui.base.BaseViewModel

class RemoteControlViewModel(application: Application) : BaseViewModel(application) {

}
