/*
 * Holds typed references to the five views of the view_banner_not_joint layout and offers static
 * factories that either inflate that layout or attach to a view that already exists. The inflate
 * overloads without a component fill in DataBindingUtil's default component and hand off to the
 * overloads that take one, which call inflateInternal with this layout id. The two bind overloads
 * work the same way through the base class's bind. The fields are final and set only in the
 * protected constructor, which a subclass calls once it has resolved the views.
 */
package com.obroria.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.designsystem.R;
import com.obroria.designsystem.view.CustomTextView;

public abstract class ViewBannerNotJointBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final CustomTextView tvPlanDes;

  @NonNull
  public final CustomTextView tvPlanTitle;

  @NonNull
  public final CustomTextView tvSubTitle;

  @NonNull
  public final ConstraintLayout viewPlan;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the view arguments are stored in the
   * order given, so a subclass must pass them in parameter order, not layout order.
   */
  protected ViewBannerNotJointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBanner, CustomTextView tvPlanDes, CustomTextView tvPlanTitle,
      CustomTextView tvSubTitle, ConstraintLayout viewPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.tvPlanDes = tvPlanDes;
    this.tvPlanTitle = tvPlanTitle;
    this.tvSubTitle = tvSubTitle;
    this.viewPlan = viewPlan;
  }

  @NonNull
  public static ViewBannerNotJointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBannerNotJointBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false, because the component overload hands exactly those
    // values to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBannerNotJointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBannerNotJointBinding>inflateInternal(inflater, R.layout.view_banner_not_joint, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBannerNotJointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBannerNotJointBinding>inflateInternal(inflater, R.layout.view_banner_not_joint, null, false, component);
  }

  public static ViewBannerNotJointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBannerNotJointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind returns a binding made for view_banner_not_joint, the
    // layout id passed here.
    return (ViewBannerNotJointBinding)bind(component, view, R.layout.view_banner_not_joint);
  }
}
