/*
 * Typed access to the fragment_other_cross_exchange layout, which holds the same three views as
 * the all-apps page under the same ids. The fields are final and set only by the constructor. Each
 * inflate overload funnels into ViewDataBinding.inflateInternal with this layout's id, and each
 * bind overload into the base bind call. The mapper therefore decides which concrete subclass
 * comes back. Overloads that take no component use DataBindingUtil's default one.
 */
package com.example.crossexchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.crossexchange.R;

public abstract class FragmentOtherCrossExchangeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCrossExchange;

  @NonNull
  public final android.widget.LinearLayout viewNoData;

  @NonNull
  public final android.widget.TextView tvReload;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields; the views come from
   * its single tree walk.
   */
  protected FragmentOtherCrossExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvCrossExchange, android.widget.LinearLayout viewNoData, android.widget.TextView tvReload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCrossExchange = rvCrossExchange;
    this.viewNoData = viewNoData;
    this.tvReload = tvReload;
  }

  @NonNull
  public static FragmentOtherCrossExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOtherCrossExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherCrossExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentOtherCrossExchangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_other_cross_exchange, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOtherCrossExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOtherCrossExchangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_other_cross_exchange, root, attachToRoot, component);
  }

  /**
   * Only the root of an inflated fragment_other_cross_exchange can be bound, since the lookup is
   * keyed on this layout id.
   */
  public static FragmentOtherCrossExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherCrossExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOtherCrossExchangeBinding)bind(component, view, R.layout.fragment_other_cross_exchange);
  }
}
