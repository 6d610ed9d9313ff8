/*
 * Binds the views of the fragment_play_media_on_phone layout: a LinearLayout root holding an
 * included toolbar and an ExoPlayer StyledPlayerView. Both inflate overloads end in bind. bind
 * looks up each child by id, wraps the toolbar in its own AllToolbarLayoutBinding and throws if a
 * view is absent, so callers get either a complete binding or an exception.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

public final class FragmentPlayMediaOnPhoneBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final AllToolbarLayoutBinding toolbarCastController;

  @NonNull
  public final com.google.android.exoplayer2.ui.StyledPlayerView playerView;

  private FragmentPlayMediaOnPhoneBinding(@NonNull android.widget.LinearLayout rootView, @NonNull AllToolbarLayoutBinding toolbarCastController, @NonNull com.google.android.exoplayer2.ui.StyledPlayerView playerView) {
    this.rootView = rootView;
    this.toolbarCastController = toolbarCastController;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayMediaOnPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayMediaOnPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards, so root is always the
    // layout's own top view and bind receives it rather than the parent.
    View root = inflater.inflate(R.layout.fragment_play_media_on_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayMediaOnPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path. id is updated
    // before every lookup, so it names the first view that is missing.
    missingId: {
      id = R.id.toolbarCastController;
      View toolbarCastController = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCastController == null) {
        break missingId;
      }
      AllToolbarLayoutBinding binding_toolbarCastController = AllToolbarLayoutBinding.bind(toolbarCastController);

      id = R.id.playerView;
      com.google.android.exoplayer2.ui.StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The cast holds only while the layout's top element is a LinearLayout; getRoot later
      // returns this same view.
      return new FragmentPlayMediaOnPhoneBinding((android.widget.LinearLayout) rootView, binding_toolbarCastController, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
