/*
 * Abstract binding type for the item_timer layout, giving direct fields for an inner LinearLayout
 * and the timer text view. Its inflate and bind overloads use DataBindingUtil's default component
 * when none is passed. They call the base class's inflateInternal or bind with the item_timer id
 * and cast the result back to this type.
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

public abstract class ItemTimerBinding extends ViewDataBinding {
  /**
   * viewRoot is an inner container, not the binding's root; the root is the FrameLayout around it.
   */
  @NonNull
  public final android.widget.LinearLayout viewRoot;

  @NonNull
  public final com.obroria.designsystem.view.CustomTextView tvTimer;

  protected ItemTimerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout viewRoot, com.obroria.designsystem.view.CustomTextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewRoot = viewRoot;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and unattached, leaving placement to the caller.
    return (ItemTimerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_timer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTimerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_timer, root, attachToRoot, component);
  }

  public static ItemTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_timer for the cast to hold.
    return (ItemTimerBinding)bind(component, view, R.layout.item_timer);
  }
}
