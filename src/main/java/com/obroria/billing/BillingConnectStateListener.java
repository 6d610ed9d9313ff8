/*
 * Callbacks for the outcome of WellBilling.startConnectBilling and later disconnects.
 */
package com.obroria.billing;

public interface BillingConnectStateListener {

    void onBillingClientDisconnected();

    void onBillingSetupFailed();

    void onBillingSetupSuccess();
}
