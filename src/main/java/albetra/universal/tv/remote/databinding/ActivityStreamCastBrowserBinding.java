/*
 * Wraps the stream cast browser layout and exposes only its root, because no child view is
 * resolved; bind just checks and casts the view it receives.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import albetra.universal.tv.remote.R;

public final class ActivityStreamCastBrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityStreamCastBrowserBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreamCastBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamCastBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stream_cast_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamCastBrowserBinding bind(@NonNull View rootView) {
    // Kept despite @NonNull, which is not enforced at run time; a null root fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the root's type: any view other than a ConstraintLayout throws
    // ClassCastException.
    return new ActivityStreamCastBrowserBinding((ConstraintLayout) rootView);
  }
}
