/*
 * Holds typed references to the views of a medium ad layout that includes a rating bar and a logo
 * area. The inflate overloads inflate the layout resource and pass the root to bind. bind checks
 * ten required child IDs in a fixed order and builds the holder only when all ten are present. The
 * first missing ID is turned into its resource name and thrown as a NullPointerException. The root
 * doubles as the background field, so getRoot and background return the same view.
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

public final class AdsLayoutPangleMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final CustomTextView body;

  @NonNull
  public final CustomTextView cta;

  @NonNull
  public final AppCompatImageView icon;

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
   * Only bind calls this, after each lookup has returned a non-null view.
   */
  private AdsLayoutPangleMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView adNotificationView, @NonNull ConstraintLayout background,
      @NonNull CustomTextView body, @NonNull CustomTextView cta, @NonNull AppCompatImageView icon,
      @NonNull FrameLayout layoutSecondary, @NonNull ConstraintLayout middle,
      @NonNull CustomTextView primary, @NonNull RatingBar ratingBar, @NonNull RelativeLayout rlLogo,
      @NonNull TextView secondary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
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

  @NonNull
  public static AdsLayoutPangleMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed only so the inflater can create matching layout params; attaching is done
   * afterwards so the returned binding wraps the layout root and not the parent. attachToParent
   * set to true with a null parent throws at addView.
   */
  @NonNull
  public static AdsLayoutPangleMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ads_layout_pangle_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsLayoutPangleMediumBinding bind(@NonNull View rootView) {
    // Keeps the ID being checked, so after a break it names the view that was not found.
    int id;
    // Every null lookup breaks out of this labeled block, so the constructor runs only when all
    // ten views exist. The order decides the reported ID: if cta and secondary are both absent,
    // the error names cta because it is checked first.
    missingId: {
      id = R.id.ad_notification_view;
      CustomTextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      // The cast follows the first lookup, so a missing ad_notification_view is reported before a
      // root of the wrong type would show up as ClassCastException.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.body;
      CustomTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      CustomTextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      // The same root object is passed both as the root and as background.
      return new AdsLayoutPangleMediumBinding((ConstraintLayout) rootView, adNotificationView,
          background, body, cta, icon, layoutSecondary, middle, primary, ratingBar, rlLogo,
          secondary);
    }
    // Converts the failing ID into its package:type/entry name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
