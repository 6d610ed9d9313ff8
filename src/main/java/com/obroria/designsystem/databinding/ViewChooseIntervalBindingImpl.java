/*
 * Concrete binding for view_choose_interval that declares no variables, so binding work comes down
 * to one dirty bit guarded by the instance lock. The static block gives each layout id a slot from
 * 1 to 10, and mapBindings fills an 11-slot array from that table. The private constructor hands
 * slots to the parent in parameter order, not slot order. It ends with invalidateAll, which sets
 * the flag and requests a rebind; executeBindings later clears the flag, and hasPendingBindings
 * reads it.
 */
package com.obroria.designsystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obroria.designsystem.R;

public class ViewChooseIntervalBindingImpl extends ViewChooseIntervalBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewControl, 1);
    sViewsWithIds.put(R.id.viewLine25, 2);
    sViewsWithIds.put(R.id.viewLine50, 3);
    sViewsWithIds.put(R.id.viewLine1, 4);
    sViewsWithIds.put(R.id.viewLine2, 5);
    sViewsWithIds.put(R.id.tvView1, 6);
    sViewsWithIds.put(R.id.tvView2, 7);
    sViewsWithIds.put(R.id.tvView4, 8);
    sViewsWithIds.put(R.id.viewLinePri1, 9);
    sViewsWithIds.put(R.id.viewLinePri2, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewChooseIntervalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ViewChooseIntervalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order differs from slot order: tvView1 is slot 6 while viewControl is slot 1. Each
    // cast must therefore match the type stored at its own slot, or a ClassCastException follows.
    super(bindingComponent, root, 0
        , (com.obroria.designsystem.view.CustomTextView) bindings[6]
        , (com.obroria.designsystem.view.CustomTextView) bindings[7]
        , (com.obroria.designsystem.view.CustomTextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        );
    // The root sits in slot 0 and is kept only in this field, not in the parent's fields.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
