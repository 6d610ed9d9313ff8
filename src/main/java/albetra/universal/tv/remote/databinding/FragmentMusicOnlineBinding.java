/*
 * Declares the typed views of the fragment_music_online layout and the static factories that
 * create them through the data-binding runtime. The included loading-ads layout is held as its own
 * ViewLoadingAdsBinding rather than as a view. Inflate overloads pass this layout id to
 * inflateInternal, and bind overloads pass it to the base class's layout-keyed bind. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). The concrete subclass sets all
 * nine fields once, in the constructor.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import albetra.universal.tv.remote.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obroria.designsystem.view.CustomTextView;

public abstract class FragmentMusicOnlineBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCrossExchange;

  @NonNull
  public final CustomTextView tvCoin;

  @NonNull
  public final CustomTextView tvNewApp;

  /**
   * Binding for the included layout, not a plain view. Its root and children are reached through
   * it, and the subclass forwards invalidation, pending checks and lifecycle to it.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewAdsLoadingRoot;

  @NonNull
  public final ConstraintLayout viewCrossExchange;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout viewToolbar;

  /**
   * _localFieldCount is the number of observed fields the subclass registers; the concrete class
   * passes 1, for the included binding.
   */
  protected FragmentMusicOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomView, AppCompatImageView ivBack, AppCompatImageView ivCrossExchange,
      CustomTextView tvCoin, CustomTextView tvNewApp, ViewLoadingAdsBinding viewAdsLoadingRoot,
      ConstraintLayout viewCrossExchange, ViewPager2 viewPager, ConstraintLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.ivBack = ivBack;
    this.ivCrossExchange = ivCrossExchange;
    this.tvCoin = tvCoin;
    this.tvNewApp = tvNewApp;
    this.viewAdsLoadingRoot = viewAdsLoadingRoot;
    this.viewCrossExchange = viewCrossExchange;
    this.viewPager = viewPager;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static FragmentMusicOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMusicOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here. The layout id decides which concrete binding the runtime
    // creates, and the generic type argument fixes the return type.
    return ViewDataBinding.<FragmentMusicOnlineBinding>inflateInternal(inflater, R.layout.fragment_music_online, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMusicOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicOnlineBinding>inflateInternal(inflater, R.layout.fragment_music_online, null, false, component);
  }

  public static FragmentMusicOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_music_online, since the base lookup
    // chooses the binding class by that layout id.
    return (FragmentMusicOnlineBinding)bind(component, view, R.layout.fragment_music_online);
  }
}
