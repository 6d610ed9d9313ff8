/*
 * Declares the data-binding type for the activity_screen_mirroring layout, with one public final
 * field for each view the layout exposes. Unlike the ViewBinding classes in this document, it
 * looks up no ids and checks no nulls: the constructor receives every view already resolved and
 * passes the binding component, root and local field count to ViewDataBinding. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and bind ends in
 * ViewDataBinding's static bind. The non-deprecated entry points fill in
 * DataBindingUtil.getDefaultComponent() for the component argument.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;
import albetra.universal.tv.remote.ads.cp.MediumNativeCPView;

import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;

/**
 * Being abstract, this class is instantiated only through a concrete subclass; the static methods
 * return whatever binding the data binding library supplies for the layout, typed as this class.
 */
public abstract class ActivityZenreVoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final ConstraintLayout castToBrowser;

  @NonNull
  public final ConstraintLayout castToTV;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final AppCompatImageView imageView9;

  @NonNull
  public final AppCompatImageView ivBackZenreVo;

  @NonNull
  public final AppCompatImageView ivFAQZenreVo;

  @NonNull
  public final AppCompatImageView ivWifiStatus;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final NativeAdView nativeAdViewZenreVo;

  @NonNull
  public final ConstraintLayout networkStatus;

  @NonNull
  public final CustomTextView textView10;

  @NonNull
  public final CustomTextView textView11;

  @NonNull
  public final CustomTextView textView4;

  @NonNull
  public final CustomTextView textView6;

  @NonNull
  public final CustomTextView tvNewZenreVo;

  @NonNull
  public final CustomTextView tvTitleToolbar;

  @NonNull
  public final CustomTextView tvWifiStatus;

  @NonNull
  public final FrameLayout viewAds;

  @NonNull
  public final MediumNativeCPView viewNativeCP;

  @NonNull
  public final CardView viewNativeCPRoot;

  @NonNull
  public final ConstraintLayout whiteboard;

  protected ActivityZenreVoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBar, ConstraintLayout castToBrowser, ConstraintLayout castToTV,
      AppCompatImageView imageView3, AppCompatImageView imageView5, AppCompatImageView imageView6,
      AppCompatImageView imageView9, AppCompatImageView ivBackZenreVo,
      AppCompatImageView ivFAQZenreVo, AppCompatImageView ivWifiStatus,
      ConstraintLayout llContent, NativeAdView nativeAdViewZenreVo,
      ConstraintLayout networkStatus, CustomTextView textView10, CustomTextView textView11,
      CustomTextView textView4, CustomTextView textView6, CustomTextView tvNewZenreVo,
      CustomTextView tvTitleToolbar, CustomTextView tvWifiStatus, FrameLayout viewAds,
      MediumNativeCPView viewNativeCP, CardView viewNativeCPRoot, ConstraintLayout whiteboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.castToBrowser = castToBrowser;
    this.castToTV = castToTV;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView9 = imageView9;
    this.ivBackZenreVo = ivBackZenreVo;
    this.ivFAQZenreVo = ivFAQZenreVo;
    this.ivWifiStatus = ivWifiStatus;
    this.llContent = llContent;
    this.nativeAdViewZenreVo = nativeAdViewZenreVo;
    this.networkStatus = networkStatus;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.tvNewZenreVo = tvNewZenreVo;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvWifiStatus = tvWifiStatus;
    this.viewAds = viewAds;
    this.viewNativeCP = viewNativeCP;
    this.viewNativeCPRoot = viewNativeCPRoot;
    this.whiteboard = whiteboard;
  }

  /**
   * Both non-deprecated inflate overloads only add the default component and forward, so all four
   * overloads share the same path.
   */
  @NonNull
  public static ActivityZenreVoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZenreVoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZenreVoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind in this class uses activity_screen_mirroring, so the fields here
    // follow that XML layout.
    return ViewDataBinding.<ActivityZenreVoBinding>inflateInternal(inflater, R.layout.activity_screen_mirroring, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityZenreVoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the root is
    // inflated without a parent.
    return ViewDataBinding.<ActivityZenreVoBinding>inflateInternal(inflater, R.layout.activity_screen_mirroring, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivityZenreVoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZenreVoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the binding the library maps to this layout id; the
    // cast narrows it to this type.
    return (ActivityZenreVoBinding)bind(component, view, R.layout.activity_screen_mirroring);
  }
}
