/*
 * Declares the data-binding type for the dialog_add_playlist layout. It holds six views as final
 * fields and offers static inflate and bind entry points that all route into ViewDataBinding. Each
 * entry point passes the default binding component unless one is given. A concrete subclass
 * supplies the views through the protected constructor after mapping the tree.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public abstract class DialogAddPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtNameAddPlaylist;

  @NonNull
  public final AppCompatImageView ivClearTextAddPlaylist;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final LinearLayout layoutEdtAddPlaylist;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvRenameDialog;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observed fields. The
   * subclass in this package passes zero.
   */
  protected DialogAddPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtNameAddPlaylist, AppCompatImageView ivClearTextAddPlaylist,
      AppCompatImageView ivEdit, LinearLayout layoutEdtAddPlaylist, CustomTextView tvCancel,
      CustomTextView tvRenameDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNameAddPlaylist = edtNameAddPlaylist;
    this.ivClearTextAddPlaylist = ivClearTextAddPlaylist;
    this.ivEdit = ivEdit;
    this.layoutEdtAddPlaylist = layoutEdtAddPlaylist;
    this.tvCancel = tvCancel;
    this.tvRenameDialog = tvRenameDialog;
  }

  @NonNull
  public static DialogAddPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards the parent and attach flag unchanged; only the component is filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding created for that layout,
    // narrowed to this type.
    return ViewDataBinding.<DialogAddPlaylistBinding>inflateInternal(inflater, R.layout.dialog_add_playlist, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogAddPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with parent null and attachToParent false.
    return ViewDataBinding.<DialogAddPlaylistBinding>inflateInternal(inflater, R.layout.dialog_add_playlist, null, false, component);
  }

  public static DialogAddPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and narrows the result to this type.
    return (DialogAddPlaylistBinding)bind(component, view, R.layout.dialog_add_playlist);
  }
}
