/*
 * Holds typed references to the views of a medium native ad layout. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks up eight required child IDs in order and stops
 * at the first one missing, reporting it by resource name in a NullPointerException. Only a fully
 * resolved set of views is ever wrapped, and the root is exposed both through getRoot and as
 * background.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

public final class AdsLayoutNativePangleMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView cta;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout layoutAdChoice;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RelativeLayout rlLogo;

  /**
   * Called only from bind once all eight lookups have returned non-null views.
   */
  private AdsLayoutNativePangleMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adNotificationView, @NonNull ConstraintLayout background,
      @NonNull TextView body, @NonNull TextView cta, @NonNull AppCompatImageView icon,
      @NonNull FrameLayout layoutAdChoice, @NonNull ConstraintLayout middle,
      @NonNull TextView primary, @NonNull RelativeLayout rlLogo) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.layoutAdChoice = layoutAdChoice;
    this.middle = middle;
    this.primary = primary;
    this.rlLogo = rlLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsLayoutNativePangleMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; attaching happens separately so the
   * returned binding wraps the layout root and not the parent. A true attachToParent with a null
   * parent throws at addView.
   */
  @NonNull
  public static AdsLayoutNativePangleMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ads_layout_native_pangle_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsLayoutNativePangleMediumBinding bind(@NonNull View rootView) {
    // Tracks the ID under test, so after a break it still holds the ID of the missing view.
    int id;
    // Any null lookup leaves this labeled block early; for example, if icon and primary are both
    // absent, the earlier icon check triggers the break and the error names icon.
    missingId: {
      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a missing ad_notification_view is reported
      // before a root of the wrong type would show up as ClassCastException.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rlLogo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as background.
      return new AdsLayoutNativePangleMediumBinding((ConstraintLayout) rootView, adNotificationView,
          background, body, cta, icon, layoutAdChoice, middle, primary, rlLogo);
    }
    // Converts the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
