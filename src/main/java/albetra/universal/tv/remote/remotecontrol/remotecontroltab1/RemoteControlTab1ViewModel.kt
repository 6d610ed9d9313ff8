/*
 * Declares a view model with no members; it only passes the Application to BaseViewModel.
 */
package albetra.universal.tv.remote.remotecontrol.remotecontroltab1

import android.app.Application
import albetra.universal.tv.remote.media.ui.base.BaseViewModel

class RemoteControlTab1ViewModel(application: Application) : BaseViewModel(application) {

}
