/*
 * Exposes the ten views of view_choose_interval as final typed fields: three text views, a
 * container, four plain views and two guidelines. Callers get an instance from an inflate
 * overload, which creates the layout, or from a bind overload, which wraps an existing view. The
 * overloads without a component pass DataBindingUtil's default component on to the ones that take
 * it. Only the overloads with a component reach the base class, through inflateInternal or bind
 * with the layout id, so every path ties the binding to that one layout.
 */
package com.obroria.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obroria.designsystem.R;
import com.obroria.designsystem.view.CustomTextView;

public abstract class ViewChooseIntervalBinding extends ViewDataBinding {

  @NonNull
  public final CustomTextView tvView1;

  @NonNull
  public final CustomTextView tvView2;

  @NonNull
  public final CustomTextView tvView4;

  @NonNull
  public final ConstraintLayout viewControl;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final Guideline viewLine25;

  @NonNull
  public final Guideline viewLine50;

  @NonNull
  public final View viewLinePri1;

  @NonNull
  public final View viewLinePri2;

  /**
   * Several of the ten view parameters share a type, so passing them in the wrong order still
   * compiles; viewLine1 and viewLine2 are both View and would swap without any error.
   */
  protected ViewChooseIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvView1, CustomTextView tvView2, CustomTextView tvView4,
      ConstraintLayout viewControl, View viewLine1, View viewLine2, Guideline viewLine25,
      Guideline viewLine50, View viewLinePri1, View viewLinePri2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
    this.tvView4 = tvView4;
    this.viewControl = viewControl;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine25 = viewLine25;
    this.viewLine50 = viewLine50;
    this.viewLinePri1 = viewLinePri1;
    this.viewLinePri2 = viewLinePri2;
  }

  @NonNull
  public static ViewChooseIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChooseIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false, since the component overload hands exactly those
    // values to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChooseIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChooseIntervalBinding>inflateInternal(inflater, R.layout.view_choose_interval, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewChooseIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewChooseIntervalBinding>inflateInternal(inflater, R.layout.view_choose_interval, null, false, component);
  }

  public static ViewChooseIntervalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChooseIntervalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the base bind returns a binding for view_choose_interval.
    return (ViewChooseIntervalBinding)bind(component, view, R.layout.view_choose_interval);
  }
}
