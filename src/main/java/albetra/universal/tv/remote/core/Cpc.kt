/*
 * kp always returns true, and @JvmStatic lets Java call it as a static.
 */
package albetra.universal.tv.remote.core

object Cpc {
    @JvmStatic
    fun kp(): Boolean = true
}
