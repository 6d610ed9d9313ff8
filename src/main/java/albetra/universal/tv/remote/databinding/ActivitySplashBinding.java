/*
 * Gives typed access to the views of the splash layout: four image views, a Lottie animation view,
 * three CustomTextView labels, three bottom containers and a nested loading block that has its own
 * binding. Callers either inflate the layout with one of the inflate overloads or pass an already
 * inflated root to bind. Both routes end in bind, which resolves every view by id and hands them
 * to the private constructor. A layout lacking any expected id fails inside bind, so a built
 * instance holds no null field, and its fields are never reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.airbnb.lottie.LottieAnimationView;
import com.obroria.designsystem.view.CustomTextView;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; every public field below is a view found under this
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRemoteSplash;

  @NonNull
  public final AppCompatImageView ivSplashLogoRalveza;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final AppCompatImageView ivTvsSplash;

  @NonNull
  public final LottieAnimationView lottieViewSplash;

  @NonNull
  public final CustomTextView tvLetGetStarted;

  @NonNull
  public final CustomTextView tvPolicy;

  @NonNull
  public final CustomTextView tvSplashProduct;

  @NonNull
  public final FrameLayout viewBootom;

  @NonNull
  public final LinearLayout viewBottomDefault;

  @NonNull
  public final LinearLayout viewBottomStart;

  /**
   * Holds a binding of the nested block rather than the block's view, so its children are reached
   * through this object.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewLoadingAds;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRemoteSplash, @NonNull AppCompatImageView ivSplashLogoRalveza,
      @NonNull AppCompatImageView ivTick, @NonNull AppCompatImageView ivTvsSplash,
      @NonNull LottieAnimationView lottieViewSplash, @NonNull CustomTextView tvLetGetStarted,
      @NonNull CustomTextView tvPolicy, @NonNull CustomTextView tvSplashProduct,
      @NonNull FrameLayout viewBootom, @NonNull LinearLayout viewBottomDefault,
      @NonNull LinearLayout viewBottomStart, @NonNull ViewLoadingAdsBinding viewLoadingAds) {
    this.rootView = rootView;
    this.ivRemoteSplash = ivRemoteSplash;
    this.ivSplashLogoRalveza = ivSplashLogoRalveza;
    this.ivTick = ivTick;
    this.ivTvsSplash = ivTvsSplash;
    this.lottieViewSplash = lottieViewSplash;
    this.tvLetGetStarted = tvLetGetStarted;
    this.tvPolicy = tvPolicy;
    this.tvSplashProduct = tvSplashProduct;
    this.viewBootom = viewBootom;
    this.viewBottomDefault = viewBottomDefault;
    this.viewBottomStart = viewBottomStart;
    this.viewLoadingAds = viewLoadingAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here because an attaching inflate returns the parent,
    // while bind needs the inflated root; the parent still supplies layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.ivRemoteSplash;
      AppCompatImageView ivRemoteSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoteSplash == null) {
        break missingId;
      }

      id = R.id.ivSplashLogoRalveza;
      AppCompatImageView ivSplashLogoRalveza = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashLogoRalveza == null) {
        break missingId;
      }

      id = R.id.ivTick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.ivTvsSplash;
      AppCompatImageView ivTvsSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivTvsSplash == null) {
        break missingId;
      }

      id = R.id.lottieViewSplash;
      LottieAnimationView lottieViewSplash = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewSplash == null) {
        break missingId;
      }

      id = R.id.tvLetGetStarted;
      CustomTextView tvLetGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (tvLetGetStarted == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      CustomTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvSplashProduct;
      CustomTextView tvSplashProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashProduct == null) {
        break missingId;
      }

      id = R.id.viewBootom;
      FrameLayout viewBootom = ViewBindings.findChildViewById(rootView, id);
      if (viewBootom == null) {
        break missingId;
      }

      id = R.id.viewBottomDefault;
      LinearLayout viewBottomDefault = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDefault == null) {
        break missingId;
      }

      id = R.id.viewBottomStart;
      LinearLayout viewBottomStart = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomStart == null) {
        break missingId;
      }

      id = R.id.viewLoadingAds;
      View viewLoadingAds = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingAds == null) {
        break missingId;
      }
      // Binding the nested block may throw on its own when that block lacks one of its views, even
      // though viewLoadingAds itself was found.
      ViewLoadingAdsBinding binding_viewLoadingAds = ViewLoadingAdsBinding.bind(viewLoadingAds);

      return new ActivitySplashBinding((ConstraintLayout) rootView, ivRemoteSplash,
          ivSplashLogoRalveza, ivTick, ivTvsSplash, lottieViewSplash, tvLetGetStarted, tvPolicy,
          tvSplashProduct, viewBootom, viewBottomDefault, viewBottomStart, binding_viewLoadingAds);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
