/*
 * Declares the typed view fields of the fragment_music_favorites layout and the static entry
 * points that create them through the data-binding runtime. Every inflate overload ends in
 * inflateInternal with this layout id, and every bind overload ends in the base class's
 * layout-keyed bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass sets the fields once in the
 * constructor, and they stay fixed after that.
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

public abstract class FragmentMusicFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final RelativeLayout layoutTrending;

  @NonNull
  public final RecyclerView rvSong;

  @NonNull
  public final LinearLayout viewNoData;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The
   * remaining arguments are the views the subclass found in the layout.
   */
  protected FragmentMusicFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FloatingActionButton fabAdd, RelativeLayout layoutTrending,
      RecyclerView rvSong, LinearLayout viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fabAdd = fabAdd;
    this.layoutTrending = layoutTrending;
    this.rvSong = rvSong;
    this.viewNoData = viewNoData;
  }

  @NonNull
  public static FragmentMusicFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, but with the default component, so callers need not pass
    // one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMusicFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the runtime adds the inflated view to parent itself; the returned
    // binding is still the one for the layout root.
    return ViewDataBinding.<FragmentMusicFavoritesBinding>inflateInternal(inflater, R.layout.fragment_music_favorites, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMusicFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicFavoritesBinding>inflateInternal(inflater, R.layout.fragment_music_favorites, null, false, component);
  }

  public static FragmentMusicFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from fragment_music_favorites, because the base lookup picks
    // the binding class by that layout id.
    return (FragmentMusicFavoritesBinding)bind(component, view, R.layout.fragment_music_favorites);
  }
}
