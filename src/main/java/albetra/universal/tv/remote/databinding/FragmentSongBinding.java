/*
 * Abstract data-binding type for the fragment_song layout. It exposes seven views as final fields,
 * and its static factories return a concrete subclass that the data-binding library picks by
 * layout ID. Each non-deprecated overload supplies DataBindingUtil's default component and
 * forwards to a deprecated overload that takes an explicit component. That overload is where
 * inflating or binding actually happens.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import albetra.universal.tv.remote.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obroria.designsystem.view.CustomTextView;

public abstract class FragmentSongBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final AppCompatImageView ivBackToolbar;

  @NonNull
  public final RecyclerView rvSong;

  @NonNull
  public final CustomTextView tvTitleToolbar;

  /**
   * This view comes from an included layout, so it is held as that layout's binding rather than as
   * a view.
   */
  @NonNull
  public final ViewLoadingAdsBinding viewAdsLoadingRoot;

  @NonNull
  public final LinearLayout viewNoData;

  @NonNull
  public final LinearLayout viewToolbar;

  /**
   * _localFieldCount tells the base class how many observed local fields to track; the subclass
   * passes 1 for the included binding.
   */
  protected FragmentSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAdd, AppCompatImageView ivBackToolbar, RecyclerView rvSong,
      CustomTextView tvTitleToolbar, ViewLoadingAdsBinding viewAdsLoadingRoot,
      LinearLayout viewNoData, LinearLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.ivBackToolbar = ivBackToolbar;
    this.rvSong = rvSong;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewAdsLoadingRoot = viewAdsLoadingRoot;
    this.viewNoData = viewNoData;
    this.viewToolbar = viewToolbar;
  }

  public static FragmentSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSongBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding class registered for R.layout.fragment_song. The cast
    // relies on that class extending FragmentSongBinding.
    return (FragmentSongBinding)bind(component, view, R.layout.fragment_song);
  }

  @Deprecated
  @NonNull
  public static FragmentSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one step, attaching the result to root only when
    // attachToRoot is true.
    return (FragmentSongBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_song, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return (FragmentSongBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_song, null, false, component);
  }
}
