/*
 * Concrete binding for view_out_of_point. A static table gives each view id a slot in an array,
 * mapBindings fills that array from the root, and the constructor casts the slots into the
 * superclass fields. The layout has no variables or expressions, so the only state is one dirty
 * flag, set by invalidateAll and cleared by executeBindings.
 */
package albetra.universal.tv.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

@SuppressWarnings("unused")
public class ViewOutOfPointBindingImpl extends ViewOutOfPointBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots run from 1 to 5 in this order. Slot 0 is kept for the root, which is why viewRoot is
    // read from bindings[0] and mapBindings is asked for 6 slots.
    sViewsWithIds.put(R.id.appCompatImageView9, 1);
    sViewsWithIds.put(R.id.appCompatImageView5, 2);
    sViewsWithIds.put(R.id.ivCanOutOfPoint, 3);
    sViewsWithIds.put(R.id.viewGetOutOfPoint, 4);
    sViewsWithIds.put(R.id.tvGetPremium, 5);
  }

  /**
   * Starts nonzero, so hasPendingBindings reports true before the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ViewOutOfPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ViewOutOfPointBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are used. For example, appCompatImageView5 has slot 2 in
    // the table, so it comes from bindings[2].
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.obroria.designsystem.view.CustomTextView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // The root's tag has already served mapBindings, so it is cleared here. setRootTag then links
    // the root view to this binding.
    this.viewRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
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
      // Nothing is bound, so this only clears the flag that invalidateAll set.
      mDirtyFlags = 0;
    }
  }
}
