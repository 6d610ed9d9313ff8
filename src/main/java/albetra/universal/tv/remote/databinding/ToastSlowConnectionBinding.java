/*
 * Wraps the toast_slow_connection layout, a LinearLayout root holding one ImageView, so callers
 * can reach the image without their own lookup. Inflating goes through bind, which fails at once
 * if the image id is missing.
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

public final class ToastSlowConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToastSlowConnection;

  private ToastSlowConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivToastSlowConnection) {
    this.rootView = rootView;
    this.ivToastSlowConnection = ivToastSlowConnection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastSlowConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastSlowConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.toast_slow_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastSlowConnectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child. If it is absent, control skips the return and reaches the
      // exception below, which reports this id.
      id = R.id.iv_toast_slow_connection;
      ImageView ivToastSlowConnection = ViewBindings.findChildViewById(rootView, id);
      if (ivToastSlowConnection == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new ToastSlowConnectionBinding((LinearLayout) rootView, ivToastSlowConnection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
