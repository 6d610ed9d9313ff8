/*
 * Callback with no arguments, signalling that a device selection occurred.
 */
package albetra.universal.tv.remote.media.interfaces

interface DeviceSelectedListener {
    fun onDeviceSelected()
}
