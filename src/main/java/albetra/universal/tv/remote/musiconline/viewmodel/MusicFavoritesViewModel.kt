/*
 * Adds nothing to BaseMusicOnlineViewModel, so all of its behavior is inherited.
 */
package albetra.universal.tv.remote.musiconline.viewmodel

import android.app.Application

class MusicFavoritesViewModel(application: Application) : BaseMusicOnlineViewModel(application)
