/*
 * Binds the ads_layout_template_large_2 views once they are inflated directly into a caller's
 * parent, exposing nine named descendant views as public final fields. inflate adds the layout to
 * the parent and binds the parent, which becomes the root returned by getRoot. bind resolves each
 * id in a fixed order and throws naming the first absent one.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.google.android.material.card.MaterialCardView;
import com.obroria.designsystem.view.CustomTextView;

public final class AdsLayoutTemplateLarge2Binding implements ViewBinding {
  /**
   * Set to the view passed to bind, which through inflate is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final CustomTextView body;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final MaterialCardView icon;

  @NonNull
  public final FrameLayout layoutAdChoice;

  @NonNull
  public final MaterialCardView mediaView;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final CustomTextView primary;

  /**
   * Only bind reaches this private constructor, with all nine views already confirmed non-null.
   */
  private AdsLayoutTemplateLarge2Binding(@NonNull View rootView,
      @NonNull CustomTextView adNotificationView, @NonNull ConstraintLayout background,
      @NonNull CustomTextView body, @NonNull AppCompatButton cta, @NonNull MaterialCardView icon,
      @NonNull FrameLayout layoutAdChoice, @NonNull MaterialCardView mediaView,
      @NonNull ConstraintLayout middle, @NonNull CustomTextView primary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.layoutAdChoice = layoutAdChoice;
    this.mediaView = mediaView;
    this.middle = middle;
    this.primary = primary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null because the layout's views are added into it. A null parent is
   * rejected with a NullPointerException carrying the message parent.
   */
  @NonNull
  public static AdsLayoutTemplateLarge2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root attaches the inflated content to parent. The inflater's return value
    // is unused because parent is bound next.
    inflater.inflate(R.layout.ads_layout_template_large_2, parent);
    return bind(parent);
  }

  /**
   * rootView can be any View. Each id is searched among its descendants, and a found view of
   * another class throws ClassCastException at its assignment.
   */
  @NonNull
  public static AdsLayoutTemplateLarge2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.ad_notification_view;
      CustomTextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.body;
      CustomTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      MaterialCardView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_ad_choice;
      FrameLayout layoutAdChoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdChoice == null) {
        break missingId;
      }

      id = R.id.media_view;
      MaterialCardView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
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

      return new AdsLayoutTemplateLarge2Binding(rootView, adNotificationView, background, body, cta,
          icon, layoutAdChoice, mediaView, middle, primary);
    }
    // Example: with all views up to media_view present but middle absent, id is R.id.middle. The
    // thrown message then ends with its package:id/middle resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
