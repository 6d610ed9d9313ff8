/*
 * Callback types for connection state, numeric commands and float position updates;
 * ConnectionState is a fun interface, so it can be written as a lambda.
 */
package albetra.universal.tv.remote.media.utils.components

fun interface ConnectionState {
    fun accept(isReceiver: Boolean, canSample: Boolean)
}

interface CommandListener {
    fun onCommand(command: Int)
}

interface PositionListener {
    fun onPosition(position: Float)
}
