/*
 * Declares the data-binding base for the edit-playlist dialog. It exposes an edit icon, a text
 * input layout with its edit field, and the cancel and rename text views. The static factories
 * pass R.layout.dialog_edit_playlist either to ViewDataBinding.inflateInternal for new views or to
 * ViewDataBinding.bind for existing ones. The library creates the matching concrete binding, and
 * the result is cast back to this type. Overloads without a component argument take the default
 * from DataBindingUtil.getDefaultComponent().
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obroria.designsystem.view.CustomTextView;

public abstract class DialogEditPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final TextInputLayout layoutRenameField;

  /**
   * Holds the text field inside layoutRenameField; text is read and written through this field,
   * while hint and error display belong to the layout around it.
   */
  @NonNull
  public final TextInputEditText renameField;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvRenameDialog;

  /**
   * _localFieldCount is handed to ViewDataBinding for observable-field tracking; the five views
   * are kept as final fields.
   */
  protected DialogEditPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEdit, TextInputLayout layoutRenameField,
      TextInputEditText renameField, CustomTextView tvCancel, CustomTextView tvRenameDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.layoutRenameField = layoutRenameField;
    this.renameField = renameField;
    this.tvCancel = tvCancel;
    this.tvRenameDialog = tvRenameDialog;
  }

  @NonNull
  public static DialogEditPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards, so attachToRoot keeps its usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view, with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a root; only the component comes from the caller.
    return (DialogEditPlaylistBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_edit_playlist, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogEditPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The root and attach flag are passed through unchanged, and the layout ID selects this
    // dialog's layout.
    return (DialogEditPlaylistBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_edit_playlist, root, attachToRoot, component);
  }

  /**
   * Takes a view already inflated from this layout and binds it with the default component.
   */
  public static DialogEditPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditPlaylistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the inherited ViewDataBinding.bind with the layout ID and casts the returned
    // binding.
    return (DialogEditPlaylistBinding)bind(component, view, R.layout.dialog_edit_playlist);
  }
}
