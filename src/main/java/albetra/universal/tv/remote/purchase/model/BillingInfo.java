/*
 * Groups a billing state, NOT_ACTIVE until set, with an expiry time, a payment state and a token.
 */
package albetra.universal.tv.remote.purchase.model;

import com.obroria.billing.BillingState;

public class BillingInfo {
    public BillingState billingState = BillingState.NOT_ACTIVE;
    public Long expiryTimeMillis;
    public int paymentState;
    public String billingToken;

}
