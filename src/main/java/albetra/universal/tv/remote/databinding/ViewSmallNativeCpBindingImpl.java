/*
 * Concrete binding for view_small_native_cp. The static table assigns slots 1 to 10 to child view
 * ids, and mapBindings fills an 11-slot array from the root. The constructor then casts each slot
 * into the matching superclass field. Because the layout has no variables, the binding keeps only
 * a dirty flag, which invalidateAll sets and executeBindings clears.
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
public class ViewSmallNativeCpBindingImpl extends ViewSmallNativeCpBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The slot numbers are the array indexes read in the constructor. Slot 0 is the root, so the
    // array needs 11 entries.
    sViewsWithIds.put(R.id.ad_notification_view, 1);
    sViewsWithIds.put(R.id.layout_ad_choice, 2);
    sViewsWithIds.put(R.id.ivIcon, 3);
    sViewsWithIds.put(R.id.middle, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.tvDes, 6);
    sViewsWithIds.put(R.id.layout_secondary, 7);
    sViewsWithIds.put(R.id.rating_bar, 8);
    sViewsWithIds.put(R.id.secondary, 9);
    sViewsWithIds.put(R.id.btnGotoStore, 10);
  }

  /**
   * Nonzero from the start, so a pending rebind is reported until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public ViewSmallNativeCpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ViewSmallNativeCpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot order. For example,
    // btnGotoStore is the third argument but reads bindings[10], the slot given to
    // R.id.btnGotoStore.
    super(bindingComponent, root, 0
        , (com.obroria.designsystem.view.CustomTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.RatingBar) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (com.obroria.designsystem.view.CustomTextView) bindings[6]
        , (com.obroria.designsystem.view.CustomTextView) bindings[5]
        );
    // Clears the root's tag that mapBindings used, before setRootTag attaches this binding to the
    // root.
    this.background.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because nothing else is tracked.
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
    // No variable is declared for this layout, so the id and the value are ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the 0 in the super call), so no change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag; no view is updated.
      mDirtyFlags = 0;
    }
  }
}
