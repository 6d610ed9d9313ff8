/*
 * Coordinates the popup sale through one lazily created instance from get(). It shows sale dialogs
 * to non-VIP users, owns one shared countdown whose length comes from the configured sale minutes,
 * and posts a purchase notification. listenerClearFromRecent starts OnClearFromRecentService,
 * which calls handleClearApp when the task is removed. The notification and its channel are built
 * once and reused.
 */
package albetra.universal.tv.remote.popupsale

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.ads.config.AdsInventoryManager
import albetra.universal.tv.remote.media.utils.Utils
import albetra.universal.tv.remote.popupsale.dialog.DialogPopupSaleStyle1
import albetra.universal.tv.remote.popupsale.dialog.DialogPopupSaleStyle2
import albetra.universal.tv.remote.purchase.PurchaseActivity

class PopupSaleApplication {
    private var notificationManager: NotificationManager? = null
    private var notification: Notification? = null
    private val notificationId = 666
    private val channelId = "popup_sale"
    private var dialogStyle1: DialogPopupSaleStyle1? = null
    private var dialogStyle2: DialogPopupSaleStyle2? = null
    private var countDownEvent: CountDownSaleEvent? = null
    /**
     * Configured sale length split into [hours, minutes]; for example, 90 configured minutes gives
     * [1, 30]. It is filled in init and refreshed whenever startCountDown builds a new event.
     */
    val timeSale = intArrayOf(0, 0)


    init {
        val time = AdsInventoryManager.getConfigSaleMinute()
        timeSale[0] = time / 60
        timeSale[1] = time % 60
    }

    /**
     * Runs when the task is cleared from recents. It resets the once-per-session dialog flag so
     * the after-connect dialog can show again, then notifies, closes any dialogs and ends the
     * countdown.
     */
    fun handleClearApp(context: Context) {
        isShowDialogAfterConnect = false
        showNotification(context)
        dismissDialog()
        stopCountTime()
    }

    fun dismissDialog() {
        dialogStyle1?.dismiss()

        dialogStyle2?.dismiss()
    }

    private fun showNotification(context: Context) {
        if (!Utils.isVip) {
            if (notification == null || notificationManager == null) {
                createNotification(context)
            }

            notification?.let { notificationManager?.notify(notificationId, it) }
        }
    }

    /**
     * The channel uses low importance with no badge and no sound, so the sale notice arrives
     * silently.
     */
    private fun createChannel(context: Context) {
        val channel = NotificationChannel(
            channelId, context.getString(R.string.channel_popup_sale), NotificationManager.IMPORTANCE_LOW
        )
        val notificationManager = context.getSystemService(
            NotificationManager::class.java
        )
        channel.setShowBadge(false)
        channel.setSound(null, null)
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Builds the notification only once and returns this for chaining; later calls do nothing
     * while a notification is cached.
     */
    fun createNotification(context: Context): PopupSaleApplication {
        if (notification != null) return this
        createChannel(context)

        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val thumbnailNoti = BitmapFactory.decodeResource(context.resources, R.drawable.logo)
        val thumbnailNotiPopupSale = BitmapFactory.decodeResource(context.resources, R.drawable.img_notification_popup)

        val intent = Intent(context, PurchaseActivity::class.java)
        intent.putExtra(KEY_BUNDLE_POPUP_SALE, true)

        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntentWithParentStack(intent)
        val pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.icon_noti)
            .setContentTitle(context.getString(R.string.notification_sale_title))
            .setContentText(context.getString(R.string.notification_sale_des))
            .setLargeIcon(thumbnailNoti)
            .setStyle(NotificationCompat.BigPictureStyle().bigPicture(thumbnailNotiPopupSale).bigLargeIcon(thumbnailNoti))
            .setContentIntent(pendingIntent)
            .build()

        notification?.let { it.flags = it.flags or Notification.FLAG_AUTO_CANCEL }
        return this
    }

