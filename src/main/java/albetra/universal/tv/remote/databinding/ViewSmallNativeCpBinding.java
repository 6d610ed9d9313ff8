/*
 * Binding holder for the view_small_native_cp layout. Eleven of its views, including text views,
 * an icon, a rating bar and two frame containers, are exposed as final fields. Static factories
 * either inflate the layout or wrap an existing view. The convenience overloads add
 * DataBindingUtil's default component and call the deprecated overloads, which pass
 * R.layout.view_small_native_cp to ViewDataBinding's inflateInternal or bind. The subclass finds
 * the views and hands them to the protected constructor.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

@SuppressWarnings("unused")
public abstract class ViewSmallNativeCpBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView adNotificationView;

  /**
   * The root ConstraintLayout of the layout. The subclass takes it from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView btnGotoStore;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final FrameLayout layoutAdChoice;

  @NonNull
  public final FrameLayout layoutSecondary;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView secondary;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The base constructor records the component, the root and the count of observed local fields,
   * and then the views found by the subclass are stored. The parameters are ordered alphabetically
   * by field name, and the subclass's super call must follow that same order.
   */
  protected ViewSmallNativeCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView adNotificationView, ConstraintLayout background, TextView btnGotoStore,
      AppCompatImageView ivIcon, FrameLayout layoutAdChoice, FrameLayout layoutSecondary,
      ConstraintLayout middle, RatingBar ratingBar, TextView secondary, CustomTextView tvDes,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.btnGotoStore = btnGotoStore;
    this.ivIcon = ivIcon;
    this.layoutAdChoice = layoutAdChoice;
    this.layoutSecondary = layoutSecondary;
    this.middle = middle;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewSmallNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. The default component is
    // supplied here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSmallNativeCpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSmallNativeCpBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from view_small_native_cp.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSmallNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends either here or at the next overload, and the layout id is fixed in
    // both.
    return ViewDataBinding.<ViewSmallNativeCpBinding>inflateInternal(inflater, R.layout.view_small_native_cp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSmallNativeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSmallNativeCpBinding>inflateInternal(inflater, R.layout.view_small_native_cp, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewSmallNativeCpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ViewSmallNativeCpBinding)bind(component, view, R.layout.view_small_native_cp);
  }
}
