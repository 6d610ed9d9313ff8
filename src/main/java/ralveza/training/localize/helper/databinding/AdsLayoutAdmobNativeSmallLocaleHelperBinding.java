/*
 * Declares the typed view fields and the static entry points for the
 * ads_layout_admob_native_small_locale_helper layout, on top of ViewDataBinding. It has the same
 * ten views and the same constructor order as the large variant; only the layout id passed down
 * differs. Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload
 * ends in ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Being abstract, the class only stores views that a
 * subclass has already found and passed in parameter order.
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

public abstract class AdsLayoutAdmobNativeSmallLocaleHelperBinding extends ViewDataBinding {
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

  protected AdsLayoutAdmobNativeSmallLocaleHelperBinding(Object _bindingComponent, View _root,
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
  public static AdsLayoutAdmobNativeSmallLocaleHelperBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and leaves the inflated root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsLayoutAdmobNativeSmallLocaleHelperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false mean the returned root belongs to no view group until the caller adds
    // it.
    return ViewDataBinding.<AdsLayoutAdmobNativeSmallLocaleHelperBinding>inflateInternal(inflater, R.layout.ads_layout_admob_native_small_locale_helper, null, false, component);
  }

  @NonNull
  public static AdsLayoutAdmobNativeSmallLocaleHelperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsLayoutAdmobNativeSmallLocaleHelperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate paths end here with the small layout id; attaching follows the attachToRoot
    // flag.
    return ViewDataBinding.<AdsLayoutAdmobNativeSmallLocaleHelperBinding>inflateInternal(inflater, R.layout.ads_layout_admob_native_small_locale_helper, root, attachToRoot, component);
  }

  public static AdsLayoutAdmobNativeSmallLocaleHelperBinding bind(@NonNull View view) {
    // Fills in the default component before delegating to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsLayoutAdmobNativeSmallLocaleHelperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type; a binding of any
    // other type throws a ClassCastException.
    return (AdsLayoutAdmobNativeSmallLocaleHelperBinding)bind(component, view, R.layout.ads_layout_admob_native_small_locale_helper);
  }
}
