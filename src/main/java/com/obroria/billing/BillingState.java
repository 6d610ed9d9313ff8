/*
 * Enumerates purchase states, each with a readable label and an accessContent flag; ACTIVE through
 * CANCELLED grant access to content, the rest do not. WellBilling emits only ACTIVE, CANCELLED and
 * NOT_ACTIVE.
 */
package com.obroria.billing;

public enum BillingState {
    ACTIVE("Active", true),
    PURCHASE_DONE( "PurchaseDone", true),
    RESTORE("Restore", true),
    PAUSE_SCHEDULE("Pause Schedule",  true),
    WAIT_CANCEL("Wait Cancel", true),
    RENEWAL("Renewal", true),
    GRACE_PERIOD("Grace Period", true),
    CANCELLED("Cancelled", true),
    EXPIRATION("Expiration",  false),
    PAUSE("Pause", false),
    REVOKED("Revoked", false),
    ACCOUNT_HOLD("Account Hold", false),
    NOT_ACTIVE("Not Active", false);

    public String name;
    public boolean accessContent;

    BillingState(String name, boolean accessContent) {
        this.name = name;
        this.accessContent = accessContent;
    }
}
