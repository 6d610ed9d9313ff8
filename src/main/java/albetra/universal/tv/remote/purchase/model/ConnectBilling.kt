/*
 * Two-outcome callback; implementers must provide both success and fail.
 */
package albetra.universal.tv.remote.purchase.model

interface ConnectBilling {
    fun success()
    fun fail()
}
