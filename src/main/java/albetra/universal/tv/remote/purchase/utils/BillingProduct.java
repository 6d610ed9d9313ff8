/*
 * String constants for billing identifiers, plan names and a stored flag key.
 */
package albetra.universal.tv.remote.purchase.utils;

public class BillingProduct {
    public static final String VIP_MEMBER = "vip_member";
    public static final String K_IS_PURCHASED = "k_is_purchased";

    /**
     * Holds the same value as VIP_MEMBER, so it follows any change to that constant.
     */
    public static final String MEMBER_SHIP_PACKAGE_DEFAULT = BillingProduct.VIP_MEMBER;

    public static final String OFFER_SUBS_DEFAULT = "free-trial";
    public static final String BASE_PLAN_MONTH = "monthly";
    public static final String BASE_PLAN_YEAR = "yearly";
    public static final String ONE_TIME_PURCHASE="one_time_purchase";
    public static final String ONE_TIME_PURCHASE_50="one_time_purchase_50";

}
