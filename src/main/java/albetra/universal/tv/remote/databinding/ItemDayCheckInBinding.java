/*
 * Declares the data-binding type for item_day_check_in, holding five child views as non-null
 * fields, with the concrete implementation supplied elsewhere. The static inflate and bind methods
 * all route into ViewDataBinding helpers with the layout id, and the shorter overloads supply
 * DataBindingUtil's default component. Callers get back an instance of whichever concrete class
 * the data binding mapper chooses for this layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public abstract class ItemDayCheckInBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final CustomTextView tvCoin;

  @NonNull
  public final CustomTextView tvDateName;

  @NonNull
  public final FrameLayout viewBottom;

  @NonNull
  public final LinearLayout viewTop;

  /**
   * The framework passes the views in already cast; _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected ItemDayCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivChecked, CustomTextView tvCoin, CustomTextView tvDateName,
      FrameLayout viewBottom, LinearLayout viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.tvCoin = tvCoin;
    this.tvDateName = tvDateName;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ItemDayCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, inflation uses a null root and no attaching, through the component
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDayCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and converts the result to this type; a
    // non-null component overrides the default one for binding adapters.
    return ViewDataBinding.<ItemDayCheckInBinding>inflateInternal(inflater, R.layout.item_day_check_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDayCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDayCheckInBinding>inflateInternal(inflater, R.layout.item_day_check_in, null, false, component);
  }

  /**
   * Binds an existing view tree that was inflated from item_day_check_in, using the default
   * component.
   */
  public static ItemDayCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind method select the matching implementation for the given
    // view; a view from another layout will not produce this type.
    return (ItemDayCheckInBinding)bind(component, view, R.layout.item_day_check_in);
  }
}
