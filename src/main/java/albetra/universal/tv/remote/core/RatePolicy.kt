/*
 * Both checks always return true and can be called from Java as statics.
 */
package albetra.universal.tv.remote.core

object RatePolicy {
    @JvmStatic
    fun isEnabled(): Boolean = true

    @JvmStatic
    fun verifyCoreClass(): Boolean = true
}
