/*
 * Declares the typed view fields of the view_native_cp_2 layout: banner and icon images inside
 * cards, two text views, a button and an ad-choice container. It also declares the static entry
 * points that create or find its binding. Each inflate and bind overload funnels into the
 * ViewDataBinding base, passing this layout's ID and a binding component, and the overloads
 * without a component use DataBindingUtil's default one. The class is abstract and its constructor
 * protected, so a concrete instance is a subclass such as ViewNativeCp2BindingImpl.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

import com.google.android.material.card.MaterialCardView;
import com.obroria.designsystem.view.CustomTextView;

public abstract class ViewNativeCp2Binding extends ViewDataBinding {
  @NonNull
  public final CustomTextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final AppCompatButton btnGotoStore;

  @NonNull
  public final MaterialCardView cardBanner;

  @NonNull
  public final MaterialCardView cardIcon;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final FrameLayout layoutAdChoice;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The first three arguments go to the base unchanged. The views are stored exactly as passed, so
   * a subclass must supply them in this parameter order.
   */
  protected ViewNativeCp2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView adNotificationView, ConstraintLayout background, AppCompatButton btnGotoStore,
      MaterialCardView cardBanner, MaterialCardView cardIcon, AppCompatImageView ivBanner,
      AppCompatImageView ivIcon, FrameLayout layoutAdChoice, ConstraintLayout middle,
      CustomTextView tvDes, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.btnGotoStore = btnGotoStore;
    this.cardBanner = cardBanner;
    this.cardIcon = cardIcon;
    this.ivBanner = ivBanner;
    this.ivIcon = ivIcon;
    this.layoutAdChoice = layoutAdChoice;
    this.middle = middle;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewNativeCp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNativeCp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaching it only when attachToRoot is
    // true, and returns the binding for the inflated view, typed by the explicit type argument.
    return ViewDataBinding.<ViewNativeCp2Binding>inflateInternal(inflater, R.layout.view_native_cp_2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNativeCp2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNativeCp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached view that has no layout params
    // from a parent.
    return ViewDataBinding.<ViewNativeCp2Binding>inflateInternal(inflater, R.layout.view_native_cp_2, null, false, component);
  }

  public static ViewNativeCp2Binding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNativeCp2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for view under this layout ID and returns it as
    // ViewDataBinding, hence the cast.
    return (ViewNativeCp2Binding)bind(component, view, R.layout.view_native_cp_2);
  }
}
