/*
 * Typed binding for activity_main that gives direct access to the nav host container, the bottom
 * bar layout, the bottom navigation view and the banner ad view. The constructor only stores the
 * views it is handed. Every inflate and bind variant resolves to activity_main, and the ones
 * without a component use the default one.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView activityMainNavHostFragment;

  /**
   * The view MainActivity hides or shows to toggle the bottom bar.
   */
  @NonNull
  public final android.widget.LinearLayout layoutBottomMain;

  /**
   * Wired to the NavController in MainActivity.
   */
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNav;

  @NonNull
  public final albetra.universal.tv.remote.ads.banner.MainBannerAdView bannerMain;

  /**
   * The views arrive already found, in the order the subclass maps them.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView activityMainNavHostFragment, android.widget.LinearLayout layoutBottomMain, com.google.android.material.bottomnavigation.BottomNavigationView bottomNav, albetra.universal.tv.remote.ads.banner.MainBannerAdView bannerMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainNavHostFragment = activityMainNavHostFragment;
    this.layoutBottomMain = layoutBottomMain;
    this.bottomNav = bottomNav;
    this.bannerMain = bannerMain;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component, then uses the four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false, so the view is not added anywhere.
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
