/*
 * Gives typed access to the RecyclerView inside the menu_item_option layout through the
 * data-binding framework. Each inflate and bind overload ends in ViewDataBinding, using either the
 * default binding component from DataBindingUtil or one the caller passes. The concrete subclass
 * fills rvItem when it maps the view tree.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import albetra.universal.tv.remote.R;

public abstract class MenuItemOptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItem;

  /**
   * Forwards the component, root and local field count to ViewDataBinding and keeps the
   * RecyclerView that the subclass found in the tree.
   */
  protected MenuItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItem = rvItem;
  }

  @NonNull
  public static MenuItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<MenuItemOptionBinding>inflateInternal(inflater,
        R.layout.menu_item_option, null, false, component);
  }

  @NonNull
  public static MenuItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuItemOptionBinding>inflateInternal(inflater,
        R.layout.menu_item_option, root, attachToRoot, component);
  }

  public static MenuItemOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuItemOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to build for the view, so the cast
    // holds only for a view inflated from menu_item_option.
    return (MenuItemOptionBinding) ViewDataBinding.bind(component, view, R.layout.menu_item_option);
  }
}
