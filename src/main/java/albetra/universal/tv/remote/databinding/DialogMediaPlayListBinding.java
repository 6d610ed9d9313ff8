/*
 * Abstract data-binding type for the dialog_media_play_list layout; it exposes the cancel image
 * and the RecyclerView as final fields. A subclass passes both views to the protected constructor,
 * together with the component, the root and the local field count. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * When no component is given, DataBindingUtil.getDefaultComponent() is supplied.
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

public abstract class DialogMediaPlayListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCancelMediaPlaylist;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMedia;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * DialogMediaPlayListBindingImpl passes 0.
   */
  protected DialogMediaPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivCancelMediaPlaylist, androidx.recyclerview.widget.RecyclerView rvMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancelMediaPlaylist = ivCancelMediaPlaylist;
    this.rvMedia = rvMedia;
  }

  @NonNull
  public static DialogMediaPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMediaPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMediaPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogMediaPlayListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_media_play_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogMediaPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params and, when attachToRoot is true, also receives the inflated
    // view as a child.
    return (DialogMediaPlayListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_media_play_list, root, attachToRoot, component);
  }

  public static DialogMediaPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMediaPlayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a dialog_media_play_list root; the resulting binding is cast to this type.
    return (DialogMediaPlayListBinding)bind(component, view, R.layout.dialog_media_play_list);
  }
}
