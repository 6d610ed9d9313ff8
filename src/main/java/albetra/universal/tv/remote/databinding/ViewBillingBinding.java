/*
 * Binds the view_billing layout to seventeen typed child views plus the ConstraintLayout root:
 * nine CustomTextView labels and eight ConstraintLayout or LinearLayout containers. Both inflate
 * overloads end in bind, which resolves the children one by one in declaration order. It passes
 * them to the private constructor only when every lookup succeeds. A missing child stops the
 * sequence at that point and raises a NullPointerException naming it, so a caller gets either a
 * binding with all fields set or no binding at all.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public final class ViewBillingBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot. Unlike the two other bindings' roots, it
   * has no second named field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The text views are CustomTextView from the design system library, so the generic lookup in
   * bind must find that class, or a subclass, under each id.
   */
  @NonNull
  public final CustomTextView viewBillingTvBestOffer;

  @NonNull
  public final CustomTextView viewBillingTvBuyYear;

  @NonNull
  public final CustomTextView viewBillingTvLifetimePrice;

  @NonNull
  public final CustomTextView viewBillingTvLifetimePriceOffer;

  @NonNull
  public final CustomTextView viewBillingTvLifetimeTitle;

  @NonNull
  public final CustomTextView viewBillingTvMonthPrice;

  @NonNull
  public final CustomTextView viewBillingTvMonthPriceOffer;

  @NonNull
  public final CustomTextView viewBillingTvMonthTitle;

  @NonNull
  public final CustomTextView viewBillingTvPurchaseDes;

  /**
   * Containers are typed per id. The month and lifetime buy views and the year offer view are
   * ConstraintLayouts, and the rest are LinearLayouts, matching the declared types in bind.
   */
  @NonNull
  public final ConstraintLayout viewBillingViewBuyLifetime;

  @NonNull
  public final ConstraintLayout viewBillingViewBuyMonth;

  @NonNull
  public final LinearLayout viewBillingViewBuyYear;

  @NonNull
  public final LinearLayout viewBillingViewDesLifetime;

  @NonNull
  public final LinearLayout viewBillingViewDesMonth;

  @NonNull
  public final ConstraintLayout viewBillingViewOfferYear;

  @NonNull
  public final LinearLayout viewBillingViewPriceLifetime;

  @NonNull
  public final LinearLayout viewBillingViewPriceMonth;

  /**
   * Only bind calls this constructor, and only after it has found every argument non-null.
   */
  private ViewBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView viewBillingTvBestOffer, @NonNull CustomTextView viewBillingTvBuyYear,
      @NonNull CustomTextView viewBillingTvLifetimePrice,
      @NonNull CustomTextView viewBillingTvLifetimePriceOffer,
      @NonNull CustomTextView viewBillingTvLifetimeTitle,
      @NonNull CustomTextView viewBillingTvMonthPrice,
      @NonNull CustomTextView viewBillingTvMonthPriceOffer,
      @NonNull CustomTextView viewBillingTvMonthTitle,
      @NonNull CustomTextView viewBillingTvPurchaseDes,
      @NonNull ConstraintLayout viewBillingViewBuyLifetime,
      @NonNull ConstraintLayout viewBillingViewBuyMonth, @NonNull LinearLayout viewBillingViewBuyYear,
      @NonNull LinearLayout viewBillingViewDesLifetime,
      @NonNull LinearLayout viewBillingViewDesMonth,
      @NonNull ConstraintLayout viewBillingViewOfferYear,
      @NonNull LinearLayout viewBillingViewPriceLifetime,
      @NonNull LinearLayout viewBillingViewPriceMonth) {
    this.rootView = rootView;
    this.viewBillingTvBestOffer = viewBillingTvBestOffer;
    this.viewBillingTvBuyYear = viewBillingTvBuyYear;
    this.viewBillingTvLifetimePrice = viewBillingTvLifetimePrice;
    this.viewBillingTvLifetimePriceOffer = viewBillingTvLifetimePriceOffer;
    this.viewBillingTvLifetimeTitle = viewBillingTvLifetimeTitle;
    this.viewBillingTvMonthPrice = viewBillingTvMonthPrice;
    this.viewBillingTvMonthPriceOffer = viewBillingTvMonthPriceOffer;
    this.viewBillingTvMonthTitle = viewBillingTvMonthTitle;
    this.viewBillingTvPurchaseDes = viewBillingTvPurchaseDes;
    this.viewBillingViewBuyLifetime = viewBillingViewBuyLifetime;
    this.viewBillingViewBuyMonth = viewBillingViewBuyMonth;
    this.viewBillingViewBuyYear = viewBillingViewBuyYear;
    this.viewBillingViewDesLifetime = viewBillingViewDesLifetime;
    this.viewBillingViewDesMonth = viewBillingViewDesMonth;
    this.viewBillingViewOfferYear = viewBillingViewOfferYear;
    this.viewBillingViewPriceLifetime = viewBillingViewPriceLifetime;
    this.viewBillingViewPriceMonth = viewBillingViewPriceMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The layout params on the XML root
    // are then not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while root stays the returned view. addView then attaches it only on request, and a null
    // parent with attachToParent true would fail there.
    View root = inflater.inflate(R.layout.view_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillingBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so whichever break fires, id is the one whose lookup
    // came back null.
    int id;
    missingId: {
      // Lookups run in a fixed order, starting with this best-offer label. If two children are
      // missing, only the earlier one is reported.
      id = R.id.view_billing_tv_best_offer;
      CustomTextView viewBillingTvBestOffer = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvBestOffer == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_buy_year;
      CustomTextView viewBillingTvBuyYear = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvBuyYear == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_lifetime_price;
      CustomTextView viewBillingTvLifetimePrice = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvLifetimePrice == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_lifetime_priceOffer;
      CustomTextView viewBillingTvLifetimePriceOffer = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvLifetimePriceOffer == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_lifetime_title;
      CustomTextView viewBillingTvLifetimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvLifetimeTitle == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_month_price;
      CustomTextView viewBillingTvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvMonthPrice == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_month_priceOffer;
      CustomTextView viewBillingTvMonthPriceOffer = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvMonthPriceOffer == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_month_title;
      CustomTextView viewBillingTvMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvMonthTitle == null) {
        break missingId;
      }

      id = R.id.view_billing_tv_purchase_des;
      CustomTextView viewBillingTvPurchaseDes = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingTvPurchaseDes == null) {
        break missingId;
      }

      id = R.id.view_billing_view_buy_lifetime;
      // findChildViewById is generic, so the declared type here decides the cast. A view of
      // another class under this id fails with ClassCastException rather than with the missing-id
      // error.
      ConstraintLayout viewBillingViewBuyLifetime = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewBuyLifetime == null) {
        break missingId;
      }

      id = R.id.view_billing_view_buy_month;
      ConstraintLayout viewBillingViewBuyMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewBuyMonth == null) {
        break missingId;
      }

      id = R.id.view_billing_view_buy_year;
      LinearLayout viewBillingViewBuyYear = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewBuyYear == null) {
        break missingId;
      }

      id = R.id.view_billing_view_des_lifetime;
      LinearLayout viewBillingViewDesLifetime = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewDesLifetime == null) {
        break missingId;
      }

      id = R.id.view_billing_view_des_month;
      LinearLayout viewBillingViewDesMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewDesMonth == null) {
        break missingId;
      }

      id = R.id.view_billing_view_offer_year;
      ConstraintLayout viewBillingViewOfferYear = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewOfferYear == null) {
        break missingId;
      }

      id = R.id.view_billing_view_price_lifetime;
      LinearLayout viewBillingViewPriceLifetime = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewPriceLifetime == null) {
        break missingId;
      }

      id = R.id.view_billing_view_price_month;
      LinearLayout viewBillingViewPriceMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewBillingViewPriceMonth == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views. The root is cast to
      // ConstraintLayout, so a layout with a different top element would throw here.
      return new ViewBillingBinding((ConstraintLayout) rootView, viewBillingTvBestOffer,
          viewBillingTvBuyYear, viewBillingTvLifetimePrice, viewBillingTvLifetimePriceOffer,
          viewBillingTvLifetimeTitle, viewBillingTvMonthPrice, viewBillingTvMonthPriceOffer,
          viewBillingTvMonthTitle, viewBillingTvPurchaseDes, viewBillingViewBuyLifetime,
          viewBillingViewBuyMonth, viewBillingViewBuyYear, viewBillingViewDesLifetime,
          viewBillingViewDesMonth, viewBillingViewOfferYear, viewBillingViewPriceLifetime,
          viewBillingViewPriceMonth);
    }
    // Example: if view_billing_view_des_month is missing, the break leaves id equal to
    // R.id.view_billing_view_des_month. getResourceName then turns it into the package-qualified
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
