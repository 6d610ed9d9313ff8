/*
 * Concrete binding for view_banner_not_joint with no variables or expressions, so its rebind cycle
 * only sets and clears one dirty bit. The public constructor has mapBindings gather six views into
 * an array, using the id table built in the static block. The private constructor then casts each
 * slot to the parent's field types, clears the root's tag and schedules a first rebind.
 * executeBindings only resets the flag, so hasPendingBindings reports true from construction until
 * the first executeBindings runs.
 */
package com.obroria.designsystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obroria.designsystem.R;

public class ViewBannerNotJointBindingImpl extends ViewBannerNotJointBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each layout id maps to its own slot in the bindings array, and slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPlan, 1);
    sViewsWithIds.put(R.id.ivBanner, 2);
    sViewsWithIds.put(R.id.tvPlanTitle, 3);
    sViewsWithIds.put(R.id.tvSubTitle, 4);
    sViewsWithIds.put(R.id.tvPlanDes, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ViewBannerNotJointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 covers slot 0 for the root plus slots 1 to 5 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewBannerNotJointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.obroria.designsystem.view.CustomTextView) bindings[5]
        , (com.obroria.designsystem.view.CustomTextView) bindings[3]
        , (com.obroria.designsystem.view.CustomTextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
