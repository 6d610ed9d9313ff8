/*
 * isn always returns true. isOnWifi is true only when the active network has Wi-Fi transport, and
 * false for a null context, no active network or no capabilities.
 */
package albetra.universal.tv.remote.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object MTCore {
    @JvmStatic
    fun isn(): Boolean = true

    @JvmStatic
    fun isOnWifi(context: Context?): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return false) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
}
