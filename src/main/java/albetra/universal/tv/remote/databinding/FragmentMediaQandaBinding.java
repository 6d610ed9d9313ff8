/*
 * Binds the views of the fragment_media_qanda layout to typed final fields, so callers skip
 * repeated id lookups. inflate builds the view tree and hands its root to bind. bind finds each
 * child by id in a fixed order and wraps the toolbarFAQ view in its own AllToolbarLayoutBinding.
 * Only when every view is found does it construct the object; otherwise it throws an exception
 * naming the missing resource. The root must be a LinearLayout, and getRoot returns the same root
 * that bind received.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public final class FragmentMediaQandaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView82;

  @NonNull
  public final ImageView imageView83;

  @NonNull
  public final ImageView imageView84;

  @NonNull
  public final ImageView imageView85;

  /**
   * Holds the nested binding for the included toolbar rather than the toolbar view itself; the
   * toolbar's children are reached through this object.
   */
  @NonNull
  public final AllToolbarLayoutBinding toolbarFAQ;

  @NonNull
  public final CustomTextView tvClientItemAddress;

  @NonNull
  public final CustomTextView tvClientItemAddress2;

  @NonNull
  public final CustomTextView tvClientItemAddress3;

  @NonNull
  public final CustomTextView tvClientItemAddress4;

  @NonNull
  public final CustomTextView tvClientItemAddress5;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; each field is assigned once here and never changes.
   */
  private FragmentMediaQandaBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView8,
      @NonNull ImageView imageView82, @NonNull ImageView imageView83,
      @NonNull ImageView imageView84, @NonNull ImageView imageView85,
      @NonNull AllToolbarLayoutBinding toolbarFAQ, @NonNull CustomTextView tvClientItemAddress,
      @NonNull CustomTextView tvClientItemAddress2, @NonNull CustomTextView tvClientItemAddress3,
      @NonNull CustomTextView tvClientItemAddress4, @NonNull CustomTextView tvClientItemAddress5) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.imageView82 = imageView82;
    this.imageView83 = imageView83;
    this.imageView84 = imageView84;
    this.imageView85 = imageView85;
    this.toolbarFAQ = toolbarFAQ;
    this.tvClientItemAddress = tvClientItemAddress;
    this.tvClientItemAddress2 = tvClientItemAddress2;
    this.tvClientItemAddress3 = tvClientItemAddress3;
    this.tvClientItemAddress4 = tvClientItemAddress4;
    this.tvClientItemAddress5 = tvClientItemAddress5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaQandaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaQandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with attachToRoot true
    // returns the parent rather than the layout root, and bind needs the layout root. The parent
    // is still used to build matching layout params.
    View root = inflater.inflate(R.layout.fragment_media_qanda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaQandaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block is left by break only when a lookup returns null. id then still holds that
    // view's resource id, so the code after the block reports it. Lookups run in field order: if
    // imageView8 and toolbarFAQ are both absent, the message names imageView8.
    missingId: {
      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView82;
      ImageView imageView82 = ViewBindings.findChildViewById(rootView, id);
      if (imageView82 == null) {
        break missingId;
      }

      id = R.id.imageView83;
      ImageView imageView83 = ViewBindings.findChildViewById(rootView, id);
      if (imageView83 == null) {
        break missingId;
      }

      id = R.id.imageView84;
      ImageView imageView84 = ViewBindings.findChildViewById(rootView, id);
      if (imageView84 == null) {
        break missingId;
      }

      id = R.id.imageView85;
      ImageView imageView85 = ViewBindings.findChildViewById(rootView, id);
      if (imageView85 == null) {
        break missingId;
      }

      id = R.id.toolbarFAQ;
      View toolbarFAQ = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFAQ == null) {
        break missingId;
      }
      // Built only after the toolbar view is confirmed non-null; AllToolbarLayoutBinding.bind then
      // resolves the toolbar's own children.
      AllToolbarLayoutBinding binding_toolbarFAQ = AllToolbarLayoutBinding.bind(toolbarFAQ);

      id = R.id.tv_client_item_address;
      CustomTextView tvClientItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClientItemAddress == null) {
        break missingId;
      }

      id = R.id.tv_client_item_address2;
      CustomTextView tvClientItemAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClientItemAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_client_item_address3;
      CustomTextView tvClientItemAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (tvClientItemAddress3 == null) {
        break missingId;
      }

      id = R.id.tv_client_item_address4;
      CustomTextView tvClientItemAddress4 = ViewBindings.findChildViewById(rootView, id);
      if (tvClientItemAddress4 == null) {
        break missingId;
      }

      id = R.id.tv_client_item_address5;
      CustomTextView tvClientItemAddress5 = ViewBindings.findChildViewById(rootView, id);
      if (tvClientItemAddress5 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new FragmentMediaQandaBinding((LinearLayout) rootView, imageView8, imageView82,
          imageView83, imageView84, imageView85, binding_toolbarFAQ, tvClientItemAddress,
          tvClientItemAddress2, tvClientItemAddress3, tvClientItemAddress4, tvClientItemAddress5);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
