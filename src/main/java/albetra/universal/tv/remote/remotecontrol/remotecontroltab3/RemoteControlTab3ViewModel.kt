/*
 * Holds no state of its own; everything comes from BaseViewModel and the Application.
 */
package albetra.universal.tv.remote.remotecontrol.remotecontroltab3

import android.app.Application

import albetra.universal.tv.remote.media.ui.base.BaseViewModel

class RemoteControlTab3ViewModel(application: Application) : BaseViewModel(application) {

}
