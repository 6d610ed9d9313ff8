/*
 * Adds nothing to BaseViewModel; the touchpad fragment requests it by class.
 */
package albetra.universal.tv.remote.remotecontrol.remotecontroltab2

import android.app.Application
import albetra.universal.tv.remote.media.ui.base.BaseViewModel

class RemoteControlTab2ViewModel(application: Application) : BaseViewModel(application)
