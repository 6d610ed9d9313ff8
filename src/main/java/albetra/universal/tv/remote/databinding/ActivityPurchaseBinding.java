/*
 * Wraps the purchase screen layout so callers reach its views through typed final fields instead
 * of repeated id lookups. Both inflate overloads create the layout from R.layout.activity_purchase
 * and pass its root to bind. bind looks up each required view under that root, one id after
 * another. It returns a binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first id that was not found. The billing section is held as a
 * nested ViewBillingBinding rather than a plain view.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Holds one final reference for each of the twenty-three required child views plus the root, all
 * set once in the constructor and never reassigned.
 */
public final class ActivityPurchaseBinding implements ViewBinding {
  /**
   * Outermost view of the layout, typed FrameLayout because bind casts the root it receives to
   * that type; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline activityPurchaseGuidelinePolicy;

  @NonNull
  public final AppCompatImageView activityPurchaseIvBanner;

  @NonNull
  public final AppCompatImageView activityPurchaseIvCancel;

  @NonNull
  public final AppCompatImageView activityPurchaseIvFeature1;

  @NonNull
  public final AppCompatImageView activityPurchaseIvFeature2;

  @NonNull
  public final AppCompatImageView activityPurchaseIvFeature3;

  @NonNull
  public final AppCompatImageView activityPurchaseIvFeature4;

  @NonNull
  public final AppCompatImageView activityPurchaseIvFeature5;

  @NonNull
  public final CircleIndicator3 activityPurchaseTabComment;

  @NonNull
  public final CustomTextView activityPurchaseTvFeature1;

  @NonNull
  public final CustomTextView activityPurchaseTvFeature2;

  @NonNull
  public final CustomTextView activityPurchaseTvFeature3;

  @NonNull
  public final CustomTextView activityPurchaseTvFeature4;

  @NonNull
  public final CustomTextView activityPurchaseTvFeature5;

  @NonNull
  public final CustomTextView activityPurchaseTvPolicy;

  @NonNull
  public final CustomTextView activityPurchaseTvTos;

  /**
   * A nested binding, not a view, so the billing section's own children are reached through this
   * object's fields.
   */
  @NonNull
  public final ViewBillingBinding activityPurchaseViewBilling;

  @NonNull
  public final View activityPurchaseViewCutout;

  @NonNull
  public final LinearLayout activityPurchaseViewPurchase;

  @NonNull
  public final ViewPager2 activityPurchaseVpComment;

  @NonNull
  public final LinearLayout layoutFlashSale;

  @NonNull
  public final CustomTextView tvCountDownFlashSale;

