/*
 * Exposes the views of the dialog_popup_sale_style2 layout as typed final fields and offers static
 * entry points that either inflate that layout or wrap a view already inflated from it. Every
 * overload ends in one of the ViewDataBinding helpers, bind or inflateInternal, with the same
 * layout id. The shorter overloads only fill in DataBindingUtil's default component before
 * forwarding. The concrete subclass, DialogPopupSaleStyle2BindingImpl, finds the views and passes
 * them to the constructor, so this class just holds them and routes construction.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.obroria.designsystem.view.CustomTextView;

public abstract class DialogPopupSaleStyle2Binding extends ViewDataBinding {
  /**
   * Like every view field here, non-null and assigned exactly once in the constructor, so callers
   * can use it without checks once a bind or inflate call has returned.
   */
  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView tvGet;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMins;

  @NonNull
  public final TextView tvSecs;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final LinearLayout viewHours;

  @NonNull
  public final LinearLayout viewSecs;

  @NonNull
  public final LinearLayout viewmins;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  protected DialogPopupSaleStyle2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivBanner, AppCompatImageView ivCancel, CustomTextView tvDes,
      CustomTextView tvGet, TextView tvHours, TextView tvMins, TextView tvSecs,
      CustomTextView tvTitle, LinearLayout viewHours, LinearLayout viewSecs, LinearLayout viewmins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivCancel = ivCancel;
    this.tvDes = tvDes;
    this.tvGet = tvGet;
    this.tvHours = tvHours;
    this.tvMins = tvMins;
    this.tvSecs = tvSecs;
    this.tvTitle = tvTitle;
    this.viewHours = viewHours;
    this.viewSecs = viewSecs;
    this.viewmins = viewmins;
  }

  /**
   * Wraps a view inflated from dialog_popup_sale_style2 elsewhere, using the default binding
   * component.
   */
  public static DialogPopupSaleStyle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root also supplies layout parameters for the inflated top view, even when
   * attachToRoot is false.
   */
  @NonNull
  public static DialogPopupSaleStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPopupSaleStyle2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this layout's binding class; the component is
    // passed through unchanged and may be null.
    return (DialogPopupSaleStyle2Binding)bind(component, view, R.layout.dialog_popup_sale_style2);
  }

  @Deprecated
  @NonNull
  public static DialogPopupSaleStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPopupSaleStyle2Binding)inflateInternal(inflater, R.layout.dialog_popup_sale_style2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the returned root is detached and the caller sets
   * its layout parameters when adding it.
   */
  @NonNull
  public static DialogPopupSaleStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPopupSaleStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogPopupSaleStyle2Binding)inflateInternal(inflater, R.layout.dialog_popup_sale_style2, null, false, component);
  }
}
