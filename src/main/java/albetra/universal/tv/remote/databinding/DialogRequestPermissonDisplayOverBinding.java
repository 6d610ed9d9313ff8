/*
 * Holds typed references to the four text views of the dialog_request_permisson_display_over
 * layout. It also offers static factories that either inflate that layout or bind an existing view
 * tree. Every factory ends in the data binding base class, which returns the concrete subclass for
 * this layout id, and callers then read the public fields instead of looking views up by id.
 * Overloads that take no component pass DataBindingUtil's default one.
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

/**
 * Abstract, so instances come only from the base class's bind and inflateInternal calls, whose
 * result the factories cast to this type.
 */
public abstract class DialogRequestPermissonDisplayOverBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView tvNo;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvYes;

  /**
   * Subclasses hand the located views in here, and each final field is assigned once, so a
   * reference stays fixed for the life of the binding.
   */
  protected DialogRequestPermissonDisplayOverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView tvDes, CustomTextView tvNo, CustomTextView tvTitle,
      CustomTextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  /**
   * Delegates to the deprecated overload with the default component, and that overload keys the
   * lookup by this layout's id.
   */
  public static DialogRequestPermissonDisplayOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRequestPermissonDisplayOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRequestPermissonDisplayOverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogRequestPermissonDisplayOverBinding)bind(component, view, R.layout.dialog_request_permisson_display_over);
  }

  @Deprecated
  @NonNull
  public static DialogRequestPermissonDisplayOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRequestPermissonDisplayOverBinding)inflateInternal(inflater, R.layout.dialog_request_permisson_display_over, root, attachToRoot, component);
  }

  /**
   * The one-argument form inflates with no parent and without attaching, as the null and false
   * passed in the deprecated overload below show.
   */
  @NonNull
  public static DialogRequestPermissonDisplayOverBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRequestPermissonDisplayOverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogRequestPermissonDisplayOverBinding)inflateInternal(inflater, R.layout.dialog_request_permisson_display_over, null, false, component);
  }
}
