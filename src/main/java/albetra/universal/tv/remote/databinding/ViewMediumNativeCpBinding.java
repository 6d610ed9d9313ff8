/*
 * Exposes the eleven views of the view_medium_native_cp layout to callers: a background
 * ConstraintLayout, an inner middle ConstraintLayout, an icon, title and description text, a
 * notification text view, a rating bar, a secondary text view, two FrameLayout containers and a
 * store button. The static methods either inflate the layout or bind an existing view through the
 * data binding runtime. Overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated forms that take one. Subclasses find the views and pass them to the
 * constructor, and the class keeps no other state.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public abstract class ViewMediumNativeCpBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final AppCompatButton btnGotoStore;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final FrameLayout layoutAdChoice;

  @NonNull
  public final FrameLayout layoutSecondary;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView secondary;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Arguments come in field-name order, not layout order. A subclass must match each view to the
   * right parameter, since the two FrameLayouts and the three custom text views share a type and a
   * swap would still compile.
   */
  protected ViewMediumNativeCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView adNotificationView, ConstraintLayout background, AppCompatButton btnGotoStore,
      AppCompatImageView ivIcon, FrameLayout layoutAdChoice, FrameLayout layoutSecondary,
      ConstraintLayout middle, RatingBar ratingBar, TextView secondary, CustomTextView tvDes,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.btnGotoStore = btnGotoStore;
    this.ivIcon = ivIcon;
    this.layoutAdChoice = layoutAdChoice;
    this.layoutSecondary = layoutSecondary;
    this.middle = middle;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewMediumNativeCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMediumNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMediumNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_medium_native_cp into root when attachToRoot is true, or detached
    // otherwise, and returns the runtime's binding for that layout.
    return ViewDataBinding.<ViewMediumNativeCpBinding>inflateInternal(inflater, R.layout.view_medium_native_cp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMediumNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached anywhere.
    return ViewDataBinding.<ViewMediumNativeCpBinding>inflateInternal(inflater, R.layout.view_medium_native_cp, null, false, component);
  }

  public static ViewMediumNativeCpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMediumNativeCpBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for R.layout.view_medium_native_cp on the given view and casts it, so the
    // view should originate from that layout.
    return (ViewMediumNativeCpBinding)bind(component, view, R.layout.view_medium_native_cp);
  }
}
