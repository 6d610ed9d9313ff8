/*
 * Declares the typed views of the fragment_music_playlists layout, a list screen with an app bar,
 * an add button and an empty-state view, and the static ways to create them. Each inflate overload
 * reaches inflateInternal with this layout id, and each bind overload reaches the base class's
 * layout-keyed bind. Versions without a component substitute
 * DataBindingUtil.getDefaultComponent(). The fields are assigned once by the concrete subclass's
 * constructor and are final.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import albetra.universal.tv.remote.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentMusicPlaylistsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final RelativeLayout layoutTrending;

  @NonNull
  public final RecyclerView rvPlaylist;

  @NonNull
  public final LinearLayout viewNoData;

  /**
   * The base class receives the component, the root and the observed-field count. The views passed
   * after them become the public final fields.
   */
  protected FragmentMusicPlaylistsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, FloatingActionButton fabAdd,
      RelativeLayout layoutTrending, RecyclerView rvPlaylist, LinearLayout viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fabAdd = fabAdd;
    this.layoutTrending = layoutTrending;
    this.rvPlaylist = rvPlaylist;
    this.viewNoData = viewNoData;
  }

  @NonNull
  public static FragmentMusicPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMusicPlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the root to a container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the runtime adds the view to parent itself, yet the binding
    // returned is for the layout root.
    return ViewDataBinding.<FragmentMusicPlaylistsBinding>inflateInternal(inflater, R.layout.fragment_music_playlists, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMusicPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicPlaylistsBinding>inflateInternal(inflater, R.layout.fragment_music_playlists, null, false, component);
  }

  public static FragmentMusicPlaylistsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicPlaylistsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views from fragment_music_playlists, because the base lookup
    // selects the binding class by that layout id.
    return (FragmentMusicPlaylistsBinding)bind(component, view, R.layout.fragment_music_playlists);
  }
}
