/*
 * Gives the cast-to-browser screen a view model that adds nothing to BaseViewModel.
 */
package albetra.universal.tv.remote.media.ui.fragment.casttobrowser

import android.app.Application
import albetra.universal.tv.remote.media.ui.base.BaseViewModel

class CastToBrowserViewModel(application: Application) : BaseViewModel(application)
