/*
 * A foreground service started and stopped through static helpers that take a caller-built intent.
 * Each helper logs the intent extras, calls the context's startService or stopService, and logs
 * any thrown exception instead of passing it on. The exit action stops the service itself, while
 * pushNotification and onDestroy do nothing.
 */
package albetra.universal.tv.remote.browser.service

import android.content.Context
import android.content.Intent
import com.elvishew.xlog.XLog
import screenstream.well.info.common.getLog

class NormalService : ForegroundService() {

    override fun pushNotification() {
    }

    companion object {

        @JvmStatic
        fun getForegroundServiceIntent(context: Context): Intent {
            // Explicit intent aimed at this class, meant to be passed to the helpers below.
            return Intent(context, NormalService::class.java)
        }

        @JvmStatic
        fun startService(context: Context, intent: Intent) {
            val extrasString = intent.extras?.toString()
            XLog.d(getLog("startService", extrasString))
            // startService can throw on newer Android versions when the app is in the background.
            context.runCatching {
                startService(intent)
            }.onFailure {
                XLog.e(NormalService.getLog("startService", "Failed to start Service"), it)
            }
        }

        @JvmStatic
        fun stopService(context: Context, intent: Intent) {
            val extrasString = intent.extras?.toString()
            XLog.d(getLog("startService", extrasString))
            context.runCatching {
                stopService(intent)
            }.onFailure {
                XLog.e(NormalService.getLog("startService", "Failed to start Service"), it)
            }
        }

    }

    override fun actionExit() {
        stopSelf()

    }

    override fun onDestroy() {
    }
}
