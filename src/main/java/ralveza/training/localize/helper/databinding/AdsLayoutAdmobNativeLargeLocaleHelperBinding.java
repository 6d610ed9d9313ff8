/*
 * Declares the typed view fields and the static entry points for the
 * ads_layout_admob_native_large_locale_helper layout, on top of ViewDataBinding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id. Every bind overload ends
 * in ViewDataBinding.bind. When the caller gives no component,
 * DataBindingUtil.getDefaultComponent() is supplied. The class is abstract: its constructor only
 * receives views that were already found, plus the local field count, and stores them. A subclass
 * must therefore locate the views and pass them in this parameter order.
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

public abstract class AdsLayoutAdmobNativeLargeLocaleHelperBinding extends ViewDataBinding {
  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView body;

  @NonNull
  public final AppCompatButton cta;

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

  protected AdsLayoutAdmobNativeLargeLocaleHelperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adNotificationView, ConstraintLayout background, TextView body,
      AppCompatButton cta, ImageView icon, FrameLayout layoutAdChoice, MediaView mediaView,
      ConstraintLayout middle, NativeAdView nativeAdView, TextView primary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.layoutAdChoice = layoutAdChoice;
    this.mediaView = mediaView;
    this.middle = middle;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
  }

  @NonNull
  public static AdsLayoutAdmobNativeLargeLocaleHelperBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component; the result is not attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsLayoutAdmobNativeLargeLocaleHelperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the binding's root is not added to any view group and the
    // caller must place it.
    return ViewDataBinding.<AdsLayoutAdmobNativeLargeLocaleHelperBinding>inflateInternal(inflater, R.layout.ads_layout_admob_native_large_locale_helper, null, false, component);
  }

  @NonNull
  public static AdsLayoutAdmobNativeLargeLocaleHelperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsLayoutAdmobNativeLargeLocaleHelperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes the parent and the attach flag straight through to inflateInternal, together with
    // this layout id.
    return ViewDataBinding.<AdsLayoutAdmobNativeLargeLocaleHelperBinding>inflateInternal(inflater, R.layout.ads_layout_admob_native_large_locale_helper, root, attachToRoot, component);
  }

  public static AdsLayoutAdmobNativeLargeLocaleHelperBinding bind(@NonNull View view) {
    // Uses the default component, so a plain bind behaves like the deprecated two-argument form
    // with that component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsLayoutAdmobNativeLargeLocaleHelperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so a binding of another type for
    // this layout id would fail here with a ClassCastException.
    return (AdsLayoutAdmobNativeLargeLocaleHelperBinding)bind(component, view, R.layout.ads_layout_admob_native_large_locale_helper);
  }
}
