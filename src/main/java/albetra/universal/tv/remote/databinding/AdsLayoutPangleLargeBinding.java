/*
 * Holds typed references to the views of a large ad layout, including its media container and
 * icon. The inflate overloads inflate the layout resource and pass its root to bind. bind resolves
 * nine required child IDs in a fixed order, treats the root itself as background, and builds the
 * holder only when all nine are found. The first missing ID is reported by resource name in a
 * NullPointerException, so callers never receive a binding with a null view.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public final class AdsLayoutPangleLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView adAppIcon;

  @NonNull
  public final CustomTextView adBody;

  @NonNull
  public final AppCompatTextView adCallToAction;

  @NonNull
  public final CustomTextView adHeadline;

  @NonNull
  public final FrameLayout adMedia;

  @NonNull
  public final CustomTextView adView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageView ivListitemDislike;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final RelativeLayout rlLogo;

  /**
   * Reached only through bind after every lookup has succeeded, so none of these arguments is
   * null.
   */
  private AdsLayoutPangleLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView adAppIcon, @NonNull CustomTextView adBody,
      @NonNull AppCompatTextView adCallToAction, @NonNull CustomTextView adHeadline,
      @NonNull FrameLayout adMedia, @NonNull CustomTextView adView,
      @NonNull ConstraintLayout background, @NonNull ImageView ivListitemDislike,
      @NonNull ConstraintLayout middle, @NonNull RelativeLayout rlLogo) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adView = adView;
    this.background = background;
    this.ivListitemDislike = ivListitemDislike;
    this.middle = middle;
    this.rlLogo = rlLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsLayoutPangleLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation, while attaching is done by addView afterwards
   * so the binding always wraps the layout root rather than the parent. If attachToParent is true,
   * parent must not be null, or addView throws.
   */
  @NonNull
  public static AdsLayoutPangleLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ads_layout_pangle_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsLayoutPangleLargeBinding bind(@NonNull View rootView) {
    // Always set to the ID being checked, so after a break it identifies the missing view.
    int id;
    // A null lookup breaks out of this labeled block; the return inside runs only after all nine
    // views are found. Checks go in this order, so if ad_media and rlLogo are both missing, the
    // error names ad_media.
    missingId: {
      id = R.id.ad_app_icon;
      AppCompatImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      CustomTextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatTextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      CustomTextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      FrameLayout adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.adView;
      CustomTextView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The cast runs only after six lookups succeed, so an earlier missing view is reported
      // before a root of the wrong type would raise ClassCastException.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.iv_listitem_dislike;
      ImageView ivListitemDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemDislike == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.rlLogo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      // rootView is cast again here and passed as both the root and background, so the two fields
      // refer to one object.
      return new AdsLayoutPangleLargeBinding((ConstraintLayout) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, adView, background, ivListitemDislike, middle,
          rlLogo);
    }
    // getResourceName gives the package:type/entry form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
