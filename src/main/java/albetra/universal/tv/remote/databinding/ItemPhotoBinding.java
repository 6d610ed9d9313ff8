/*
 * Binds the item_photo row, a ConstraintLayout root holding a card and an image view, and refuses
 * to build the binding when either child is absent.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivItemPhoto;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private ItemPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivItemPhoto) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivItemPhoto = ivItemPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row; nothing is attached because there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so it returns the row rather than the parent, and
    // bind can cast that row to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    // cardView is checked before ivItemPhoto, so when both are missing the message names cardView.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivItemPhoto;
      AppCompatImageView ivItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPhoto == null) {
        break missingId;
      }

      // Reached only with both children present; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemPhotoBinding((ConstraintLayout) rootView, cardView, ivItemPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
