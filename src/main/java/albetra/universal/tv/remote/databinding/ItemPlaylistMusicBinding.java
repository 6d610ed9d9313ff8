/*
 * Declares the typed view fields of the item_playlist_music layout and the static factories that
 * build them through the data binding runtime. The class is abstract, so the runtime supplies the
 * concrete object that fills these fields. Every overload without a component argument looks up
 * DataBindingUtil's default component and forwards to its deprecated counterpart. That counterpart
 * passes R.layout.item_playlist_music to inflateInternal or to the library's bind.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.obroria.designsystem.view.CustomTextView;

public abstract class ItemPlaylistMusicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final ShapeableImageView ivThumb;

  @NonNull
  public final ConstraintLayout layoutRootItemPlaylist;

  @NonNull
  public final CustomTextView tvMusicNumber;

  @NonNull
  public final CustomTextView tvNameSong;

  /**
   * Protected so only a subclass constructs it; _bindingComponent, _root and _localFieldCount go
   * to ViewDataBinding unchanged, and the five views are stored as final fields.
   */
  protected ItemPlaylistMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMore, ShapeableImageView ivThumb,
      ConstraintLayout layoutRootItemPlaylist, CustomTextView tvMusicNumber,
      CustomTextView tvNameSong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivThumb = ivThumb;
    this.layoutRootItemPlaylist = layoutRootItemPlaylist;
    this.tvMusicNumber = tvMusicNumber;
    this.tvNameSong = tvNameSong;
  }

  @NonNull
  public static ItemPlaylistMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, so the row is inflated with no parent and left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlaylistMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag mean the returned binding's root view has no parent.
    return ViewDataBinding.<ItemPlaylistMusicBinding>inflateInternal(inflater, R.layout.item_playlist_music, null, false, component);
  }

  @NonNull
  public static ItemPlaylistMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlaylistMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded, so the row may be attached to root during inflation
    // when the flag is true.
    return ViewDataBinding.<ItemPlaylistMusicBinding>inflateInternal(inflater, R.layout.item_playlist_music, root, attachToRoot, component);
  }

  public static ItemPlaylistMusicBinding bind(@NonNull View view) {
    // Binds an existing view that was inflated from item_playlist_music, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaylistMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving R.layout.item_playlist_music to an implementation
    // of this class.
    return (ItemPlaylistMusicBinding)bind(component, view, R.layout.item_playlist_music);
  }
}
