/*
 * Declares the typed views and the game view model variable for the fragment_game data-binding
 * layout. Inflation and binding go through ViewDataBinding. The plain overloads fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads, which take it
 * explicitly and call inflateInternal or bind with R.layout.fragment_game. The class is abstract:
 * a concrete subclass supplies setGameViewModel, and the constructor only stores view references
 * after the superclass is set up with the root and local field count. Callers read the current
 * model through getGameViewModel.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;
import albetra.universal.tv.remote.ads.cp.MediumNativeCPView;
import albetra.universal.tv.remote.game.viewmodel.GameFragmentViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.designsystem.view.CustomTextView;

public abstract class FragmentGameBinding extends ViewDataBinding {
  /**
   * Protected so the concrete subclass's setter can store the model; the field starts null, which
   * is what getGameViewModel returns before any model is stored.
   */
  @Bindable
  protected GameFragmentViewModel mGameViewModel;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final Guideline baseLineGame;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBannerPoint;

  @NonNull
  public final AppCompatImageView ivTotalPoint;

  @NonNull
  public final AppCompatImageView ivYourPoint;

  @NonNull
  public final AppCompatImageView luckyWheel;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final MediumNativeCPView nativeCpViewHome;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CustomTextView tvCheckIn;

  @NonNull
  public final CustomTextView tvDesYourPoint;

  @NonNull
  public final CustomTextView tvRegister;

  @NonNull
  public final CustomTextView tvTitleToolbar;

  @NonNull
  public final CustomTextView tvTotalPoint;

  @NonNull
  public final CustomTextView tvWatchVideo;

  @NonNull
  public final CustomTextView tvYourPoint;

  @NonNull
  public final FrameLayout viewAds;

  /**
   * A nested binding for an included layout rather than a View; its children are reached through
   * that binding's fields.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewAdsLoadingRoot;

  @NonNull
  public final LinearLayout viewCheckin;

  @NonNull
  public final FrameLayout viewLuckyWheel;

  @NonNull
  public final ConstraintLayout viewRegister;

  @NonNull
  public final FrameLayout viewScratchGame;

  @NonNull
  public final ShimmerFrameLayout viewShimmerRegister;

  @NonNull
  public final LinearLayout viewWatchVideo;

  /**
   * Receives views that have already been found; the superclass is set up first, as Java requires,
   * and fields are then assigned with no null checks.
   */
  protected FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView3,
      Guideline baseLineGame, AppCompatImageView ivBack, AppCompatImageView ivBannerPoint,
      AppCompatImageView ivTotalPoint, AppCompatImageView ivYourPoint,
      AppCompatImageView luckyWheel, NativeAdView nativeAdView,
      MediumNativeCPView nativeCpViewHome, LinearLayout toolbar, CustomTextView tvCheckIn,
      CustomTextView tvDesYourPoint, CustomTextView tvRegister, CustomTextView tvTitleToolbar,
      CustomTextView tvTotalPoint, CustomTextView tvWatchVideo, CustomTextView tvYourPoint,
      FrameLayout viewAds, ViewLoadingAdsBinding viewAdsLoadingRoot, LinearLayout viewCheckin,
      FrameLayout viewLuckyWheel, ConstraintLayout viewRegister, FrameLayout viewScratchGame,
      ShimmerFrameLayout viewShimmerRegister, LinearLayout viewWatchVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView3 = appCompatImageView3;
    this.baseLineGame = baseLineGame;
    this.ivBack = ivBack;
    this.ivBannerPoint = ivBannerPoint;
    this.ivTotalPoint = ivTotalPoint;
    this.ivYourPoint = ivYourPoint;
    this.luckyWheel = luckyWheel;
    this.nativeAdView = nativeAdView;
    this.nativeCpViewHome = nativeCpViewHome;
    this.toolbar = toolbar;
    this.tvCheckIn = tvCheckIn;
    this.tvDesYourPoint = tvDesYourPoint;
    this.tvRegister = tvRegister;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvTotalPoint = tvTotalPoint;
    this.tvWatchVideo = tvWatchVideo;
    this.tvYourPoint = tvYourPoint;
    this.viewAds = viewAds;
    this.viewAdsLoadingRoot = viewAdsLoadingRoot;
    this.viewCheckin = viewCheckin;
    this.viewLuckyWheel = viewLuckyWheel;
    this.viewRegister = viewRegister;
    this.viewScratchGame = viewScratchGame;
    this.viewShimmerRegister = viewShimmerRegister;
    this.viewWatchVideo = viewWatchVideo;
  }

  /**
   * Abstract, so the concrete subclass decides how the model is stored and which bound views
   * refresh; the annotation allows null.
   */
  public abstract void setGameViewModel(@Nullable GameFragmentViewModel gameViewModel);

  @Nullable
  public GameFragmentViewModel getGameViewModel() {
    return mGameViewModel;
  }

  /**
   * Uses the default binding component, then follows the same path as the two-argument overload,
   * with no parent and no attachment.
   */
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id ties this binding to fragment_game; inflateInternal inflates it and returns
    // the binding typed through the explicit type argument.
    return ViewDataBinding.<FragmentGameBinding>inflateInternal(inflater, R.layout.fragment_game, null, false, component);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal attaches the inflated view to root as part of
    // inflation.
    return ViewDataBinding.<FragmentGameBinding>inflateInternal(inflater, R.layout.fragment_game, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view rather than inflating a new one, again with the default
   * component.
   */
  public static FragmentGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind looks up the binding for the given layout id; the cast narrows its
    // general return type to this class.
    return (FragmentGameBinding)bind(component, view, R.layout.fragment_game);
  }
}
