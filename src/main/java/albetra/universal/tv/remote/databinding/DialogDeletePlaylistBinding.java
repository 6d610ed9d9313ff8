/*
 * Declares the data-binding base for the delete-playlist dialog, giving typed access to its
 * description, no, title and yes text views. Each static inflate overload hands
 * R.layout.dialog_delete_playlist to ViewDataBinding.inflateInternal, and bind passes the same
 * layout ID to ViewDataBinding.bind. The library then creates the concrete binding for that
 * layout. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public abstract class DialogDeletePlaylistBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView tvNo;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvYes;

  /**
   * _localFieldCount goes to ViewDataBinding for tracking observable fields; the four text views
   * are stored unchanged.
   */
  protected DialogDeletePlaylistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView tvDes, CustomTextView tvNo, CustomTextView tvTitle,
      CustomTextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @NonNull
  public static DialogDeletePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeletePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent; the caller decides where its root goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeletePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so only the supplied component differs from a
    // plain detached inflate.
    return (DialogDeletePlaylistBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_delete_playlist, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogDeletePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The library's result is cast to this abstract type; callers get the concrete subclass behind
    // it.
    return (DialogDeletePlaylistBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_delete_playlist, root, attachToRoot, component);
  }

  /**
   * Binds a view that already holds this layout, using the default component.
   */
  public static DialogDeletePlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeletePlaylistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Routes to the inherited ViewDataBinding.bind with this layout's ID, then casts the result.
    return (DialogDeletePlaylistBinding)bind(component, view, R.layout.dialog_delete_playlist);
  }
}
