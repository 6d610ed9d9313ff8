/*
 * A view model holding one mutable string, currentMusicId, which starts empty until set elsewhere.
 */
package albetra.universal.tv.remote.media.ui.fragment.home

import android.app.Application

import albetra.universal.tv.remote.media.ui.base.BaseViewModel

class HomeViewModel(application: Application) : BaseViewModel(application) {
    var currentMusicId = ""
}