  @NonNull
  public final CustomTextView tvMessageFlashSale;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null;
   * the constructor itself only stores them.
   */
  private ActivityPurchaseBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline activityPurchaseGuidelinePolicy,
      @NonNull AppCompatImageView activityPurchaseIvBanner,
      @NonNull AppCompatImageView activityPurchaseIvCancel,
      @NonNull AppCompatImageView activityPurchaseIvFeature1,
      @NonNull AppCompatImageView activityPurchaseIvFeature2,
      @NonNull AppCompatImageView activityPurchaseIvFeature3,
      @NonNull AppCompatImageView activityPurchaseIvFeature4,
      @NonNull AppCompatImageView activityPurchaseIvFeature5,
      @NonNull CircleIndicator3 activityPurchaseTabComment,
      @NonNull CustomTextView activityPurchaseTvFeature1,
      @NonNull CustomTextView activityPurchaseTvFeature2,
      @NonNull CustomTextView activityPurchaseTvFeature3,
      @NonNull CustomTextView activityPurchaseTvFeature4,
      @NonNull CustomTextView activityPurchaseTvFeature5,
      @NonNull CustomTextView activityPurchaseTvPolicy,
      @NonNull CustomTextView activityPurchaseTvTos,
      @NonNull ViewBillingBinding activityPurchaseViewBilling,
      @NonNull View activityPurchaseViewCutout,
      @NonNull LinearLayout activityPurchaseViewPurchase,
      @NonNull ViewPager2 activityPurchaseVpComment, @NonNull LinearLayout layoutFlashSale,
      @NonNull CustomTextView tvCountDownFlashSale, @NonNull CustomTextView tvMessageFlashSale) {
    this.rootView = rootView;
    this.activityPurchaseGuidelinePolicy = activityPurchaseGuidelinePolicy;
    this.activityPurchaseIvBanner = activityPurchaseIvBanner;
    this.activityPurchaseIvCancel = activityPurchaseIvCancel;
    this.activityPurchaseIvFeature1 = activityPurchaseIvFeature1;
    this.activityPurchaseIvFeature2 = activityPurchaseIvFeature2;
    this.activityPurchaseIvFeature3 = activityPurchaseIvFeature3;
    this.activityPurchaseIvFeature4 = activityPurchaseIvFeature4;
    this.activityPurchaseIvFeature5 = activityPurchaseIvFeature5;
    this.activityPurchaseTabComment = activityPurchaseTabComment;
    this.activityPurchaseTvFeature1 = activityPurchaseTvFeature1;
    this.activityPurchaseTvFeature2 = activityPurchaseTvFeature2;
    this.activityPurchaseTvFeature3 = activityPurchaseTvFeature3;
    this.activityPurchaseTvFeature4 = activityPurchaseTvFeature4;
    this.activityPurchaseTvFeature5 = activityPurchaseTvFeature5;
    this.activityPurchaseTvPolicy = activityPurchaseTvPolicy;
    this.activityPurchaseTvTos = activityPurchaseTvTos;
    this.activityPurchaseViewBilling = activityPurchaseViewBilling;
    this.activityPurchaseViewCutout = activityPurchaseViewCutout;
    this.activityPurchaseViewPurchase = activityPurchaseViewPurchase;
    this.activityPurchaseVpComment = activityPurchaseVpComment;
    this.layoutFlashSale = layoutFlashSale;
    this.tvCountDownFlashSale = tvCountDownFlashSale;
    this.tvMessageFlashSale = tvMessageFlashSale;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the layout's root is then created without a parent
   * to size it against.
   */
  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation and attaching are kept separate so that bind always receives the layout's own root
   * view.
   */
  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new layout root rather than parent, which
    // is what bind needs; parent is still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null this call fails, so callers that attach must pass
      // a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order and stops at the first missing one, so at most one
   * missing view is reported per call even if several are absent.
   */
  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // Every null lookup breaks out of this block to the error path below; the only way to finish
    // normally is the return at its end.
    missingId: {
      // Each step assigns id before the lookup; for example, if the view with
      // activity_purchase_guideline_policy were removed from the XML, the first check would break
      // with id still set to it, and the exception would name it.
      id = R.id.activity_purchase_guideline_policy;
      // findChildViewById searches the views beneath rootView, so rootView's own id is not matched
      // here.
      Guideline activityPurchaseGuidelinePolicy = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseGuidelinePolicy == null) {
        break missingId;
      }

      id = R.id.activity_purchase_iv_banner;
      AppCompatImageView activityPurchaseIvBanner = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseIvBanner == null) {
        break missingId;
      }

      id = R.id.activity_purchase_iv_cancel;
      AppCompatImageView activityPurchaseIvCancel = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseIvCancel == null) {
        break missingId;
      }

      id = R.id.activity_purchase_iv_feature1;
      AppCompatImageView activityPurchaseIvFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseIvFeature1 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_iv_feature2;
      AppCompatImageView activityPurchaseIvFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseIvFeature2 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_iv_feature3;
      AppCompatImageView activityPurchaseIvFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseIvFeature3 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_iv_feature4;
      AppCompatImageView activityPurchaseIvFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseIvFeature4 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_iv_feature5;
      AppCompatImageView activityPurchaseIvFeature5 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseIvFeature5 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tab_comment;
      CircleIndicator3 activityPurchaseTabComment = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTabComment == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tv_feature1;
      CustomTextView activityPurchaseTvFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTvFeature1 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tv_feature2;
      CustomTextView activityPurchaseTvFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTvFeature2 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tv_feature_3;
      CustomTextView activityPurchaseTvFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTvFeature3 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tv_feature_4;
      CustomTextView activityPurchaseTvFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTvFeature4 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tv_feature_5;
      CustomTextView activityPurchaseTvFeature5 = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTvFeature5 == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tv_policy;
      CustomTextView activityPurchaseTvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTvPolicy == null) {
        break missingId;
      }

      id = R.id.activity_purchase_tv_tos;
      CustomTextView activityPurchaseTvTos = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseTvTos == null) {
        break missingId;
      }

      id = R.id.activity_purchase_view_billing;
      View activityPurchaseViewBilling = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseViewBilling == null) {
        break missingId;
      }
      // Runs only after the null check above, so ViewBillingBinding.bind never receives null; its
      // own binding is built before the later lookups run.
      ViewBillingBinding binding_activityPurchaseViewBilling = ViewBillingBinding.bind(activityPurchaseViewBilling);

      id = R.id.activity_purchase_view_cutout;
      View activityPurchaseViewCutout = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseViewCutout == null) {
        break missingId;
      }

      id = R.id.activity_purchase_view_purchase;
      LinearLayout activityPurchaseViewPurchase = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseViewPurchase == null) {
        break missingId;
      }

      id = R.id.activity_purchase_vp_comment;
      ViewPager2 activityPurchaseVpComment = ViewBindings.findChildViewById(rootView, id);
      if (activityPurchaseVpComment == null) {
        break missingId;
      }

      id = R.id.layoutFlashSale;
      LinearLayout layoutFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlashSale == null) {
        break missingId;
      }

      id = R.id.tvCountDownFlashSale;
      CustomTextView tvCountDownFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownFlashSale == null) {
        break missingId;
      }

      id = R.id.tvMessageFlashSale;
      CustomTextView tvMessageFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageFlashSale == null) {
        break missingId;
      }

      // Assumes the layout root is a FrameLayout; any other root type would raise
      // ClassCastException here, after every lookup has passed.
      return new ActivityPurchaseBinding((FrameLayout) rootView, activityPurchaseGuidelinePolicy,
          activityPurchaseIvBanner, activityPurchaseIvCancel, activityPurchaseIvFeature1,
          activityPurchaseIvFeature2, activityPurchaseIvFeature3, activityPurchaseIvFeature4,
          activityPurchaseIvFeature5, activityPurchaseTabComment, activityPurchaseTvFeature1,
          activityPurchaseTvFeature2, activityPurchaseTvFeature3, activityPurchaseTvFeature4,
          activityPurchaseTvFeature5, activityPurchaseTvPolicy, activityPurchaseTvTos,
          binding_activityPurchaseViewBilling, activityPurchaseViewCutout,
          activityPurchaseViewPurchase, activityPurchaseVpComment, layoutFlashSale,
          tvCountDownFlashSale, tvMessageFlashSale);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into its resource
    // name, for example one ending in id/tvMessageFlashSale, so the message points at the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully populated binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
