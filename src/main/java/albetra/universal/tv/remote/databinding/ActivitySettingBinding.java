/*
 * Abstract data-binding base for the settings screen: it holds final references to the toolbar,
 * the cross-exchange block and the list items of R.layout.activity_setting, and it offers the
 * static inflate and bind entry points. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one. Those delegate to
 * ViewDataBinding's internal inflate and bind for this layout id, and ActivitySettingBindingImpl
 * fills the fields from the views it maps.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;
import com.obroria.designsystem.view.item.WellListItem;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivActionbarBack;

  @NonNull
  public final AppCompatImageView ivCrossExchange;

  @NonNull
  public final LinearLayout layoutToolbar;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final CustomTextView tvActionbarTitle;

  @NonNull
  public final CustomTextView tvCrossExchangeTitle;

  @NonNull
  public final CustomTextView tvNewApp;

  @NonNull
  public final ConstraintLayout viewCrossExchange;

  /**
   * Two ids differ only in spelling: in ActivitySettingBindingImpl this field receives the view
   * with id viewCrossExchange, while viewCrossExchange above receives the one with id
   * view_cross_exchange.
   */
  @NonNull
  public final ConstraintLayout viewCrossExchange1;

  @NonNull
  public final WellListItem viewIntroduce;

  @NonNull
  public final WellListItem viewLanguage;

  @NonNull
  public final WellListItem viewPolicy;

  @NonNull
  public final WellListItem viewRate;

  @NonNull
  public final WellListItem viewSelectRemote;

  @NonNull
  public final WellListItem viewShare;

  @NonNull
  public final WellListItem viewTos;

  @NonNull
  public final WellListItem viewVersion;

  @NonNull
  public final WellListItem viewRalvezaTube;

  /**
   * Called by ActivitySettingBindingImpl with views already cast; _localFieldCount tells the base
   * class how many observable fields to track, and the subclass passes 0.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivActionbarBack, AppCompatImageView ivCrossExchange,
      LinearLayout layoutToolbar, View line, CustomTextView tvActionbarTitle,
      CustomTextView tvCrossExchangeTitle, CustomTextView tvNewApp,
      ConstraintLayout viewCrossExchange, ConstraintLayout viewCrossExchange1,
      WellListItem viewIntroduce, WellListItem viewLanguage, WellListItem viewPolicy,
      WellListItem viewRate, WellListItem viewSelectRemote, WellListItem viewShare,
      WellListItem viewTos, WellListItem viewVersion, WellListItem viewRalvezaTube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActionbarBack = ivActionbarBack;
    this.ivCrossExchange = ivCrossExchange;
    this.layoutToolbar = layoutToolbar;
    this.line = line;
    this.tvActionbarTitle = tvActionbarTitle;
    this.tvCrossExchangeTitle = tvCrossExchangeTitle;
    this.tvNewApp = tvNewApp;
    this.viewCrossExchange = viewCrossExchange;
    this.viewCrossExchange1 = viewCrossExchange1;
    this.viewIntroduce = viewIntroduce;
    this.viewLanguage = viewLanguage;
    this.viewPolicy = viewPolicy;
    this.viewRate = viewRate;
    this.viewSelectRemote = viewSelectRemote;
    this.viewShare = viewShare;
    this.viewTos = viewTos;
    this.viewVersion = viewVersion;
    this.viewRalvezaTube = viewRalvezaTube;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; attach behavior is decided in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding for its root, typed through the
    // generic argument.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, hence the cast; the layout id tells it which
    // binding class to build.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
