/*
 * Exposes a RelativeLayout and a CustomTextView from the view_mini_tab_filter layout as final
 * fields, set once by the protected constructor. The inflate overloads without a component supply
 * DataBindingUtil's default component and forward to the versions that take one, which call
 * inflateInternal with this layout id. The two bind overloads follow the same pattern through the
 * base class's bind. A subclass must pass the views in the order layoutFilter, tvFilter.
 */
package com.obroria.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.designsystem.R;
import com.obroria.designsystem.view.CustomTextView;

public abstract class ViewMiniTabFilterBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout layoutFilter;

  @NonNull
  public final CustomTextView tvFilter;

  protected ViewMiniTabFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutFilter, CustomTextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFilter = layoutFilter;
    this.tvFilter = tvFilter;
  }

  @NonNull
  public static ViewMiniTabFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMiniTabFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attaching, because the component overload passes null and
    // false to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMiniTabFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMiniTabFilterBinding>inflateInternal(inflater, R.layout.view_mini_tab_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMiniTabFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMiniTabFilterBinding>inflateInternal(inflater, R.layout.view_mini_tab_filter, null, false, component);
  }

  public static ViewMiniTabFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMiniTabFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind returns a binding made for view_mini_tab_filter.
    return (ViewMiniTabFilterBinding)bind(component, view, R.layout.view_mini_tab_filter);
  }
}
