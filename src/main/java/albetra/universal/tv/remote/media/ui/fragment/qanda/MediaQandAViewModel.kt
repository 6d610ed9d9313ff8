/*
 * Adds nothing to BaseViewModel; it only gives the help screen its own view model type.
 */
package albetra.universal.tv.remote.media.ui.fragment.qanda

import android.app.Application
import albetra.universal.tv.remote.media.ui.base.BaseViewModel

class MediaQandAViewModel(application: Application) : BaseViewModel(application) {
}
