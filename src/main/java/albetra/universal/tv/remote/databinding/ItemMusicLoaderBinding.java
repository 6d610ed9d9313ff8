/*
 * Holds the three views of the item_music_loader row, whose root is a MotionLayout. bind looks up
 * the retry button and the progress bar by id and reuses the root itself as mlLoader, so rootView
 * and mlLoader are the same object. If either child is missing, bind throws a NullPointerException
 * that names its id.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.google.android.material.button.MaterialButton;

public final class ItemMusicLoaderBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final MotionLayout mlLoader;

  @NonNull
  public final ProgressBar pbLoader;

  /**
   * Private, so bind is the only caller, and there the root is passed twice, once as rootView and
   * once as mlLoader.
   */
  private ItemMusicLoaderBinding(@NonNull MotionLayout rootView, @NonNull MaterialButton btnRetry,
      @NonNull MotionLayout mlLoader, @NonNull ProgressBar pbLoader) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.mlLoader = mlLoader;
    this.pbLoader = pbLoader;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the MotionLayout root, not the parent, is returned. The
    // addView call below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_music_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicLoaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    missingId: {
      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // There is no lookup for mlLoader, because findChildViewById searches only the root's
      // children and this view is the root itself, so it is cast instead. A root that is not a
      // MotionLayout fails here with ClassCastException.
      MotionLayout mlLoader = (MotionLayout) rootView;

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      return new ItemMusicLoaderBinding((MotionLayout) rootView, btnRetry, mlLoader, pbLoader);
    }
    // Only reached from a break, so id is either btnRetry or pbLoader, never the root's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