    /**
     * Starts the service only for non-VIP users below API 29, and only once per process. The flag
     * is set before the start so repeated calls skip it.
     */
    fun listenerClearFromRecent(context: Context) {
        if (!isServiceRunning && !Utils.isVip && Build.VERSION.SDK_INT < 29) {
            isServiceRunning = true
            context.startService(Intent(context, OnClearFromRecentService::class.java))
        }
    }

    fun showDialogSaleStyle1(context: Context) {
        if (!Utils.isVip) {
            dialogStyle1 = DialogPopupSaleStyle1(context)
            dialogStyle1?.show()
        }
    }

    /**
     * The callback runs directly for VIP users and when the dialog has already been shown;
     * otherwise it is handed to the dialog. The flag limits the dialog to one showing until
     * handleClearApp or the service's onDestroy clears it.
     */
    fun showDialogSaleStyle2(context: Context, callback: () -> Unit) {
        if (Utils.isVip) {
            callback.invoke()

            return
        }

        if (!isShowDialogAfterConnect) {
            isShowDialogAfterConnect = true
            dialogStyle2 = DialogPopupSaleStyle2(context).addCallback {
                callback.invoke()
            }
            dialogStyle2?.show()
        } else {
            callback.invoke()
        }
    }

    /**
     * Returns the shared event, creating it without calling startCountDown if it is absent. For
     * example, 90 configured minutes gives 90 * 60 * 1000 = 5,400,000 ms, with a 1000 ms step.
     */
    fun countDownSale(): CountDownSaleEvent {
        if (countDownEvent == null) {
            val time = AdsInventoryManager.getConfigSaleMinute()
            countDownEvent = CountDownSaleEvent(time * 60L * 1000, 1000)
        }

        return countDownEvent!!
    }

    /**
     * VIP users never get a countdown. A new event is started at once; an existing one is started
     * only if isStartCountDown reports false, so repeated calls don't restart a running timer.
     */
    fun startCountDown() {
        if (Utils.isVip) return


        if (countDownEvent == null) {
            val time = AdsInventoryManager.getConfigSaleMinute()
            timeSale[0] = time / 60
            timeSale[1] = time % 60

            countDownEvent = CountDownSaleEvent(time * 60L * 1000, 1000).also {
                it.startCountDown()
            }
        }

        val event = countDownEvent
        if (event != null && !event.isStartCountDown()) {
            event.startCountDown()
        }
    }

    /**
     * onFinish runs before cancel, so the finish handling also happens on an early stop. Clearing
     * the reference lets the next countDownSale or startCountDown build a fresh event.
     */
    fun stopCountTime() {
        countDownEvent?.onFinish()
        countDownEvent?.cancel()
        countDownEvent = null
    }

    companion object {
        var isShowDialogAfterConnect = false
        var isServiceRunning = false
        private lateinit var instance: PopupSaleApplication
        val KEY_BUNDLE_POPUP_SALE = "key_bundle_popup_sale"

        /**
         * Wraps the time to within one day, then splits it into zero-padded hours, minutes and
         * seconds. For example, 3,725,000 ms gives ["01", "02", "05"], and 25 hours gives ["01",
         * "00", "00"].
         */
        @SuppressLint("DefaultLocale")
        fun formatCountdownTime(timeInMillisSec: Long): Array<String> {
            val MILLIS_IN_DAY: Long = 24 * 3600 * 1000
            var timeInMillis = timeInMillisSec
            timeInMillis %= MILLIS_IN_DAY
            val hours = timeInMillis / (3600 * 1000)
            timeInMillis -= hours * 3600 * 1000
            val mins = timeInMillis / (60 * 1000)
            timeInMillis -= mins * 60 * 1000
            val secs = timeInMillis / 1000
            val str = String.format("%02d-%02d-%02d", hours, mins, secs)
            return str.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        }
        /**
         * Creates the instance on the first call, so its init reads the sale-minutes config at
         * that moment.
         */
        fun get(): PopupSaleApplication {
            if (!this::instance.isInitialized) {
                instance = PopupSaleApplication()
            }

            return instance
        }

    }
}
