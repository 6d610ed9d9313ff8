/*
 * Declares the typed view fields and the static entry points for the
 * ads_layout_admob_native_medium_locale_helper layout, on top of ViewDataBinding. It has the same
 * ten views as the large and small variants, plus the ctlLeft ConstraintLayout, eleven in all.
 * Every inflate overload funnels into ViewDataBinding.inflateInternal with this layout id. Every
 * bind overload funnels into ViewDataBinding.bind, using DataBindingUtil.getDefaultComponent()
 * when the caller passes no component. The abstract constructor only stores views that a subclass
 * has already located, so the subclass decides how views are found and must pass them in this
 * parameter order.
 */
package ralveza.training.localize.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import ralveza.training.localize.helper.R;

public abstract class AdsLayoutAdmobNativeMediumLocaleHelperBinding extends ViewDataBinding {
  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView body;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final ConstraintLayout ctlLeft;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout layoutAdChoice;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  /**
   * ctlLeft sits between cta and icon, so a subclass must insert it at that position. Shifting it
   * would silently store views under the wrong fields wherever the types match, or fail at a cast
   * where they do not.
   */
  protected AdsLayoutAdmobNativeMediumLocaleHelperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adNotificationView, ConstraintLayout background, TextView body,
      AppCompatButton cta, ConstraintLayout ctlLeft, ImageView icon, FrameLayout layoutAdChoice,
      MediaView mediaView, ConstraintLayout middle, NativeAdView nativeAdView, TextView primary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.ctlLeft = ctlLeft;
    this.icon = icon;
    this.layoutAdChoice = layoutAdChoice;
    this.mediaView = mediaView;
    this.middle = middle;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
  }

  @NonNull
  public static AdsLayoutAdmobNativeMediumLocaleHelperBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Default-component shortcut; the inflated root stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsLayoutAdmobNativeMediumLocaleHelperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, handing the optional component to inflateInternal.
    return ViewDataBinding.<AdsLayoutAdmobNativeMediumLocaleHelperBinding>inflateInternal(inflater, R.layout.ads_layout_admob_native_medium_locale_helper, null, false, component);
  }

  @NonNull
  public static AdsLayoutAdmobNativeMediumLocaleHelperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsLayoutAdmobNativeMediumLocaleHelperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Single path that every inflate overload ends in; the layout id fixes which layout is built.
    return ViewDataBinding.<AdsLayoutAdmobNativeMediumLocaleHelperBinding>inflateInternal(inflater, R.layout.ads_layout_admob_native_medium_locale_helper, root, attachToRoot, component);
  }

  public static AdsLayoutAdmobNativeMediumLocaleHelperBinding bind(@NonNull View view) {
    // Shortcut that fills in the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsLayoutAdmobNativeMediumLocaleHelperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type; a different
    // binding type would throw a ClassCastException here.
    return (AdsLayoutAdmobNativeMediumLocaleHelperBinding)bind(component, view, R.layout.ads_layout_admob_native_medium_locale_helper);
  }
}
