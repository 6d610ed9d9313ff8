/*
 * Holds the LinearLayout root of layout_photo_loading and nothing else, and both inflate overloads
 * finish in bind.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import albetra.universal.tv.remote.R;

public final class LayoutPhotoLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPhotoLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView means the view returned here is the
    // inflated root rather than the parent, which is what bind must cast.
    View root = inflater.inflate(R.layout.layout_photo_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoLoadingBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast below and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutPhotoLoadingBinding((LinearLayout) rootView);
  }
}
