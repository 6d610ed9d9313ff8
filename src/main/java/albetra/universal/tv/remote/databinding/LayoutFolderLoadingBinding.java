/*
 * Wraps the ScrollView at the root of layout_folder_loading and exposes no child views, only that
 * root. Both inflate overloads end in bind, which rejects a null view and casts the view to
 * ScrollView.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import albetra.universal.tv.remote.R;

public final class LayoutFolderLoadingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private LayoutFolderLoadingBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFolderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFolderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching. The attach happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_folder_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFolderLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFolderLoadingBinding((ScrollView) rootView);
  }
}
