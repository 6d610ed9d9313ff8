/*
 * Binds the dialog_show_video_found layout, whose root is a FrameLayout holding two image views, a
 * RecyclerView and a text view. inflate loads the layout detached and attaches it by hand if
 * asked, then passes it to bind. bind finds the four views in a fixed order and either builds the
 * holder or throws a NullPointerException naming the first id it could not find.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public final class DialogShowVideoFoundBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloseShowVideoFoundDialog;

  @NonNull
  public final AppCompatImageView ivTop;

  /**
   * Filled from R.id.recycler_view_playlist; the snake-case id maps to this camel-case field.
   */
  @NonNull
  public final RecyclerView recyclerViewPlaylist;

  @NonNull
  public final CustomTextView tvResourceFound;

  private DialogShowVideoFoundBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivCloseShowVideoFoundDialog, @NonNull AppCompatImageView ivTop,
      @NonNull RecyclerView recyclerViewPlaylist, @NonNull CustomTextView tvResourceFound) {
    this.rootView = rootView;
    this.ivCloseShowVideoFoundDialog = ivCloseShowVideoFoundDialog;
    this.ivTop = ivTop;
    this.recyclerViewPlaylist = recyclerViewPlaylist;
    this.tvResourceFound = tvResourceFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowVideoFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root, so the caller is responsible for adding it to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowVideoFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the call returns the layout root itself, which bind casts to
    // FrameLayout, and not the parent.
    View root = inflater.inflate(R.layout.dialog_show_video_found, parent, false);
    // parent must be non-null here, since addView is called on it whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowVideoFoundBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Each find updates id first, so after any break id names the view that was missing.
    missingId: {
      id = R.id.ivCloseShowVideoFoundDialog;
      AppCompatImageView ivCloseShowVideoFoundDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseShowVideoFoundDialog == null) {
        break missingId;
      }

      id = R.id.ivTop;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.recycler_view_playlist;
      RecyclerView recyclerViewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlaylist == null) {
        break missingId;
      }

      id = R.id.tvResourceFound;
      CustomTextView tvResourceFound = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceFound == null) {
        break missingId;
      }

      // rootView must be the FrameLayout root of this layout, or the cast throws a
      // ClassCastException.
      return new DialogShowVideoFoundBinding((FrameLayout) rootView, ivCloseShowVideoFoundDialog,
          ivTop, recyclerViewPlaylist, tvResourceFound);
    }
    // Example: if ivTop is absent, the lookup for ivCloseShowVideoFoundDialog has already
    // succeeded, id holds R.id.ivTop, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
