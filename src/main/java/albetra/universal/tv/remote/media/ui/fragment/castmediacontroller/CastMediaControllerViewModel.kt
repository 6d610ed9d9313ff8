/*
 * View model for the cast media controller screen, adding nothing beyond BaseViewModel.
 */
package albetra.universal.tv.remote.media.ui.fragment.castmediacontroller

import android.app.Application

import albetra.universal.tv.remote.media.ui.base.BaseViewModel

class CastMediaControllerViewModel(app: Application) : BaseViewModel(app)
