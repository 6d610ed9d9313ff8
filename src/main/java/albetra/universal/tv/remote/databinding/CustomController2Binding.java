/*
 * Binds the custom_controller_2 layout, a RelativeLayout holding playback control views, to typed
 * fields. inflate creates the tree and delegates to bind. bind resolves six children by id in a
 * fixed order and throws when any is missing, so a binding exists only with every control present.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.obroria.designsystem.view.CustomTextView;

public final class CustomController2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CustomTextView rather than a platform TextView. The lookup infers this class, so a
   * differently typed view under exo_duration_remain fails with ClassCastException.
   */
  @NonNull
  public final CustomTextView exoDurationRemain;

  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoRew;

  @NonNull
  public static CustomController2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomController2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root. A true attachToParent adds it to parent
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_controller_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private CustomController2Binding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView exoDurationRemain, @NonNull ImageView exoFfwd,
      @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageView exoRew) {
    this.rootView = rootView;
    this.exoDurationRemain = exoDurationRemain;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
  }

  @NonNull
  public static CustomController2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records id before searching, so at the break id names the failing view. For
    // example, if exo_play is missing, exo_duration_remain, exo_ffwd and exo_pause were found, the
    // exception names exo_play, and exo_progress and exo_rew go unchecked.
    missingId: {
      id = R.id.exo_duration_remain;
      CustomTextView exoDurationRemain = ViewBindings.findChildViewById(rootView, id);
      if (exoDurationRemain == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageView exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // The generic lookup takes its result type from the assignment. A view under exo_progress
      // that is not an ExoPlayer DefaultTimeBar throws ClassCastException here rather than being
      // reported as missing.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageView exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      return new CustomController2Binding((RelativeLayout) rootView, exoDurationRemain, exoFfwd,
          exoPause, exoPlay, exoProgress, exoRew);
    }
    // Converts the id left by the failed step into its full resource name, so the message
    // identifies the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
