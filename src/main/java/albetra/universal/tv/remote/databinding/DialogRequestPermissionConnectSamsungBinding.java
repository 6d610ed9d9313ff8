/*
 * Wraps the dialog_request_permission_connect_samsung layout, a FrameLayout with close and
 * illustration images and three text views, as a plain view binding. inflate always inflates
 * unattached, adds the root to parent only on request, and hands it to bind. bind resolves the
 * five required views in turn and throws on the first absent one, so a returned binding always has
 * every field filled. There is no dirty-flag or rebind cycle.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public final class DialogRequestPermissionConnectSamsungBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloseDialogRequestConnect;

  @NonNull
  public final AppCompatImageView ivRequestConnect;

  /**
   * Only the view is held here; any countdown shown in it is driven by the code that uses this
   * binding.
   */
  @NonNull
  public final CustomTextView tvAutoConnectAfter20s;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView tvTitle;

  private DialogRequestPermissionConnectSamsungBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivCloseDialogRequestConnect,
      @NonNull AppCompatImageView ivRequestConnect,
      @NonNull CustomTextView tvAutoConnectAfter20s, @NonNull CustomTextView tvDes,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivCloseDialogRequestConnect = ivCloseDialogRequestConnect;
    this.ivRequestConnect = ivRequestConnect;
    this.tvAutoConnectAfter20s = tvAutoConnectAfter20s;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestPermissionConnectSamsungBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestPermissionConnectSamsungBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's FrameLayout rather than parent, which
    // the cast in bind requires. Attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_request_permission_connect_samsung, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestPermissionConnectSamsungBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies the missing view. For
    // example, if the close image is present but ivRequestConnect is not, the second check breaks
    // and the message reports ivRequestConnect; later ids are never looked up.
    missingId: {
      id = R.id.ivCloseDialogRequestConnect;
      // Looks only among rootView's descendants; if the found view has another type, the
      // assignment throws ClassCastException.
      AppCompatImageView ivCloseDialogRequestConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialogRequestConnect == null) {
        break missingId;
      }

      id = R.id.ivRequestConnect;
      AppCompatImageView ivRequestConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestConnect == null) {
        break missingId;
      }

      id = R.id.tvAutoConnectAfter20s;
      CustomTextView tvAutoConnectAfter20s = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoConnectAfter20s == null) {
        break missingId;
      }

      id = R.id.tvDes;
      CustomTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a non-FrameLayout root fails the cast here.
      return new DialogRequestPermissionConnectSamsungBinding((FrameLayout) rootView,
          ivCloseDialogRequestConnect, ivRequestConnect, tvAutoConnectAfter20s, tvDes, tvTitle);
    }
    // getResourceName yields the readable package:type/entry name, which the message appends to
    // its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
