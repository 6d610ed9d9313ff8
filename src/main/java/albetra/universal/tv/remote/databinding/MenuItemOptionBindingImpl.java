/*
 * Concrete binding for menu_item_option that maps the view tree into two slots: the root
 * LinearLayout at index 0 and the RecyclerView at index 1. It passes the RecyclerView to the
 * parent class. It binds no variables or observable fields, so a rebind only clears the dirty
 * flags.
 */
package albetra.universal.tv.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import albetra.universal.tv.remote.R;

public class MenuItemOptionBindingImpl extends MenuItemOptionBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Tells mapBindings to store the view with id rvItem in slot 1 of the array, since slot 0
    // holds the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rvItem, 1);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * A nonzero value means a rebind is pending. It starts with all bits set and is only changed
   * under the object lock.
   */
  private long mDirtyFlags = -1L;

  public MenuItemOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private MenuItemOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // initialize components
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only dirty bit, because there are no variables to track separately.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to push into the views, so running a rebind only marks everything clean,
      // after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
