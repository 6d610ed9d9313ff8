/*
 * Started service that marks PopupSaleApplication as running while it is alive. When the app's
 * task is removed from recents, it runs handleClearApp and stops itself, and on destroy it clears
 * both shared flags.
 */
package albetra.universal.tv.remote.popupsale

import android.app.Service
import android.content.Intent
import android.os.IBinder

class OnClearFromRecentService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        PopupSaleApplication.isServiceRunning = true
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        PopupSaleApplication.get().handleClearApp(this)
        stopSelf()
    }

    override fun onDestroy() {
        PopupSaleApplication.isServiceRunning = false
        PopupSaleApplication.isShowDialogAfterConnect = false
        super.onDestroy()
    }
}
