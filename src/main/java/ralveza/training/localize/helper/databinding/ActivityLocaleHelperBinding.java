/*
 * Gives typed access to the views of the activity_locale_helper layout. The inflate overloads
 * build the view tree and hand its root to bind. bind looks up six child views by id and stores
 * them in the final fields of a new instance. The root must be a ConstraintLayout, because bind
 * casts it to that type and getRoot returns it as one. If any child is missing, bind throws an
 * exception naming that id, so an instance exists only when all six views were found.
 */
package ralveza.training.localize.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralveza.training.localize.helper.R;

public final class ActivityLocaleHelperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackToolbarLanguage;

  @NonNull
  public final AppCompatImageView ivCheckToolbarLanguage;

  @NonNull
  public final FrameLayout layoutAdsLanguage;

  @NonNull
  public final RelativeLayout layoutToolbarLanguage;

  @NonNull
  public final FrameLayout nativeAdViewLanguage;

  @NonNull
  public final RecyclerView rcvLanguage;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityLocaleHelperBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackToolbarLanguage,
      @NonNull AppCompatImageView ivCheckToolbarLanguage, @NonNull FrameLayout layoutAdsLanguage,
      @NonNull RelativeLayout layoutToolbarLanguage, @NonNull FrameLayout nativeAdViewLanguage,
      @NonNull RecyclerView rcvLanguage) {
    this.rootView = rootView;
    this.ivBackToolbarLanguage = ivBackToolbarLanguage;
    this.ivCheckToolbarLanguage = ivCheckToolbarLanguage;
    this.layoutAdsLanguage = layoutAdsLanguage;
    this.layoutToolbarLanguage = layoutToolbarLanguage;
    this.nativeAdViewLanguage = nativeAdViewLanguage;
    this.rcvLanguage = rcvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocaleHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result; the caller places getRoot() in the
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocaleHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than the
    // parent, which bind needs; the parent still supplies layout params. When attachToParent is
    // true, parent must be non-null, or addView below throws.
    View root = inflater.inflate(ralveza.training.localize.helper.R.layout.activity_locale_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocaleHelperBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so breaking out of this labeled block leaves id
    // holding the first view that was not found. Checks run in field order and stop at the first
    // miss.
    missingId: {
      id = R.id.ivBackToolbarLanguage;
      AppCompatImageView ivBackToolbarLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbarLanguage == null) {
        break missingId;
      }

      id = R.id.ivCheckToolbarLanguage;
      AppCompatImageView ivCheckToolbarLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckToolbarLanguage == null) {
        break missingId;
      }

      id = R.id.layoutAdsLanguage;
      FrameLayout layoutAdsLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsLanguage == null) {
        break missingId;
      }

      id = R.id.layoutToolbarLanguage;
      RelativeLayout layoutToolbarLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarLanguage == null) {
        break missingId;
      }

      id = R.id.nativeAdViewLanguage;
      FrameLayout nativeAdViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdViewLanguage == null) {
        break missingId;
      }

      id = R.id.rcvLanguage;
      RecyclerView rcvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rcvLanguage == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new ActivityLocaleHelperBinding((ConstraintLayout) rootView, ivBackToolbarLanguage,
          ivCheckToolbarLanguage, layoutAdsLanguage, layoutToolbarLanguage, nativeAdViewLanguage,
          rcvLanguage);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // rcvLanguage is reported in the package:id/rcvLanguage form instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
