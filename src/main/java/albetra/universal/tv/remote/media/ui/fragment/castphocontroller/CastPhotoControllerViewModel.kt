/*
 * Gives the cast photo controller screen a view model that adds nothing to BaseViewModel.
 */
package albetra.universal.tv.remote.media.ui.fragment.castphocontroller

import android.app.Application
import albetra.universal.tv.remote.media.ui.base.BaseViewModel

class CastPhotoControllerViewModel(application: Application) : BaseViewModel(application)
