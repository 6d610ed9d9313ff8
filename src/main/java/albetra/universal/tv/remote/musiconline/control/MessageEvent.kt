/*
 * Wraps a single mutable integer message code.
 */
package albetra.universal.tv.remote.musiconline.control

class MessageEvent(var message: Int)
