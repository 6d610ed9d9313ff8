/*
 * Declares the data binding type for the first style of the sale popup dialog. It exposes a banner
 * image, a close icon, and title, description and action texts. A countdown is shown as separate
 * hours, minutes and seconds text views, each inside its own LinearLayout. The static bind and
 * inflate methods delegate to ViewDataBinding with R.layout.dialog_popup_sale_style1 and cast the
 * result to this abstract type, whose concrete subclass supplies the views.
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

public abstract class DialogPopupSaleStyle1Binding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView tvGet;

  /**
   * tvHours, tvMins and tvSecs are plain TextView, while the other text fields are CustomTextView.
   */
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

  /**
   * The field name matches the view id R.id.viewmins in lower case, and the subclass maps it by
   * that exact id.
   */
  @NonNull
  public final LinearLayout viewmins;

  /**
   * Parameters arrive in field order, not layout order, so the subclass must pass its array slots
   * in this sequence for each view to land in the right field.
   */
  protected DialogPopupSaleStyle1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivBanner, AppCompatImageView ivCancel, CustomTextView tvDes,
      CustomTextView tvGet, TextView tvHours, TextView tvMins, TextView tvSecs,
      CustomTextView tvTitle, LinearLayout viewHours, LinearLayout viewSecs,
      LinearLayout viewmins) {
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

  public static DialogPopupSaleStyle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPopupSaleStyle1Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library builds for this layout id, cast to this type.
    return (DialogPopupSaleStyle1Binding)bind(component, view, R.layout.dialog_popup_sale_style1);
  }

  @NonNull
  public static DialogPopupSaleStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    // Falls through to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPopupSaleStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPopupSaleStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
    // Inflates through inflateInternal with the fixed layout id; container and attachToRoot are
    // passed on unchanged.
    return (DialogPopupSaleStyle1Binding)inflateInternal(inflater, R.layout.dialog_popup_sale_style1, container, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPopupSaleStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null container and false attach leave the new root detached.
    return (DialogPopupSaleStyle1Binding)inflateInternal(inflater, R.layout.dialog_popup_sale_style1, null, false, component);
  }
}
