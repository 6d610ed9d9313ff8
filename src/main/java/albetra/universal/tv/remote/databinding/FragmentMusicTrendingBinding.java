/*
 * Abstract data-binding type for the fragment_music_trending layout, exposing six views as final
 * fields. They are a search container, the trending RecyclerView, a Lottie loading animation, and
 * an error container with its image and description text. The protected constructor stores the
 * views in the order a subclass passes them. The static factories inflate or bind that layout
 * through ViewDataBinding, filling in DataBindingUtil.getDefaultComponent() when no component is
 * given.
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

public abstract class FragmentMusicTrendingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutSearchTrending;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvTrending;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView pbLoading;

  @NonNull
  public final android.widget.LinearLayout layoutErrorTrending;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivErrorTrending;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvDesErrorTrending;

  /**
   * Views are passed by position. layoutSearchTrending and layoutErrorTrending are both
   * LinearLayout parameters, so swapping their arguments would still compile and silently cross
   * the two fields.
   */
  protected FragmentMusicTrendingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutSearchTrending, androidx.recyclerview.widget.RecyclerView rcvTrending, com.airbnb.lottie.LottieAnimationView pbLoading, android.widget.LinearLayout layoutErrorTrending, androidx.appcompat.widget.AppCompatImageView ivErrorTrending, com.obroria.designsystem.view.CustomTextView tvDesErrorTrending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearchTrending = layoutSearchTrending;
    this.rcvTrending = rcvTrending;
    this.pbLoading = pbLoading;
    this.layoutErrorTrending = layoutErrorTrending;
    this.ivErrorTrending = ivErrorTrending;
    this.tvDesErrorTrending = tvDesErrorTrending;
  }

  @NonNull
  public static FragmentMusicTrendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMusicTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMusicTrendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching.
    return (FragmentMusicTrendingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_music_trending, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMusicTrendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMusicTrendingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_music_trending, root, attachToRoot, component);
  }

  public static FragmentMusicTrendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicTrendingBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from fragment_music_trending; the returned binding is cast to this
    // type.
    return (FragmentMusicTrendingBinding)bind(component, view, R.layout.fragment_music_trending);
  }
}
