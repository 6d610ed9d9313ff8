/*
 * Exposes the item_client layout, a ConstraintLayout root with an address text and a status text,
 * through typed fields. Creation always goes through bind, either directly or after inflate builds
 * the view tree. bind resolves both text views and throws a NullPointerException naming the first
 * missing id rather than returning a partly filled binding.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

public final class ItemClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvClientItemAddress;

  @NonNull
  public final AppCompatTextView tvClientItemStatus;

  private ItemClientBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvClientItemAddress,
      @NonNull AppCompatTextView tvClientItemStatus) {
    this.rootView = rootView;
    this.tvClientItemAddress = tvClientItemAddress;
    this.tvClientItemStatus = tvClientItemStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView ensures that bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_client_item_address;
      AppCompatTextView tvClientItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClientItemAddress == null) {
        break missingId;
      }

      id = R.id.tv_client_item_status;
      AppCompatTextView tvClientItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvClientItemStatus == null) {
        break missingId;
      }

      // Both text views were found; the root must be a ConstraintLayout for this cast to succeed.
      return new ItemClientBinding((ConstraintLayout) rootView, tvClientItemAddress,
          tvClientItemStatus);
    }
    // Only two ids can reach here: tv_client_item_address when the address view is absent,
    // otherwise tv_client_item_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
