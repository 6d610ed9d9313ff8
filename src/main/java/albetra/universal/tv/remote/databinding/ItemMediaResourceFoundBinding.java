/*
 * Wraps one inflated item_media_resource_found row and keeps direct references to its nine
 * required child views, so callers reach them without repeated lookups. Instances come only from
 * bind. Both inflate overloads build the view tree and then pass its root to bind, which looks up
 * each child by id and either fills every field or throws a NullPointerException naming the first
 * child it could not find. The root must be a ConstraintLayout, and all fields are set once in the
 * private constructor.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public final class ItemMediaResourceFoundBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than the interface's plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewItemResourceFound;

  @NonNull
  public final AppCompatImageView imgThumbnailItemResourceFound;

  @NonNull
  public final AppCompatImageView ivMoreItemResourceFound;

  @NonNull
  public final CustomTextView tvFormatItemResourceFound;

  @NonNull
  public final CustomTextView tvNameItemResourceFound;

  @NonNull
  public final CustomTextView tvQuantityPoint;

  @NonNull
  public final CustomTextView tvResolutionItemResourceFound;

  @NonNull
  public final CustomTextView tvUsing;

  @NonNull
  public final LinearLayout viewDes;

  /**
   * Private, so bind is the only caller, and by then every argument has passed a null check.
   */
  private ItemMediaResourceFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewItemResourceFound,
      @NonNull AppCompatImageView imgThumbnailItemResourceFound,
      @NonNull AppCompatImageView ivMoreItemResourceFound,
      @NonNull CustomTextView tvFormatItemResourceFound,
      @NonNull CustomTextView tvNameItemResourceFound, @NonNull CustomTextView tvQuantityPoint,
      @NonNull CustomTextView tvResolutionItemResourceFound, @NonNull CustomTextView tvUsing,
      @NonNull LinearLayout viewDes) {
    this.rootView = rootView;
    this.cardViewItemResourceFound = cardViewItemResourceFound;
    this.imgThumbnailItemResourceFound = imgThumbnailItemResourceFound;
    this.ivMoreItemResourceFound = ivMoreItemResourceFound;
    this.tvFormatItemResourceFound = tvFormatItemResourceFound;
    this.tvNameItemResourceFound = tvNameItemResourceFound;
    this.tvQuantityPoint = tvQuantityPoint;
    this.tvResolutionItemResourceFound = tvResolutionItemResourceFound;
    this.tvUsing = tvUsing;
    this.viewDes = viewDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaResourceFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is inflated standalone and is never attached, so bind receives the
    // row itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaResourceFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater returns the parent instead of
    // the inflated view when asked to attach, and bind needs the row root. The parent is still
    // passed so the row's root gets layout params suited to that parent.
    View root = inflater.inflate(R.layout.item_media_resource_found, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaResourceFoundBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    // Lookups run in a fixed order, so when several views are absent the error names the earliest
    // one. If both tvNameItemResourceFound and tvUsing are missing, the message reports
    // tvNameItemResourceFound and tvUsing is never checked.
    missingId: {
      id = R.id.cardViewItemResourceFound;
      CardView cardViewItemResourceFound = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItemResourceFound == null) {
        break missingId;
      }

      id = R.id.imgThumbnailItemResourceFound;
      AppCompatImageView imgThumbnailItemResourceFound = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnailItemResourceFound == null) {
        break missingId;
      }

      id = R.id.ivMoreItemResourceFound;
      AppCompatImageView ivMoreItemResourceFound = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreItemResourceFound == null) {
        break missingId;
      }

      id = R.id.tvFormatItemResourceFound;
      CustomTextView tvFormatItemResourceFound = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatItemResourceFound == null) {
        break missingId;
      }

      id = R.id.tvNameItemResourceFound;
      CustomTextView tvNameItemResourceFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemResourceFound == null) {
        break missingId;
      }

      id = R.id.tvQuantityPoint;
      CustomTextView tvQuantityPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityPoint == null) {
        break missingId;
      }

      id = R.id.tvResolutionItemResourceFound;
      CustomTextView tvResolutionItemResourceFound = ViewBindings.findChildViewById(rootView, id);
      if (tvResolutionItemResourceFound == null) {
        break missingId;
      }

      id = R.id.tvUsing;
      CustomTextView tvUsing = ViewBindings.findChildViewById(rootView, id);
      if (tvUsing == null) {
        break missingId;
      }

      id = R.id.viewDes;
      LinearLayout viewDes = ViewBindings.findChildViewById(rootView, id);
      if (viewDes == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast rather than looked up, so a
      // layout whose root is not a ConstraintLayout fails here with ClassCastException.
      return new ItemMediaResourceFoundBinding((ConstraintLayout) rootView,
          cardViewItemResourceFound, imgThumbnailItemResourceFound, ivMoreItemResourceFound,
          tvFormatItemResourceFound, tvNameItemResourceFound, tvQuantityPoint,
          tvResolutionItemResourceFound, tvUsing, viewDes);
    }
    // id still holds the failed lookup's value, which is turned into a full resource name ending
    // in id/ and the entry, such as id/tvQuantityPoint, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
