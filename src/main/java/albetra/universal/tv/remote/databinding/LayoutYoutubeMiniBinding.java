/*
 * Binds layout_youtube_mini, whose XFrameLayout root is also exposed as containerView, along with
 * a close icon, a panel view, a FrameLayout named test and a YouTubePlayerView. bind looks up the
 * four children by id in order and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing id. The inflate overloads hand the
 * inflated root to bind.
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
import albetra.universal.tv.remote.musiconline.control.XFrameLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class LayoutYoutubeMiniBinding implements ViewBinding {
  @NonNull
  private final XFrameLayout rootView;

  /**
   * This is the same object as the root, so changes made through containerView or getRoot reach
   * one view.
   */
  @NonNull
  public final XFrameLayout containerView;

  @NonNull
  public final AppCompatImageView ivCloseFloatingView;

  @NonNull
  public final View panel;

  @NonNull
  public final FrameLayout test;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private LayoutYoutubeMiniBinding(@NonNull XFrameLayout rootView,
      @NonNull XFrameLayout containerView, @NonNull AppCompatImageView ivCloseFloatingView,
      @NonNull View panel, @NonNull FrameLayout test,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.ivCloseFloatingView = ivCloseFloatingView;
    this.panel = panel;
    this.test = test;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public XFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYoutubeMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYoutubeMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so root is the inflated XFrameLayout that bind casts.
    View root = inflater.inflate(R.layout.layout_youtube_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root of the wrong type throws ClassCastException even
   * if every child exists. findChildViewById only searches below the root, which is why the
   * container is not looked up by id.
   */
  @NonNull
  public static LayoutYoutubeMiniBinding bind(@NonNull View rootView) {
    // The root view doubles as the container view.
    XFrameLayout containerView = (XFrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.ivCloseFloatingView;
      AppCompatImageView ivCloseFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFloatingView == null) {
        break missingId;
      }

      id = R.id.panel;
      View panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.test;
      FrameLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      // The id resource is youtube_player_view while the field is youtubePlayerView, and an
      // exception message would show the resource form.
      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new LayoutYoutubeMiniBinding((XFrameLayout) rootView, containerView,
          ivCloseFloatingView, panel, test, youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
