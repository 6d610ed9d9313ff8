/*
 * Wraps one inflated ads_layout_pangle_small tree and exposes its twelve named views as public
 * final fields, so callers can fill them without repeated lookups. Both inflate overloads end in
 * bind, which checks each required child id in a fixed order. bind builds the binding only when
 * all of them are present, and otherwise throws naming the first missing id. The root
 * ConstraintLayout is also stored as background, so those two references are one object.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public final class AdsLayoutPangleSmallBinding implements ViewBinding {
  /**
   * Same object as background: getRoot returns it, and bind also casts the root into that field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final CustomTextView body;

  @NonNull
  public final TextView cta;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout layoutAdChoice;

  @NonNull
  public final FrameLayout layoutSecondary;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final CustomTextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final TextView secondary;

  /**
   * Private, so bind is the only builder. References are stored unchecked because bind has already
   * rejected each null.
   */
  private AdsLayoutPangleSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adNotificationView, @NonNull ConstraintLayout background,
      @NonNull CustomTextView body, @NonNull TextView cta, @NonNull AppCompatImageView icon,
      @NonNull FrameLayout layoutAdChoice, @NonNull FrameLayout layoutSecondary,
      @NonNull ConstraintLayout middle, @NonNull CustomTextView primary,
      @NonNull RatingBar ratingBar, @NonNull RelativeLayout rlLogo,
      @NonNull TextView secondary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.layoutAdChoice = layoutAdChoice;
    this.layoutSecondary = layoutSecondary;
    this.middle = middle;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.rlLogo = rlLogo;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree: with no parent, root attributes that need a parent's LayoutParams
   * are not applied. The result sits in no container until the caller adds getRoot.
   */
  @NonNull
  public static AdsLayoutPangleSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsLayoutPangleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only supplies LayoutParams for the root,
    // and attachment happens explicitly below. Passing true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.ads_layout_pangle_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root, not the parent, so getRoot is the layout's ConstraintLayout whether
    // or not it was attached.
    return bind(root);
  }

  /**
   * Searches below rootView for each required id in a fixed order, so that order decides which id
   * is reported when several are missing.
   */
  @NonNull
  public static AdsLayoutPangleSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      // background takes the root itself rather than a lookup. A rootView that is not a
      // ConstraintLayout throws ClassCastException here, after ad_notification_view has been
      // found.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.body;
      CustomTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      TextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_ad_choice;
      FrameLayout layoutAdChoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdChoice == null) {
        break missingId;
      }

      id = R.id.layout_secondary;
      FrameLayout layoutSecondary = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondary == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.primary;
      CustomTextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rlLogo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      return new AdsLayoutPangleSmallBinding((ConstraintLayout) rootView, adNotificationView,
          background, body, cta, icon, layoutAdChoice, layoutSecondary, middle, primary, ratingBar,
          rlLogo, secondary);
    }
    // Example: with ad_notification_view, body and cta present but icon absent, id holds
    // R.id.icon. The message then ends with its resource name in package:id/icon form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
