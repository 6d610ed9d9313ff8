/*
 * Declares the typed view fields of the view_native_cp layout together with the static entry
 * points that create or find its binding. The fields match ViewNativeCp2Binding's, except that
 * tvTitle is an AppCompatTextView here. Every inflate and bind overload ends in the
 * ViewDataBinding base with R.layout.view_native_cp and a binding component, and the overloads
 * without a component take DataBindingUtil's default. The class is abstract with a protected
 * constructor, so instances are subclasses such as ViewNativeCpBindingImpl.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

import com.google.android.material.card.MaterialCardView;
import com.obroria.designsystem.view.CustomTextView;

public abstract class ViewNativeCpBinding extends ViewDataBinding {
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
  public final AppCompatTextView tvTitle;

  /**
   * The component, root and field count go straight to the base. The views are stored as passed,
   * so a subclass must pass them in this parameter order.
   */
  protected ViewNativeCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView adNotificationView, ConstraintLayout background, AppCompatButton btnGotoStore,
      MaterialCardView cardBanner, MaterialCardView cardIcon, AppCompatImageView ivBanner,
      AppCompatImageView ivIcon, FrameLayout layoutAdChoice, ConstraintLayout middle,
      CustomTextView tvDes, AppCompatTextView tvTitle) {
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
  public static ViewNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which stays null unless it was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaches it only if attachToRoot is true,
    // and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<ViewNativeCpBinding>inflateInternal(inflater, R.layout.view_native_cp, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNativeCpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent-derived layout params.
    return ViewDataBinding.<ViewNativeCpBinding>inflateInternal(inflater, R.layout.view_native_cp, null, false, component);
  }

  public static ViewNativeCpBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNativeCpBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding for the view and this layout ID, so the result is cast
    // down.
    return (ViewNativeCpBinding)bind(component, view, R.layout.view_native_cp);
  }
}
