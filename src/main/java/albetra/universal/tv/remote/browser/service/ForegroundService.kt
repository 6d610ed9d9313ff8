/*
 * Base for services that must implement pushNotification and actionExit. onBind returns null, so
 * clients cannot bind.
 */
package albetra.universal.tv.remote.browser.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class ForegroundService : Service() {

    abstract fun pushNotification()

    abstract fun actionExit()

    override fun onBind(intent: Intent?): IBinder? = null
}
