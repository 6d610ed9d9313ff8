/*
 * Typed holder for the six views of the small cp layout, plus static factories. inflate builds
 * R.layout.view_native_cp_small_locale_helper with ViewDataBinding.inflateInternal, and bind wraps
 * a view that already holds that layout. Each overload lacking a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which does the work. The
 * subclass constructs it, handing over the views it mapped from the tree.
 */
package ralveza.training.localize.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ralveza.training.localize.helper.R;

public abstract class ViewNativeCpSmallLocaleHelperBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvDes;

  @NonNull
  public final androidx.cardview.widget.CardView viewCTA;

  @NonNull
  public final android.widget.TextView btnGotoStore;

  /**
   * Views come in the order of the subclass's casts, from slot 1 cardIcon to slot 6 btnGotoStore;
   * _localFieldCount is passed as 0 there.
   */
  protected ViewNativeCpSmallLocaleHelperBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardIcon, androidx.appcompat.widget.AppCompatImageView ivIcon, android.widget.TextView tvTitle, android.widget.TextView tvDes, androidx.cardview.widget.CardView viewCTA, android.widget.TextView btnGotoStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIcon = cardIcon;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvDes = tvDes;
    this.viewCTA = viewCTA;
    this.btnGotoStore = btnGotoStore;
  }

  @NonNull
  public static ViewNativeCpSmallLocaleHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNativeCpSmallLocaleHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNativeCpSmallLocaleHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the caller must place getRoot() in a container itself.
    return (ViewNativeCpSmallLocaleHelperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_native_cp_small_locale_helper, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewNativeCpSmallLocaleHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds while this layout id maps to a ViewNativeCpSmallLocaleHelperBinding subclass.
    return (ViewNativeCpSmallLocaleHelperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_native_cp_small_locale_helper, root, attachToRoot, component);
  }

  public static ViewNativeCpSmallLocaleHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNativeCpSmallLocaleHelperBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout's id to pick the binding built for view, so view must come from that
    // layout.
    return (ViewNativeCpSmallLocaleHelperBinding)bind(component, view, R.layout.view_native_cp_small_locale_helper);
  }
}
