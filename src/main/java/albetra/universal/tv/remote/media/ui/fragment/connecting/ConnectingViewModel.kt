/*
 * A view model for the connecting screen that adds no state or behavior to BaseViewModel.
 */
package albetra.universal.tv.remote.media.ui.fragment.connecting

import android.app.Application

import albetra.universal.tv.remote.media.ui.base.BaseViewModel

class ConnectingViewModel(application: Application) : BaseViewModel(application) {

}
