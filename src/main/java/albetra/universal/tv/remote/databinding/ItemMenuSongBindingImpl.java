/*
 * Concrete binding for item_menu_song. The constructor gathers the root and five id-tagged
 * children into an array, hands them to the parent's fields, and marks the binding dirty. The
 * layout binds no variables, so the dirty-flag cycle only records that a rebind was requested, and
 * executeBindings clears it.
 */
package albetra.universal.tv.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public class ItemMenuSongBindingImpl extends ItemMenuSongBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child view id to its slot in the array that mapBindings builds. Slot 0 is absent
   * from this map and holds the root, which the constructor passes on as viewRoot.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivItem, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.viewDes, 3);
    sViewsWithIds.put(R.id.tvQuantityPoint, 4);
    sViewsWithIds.put(R.id.tvUsing, 5);
  }

  public ItemMenuSongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: the root in slot 0 plus the five ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemMenuSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. For example,
    // tvQuantityPoint comes from slot 4 and tvTitle from slot 2.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[5]
        , (LinearLayout) bindings[3]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the root's layout tag, then setRootTag stores this binding on the root view so the
    // runtime can find it from the view later.
    this.viewRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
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
      // There are no expressions to evaluate, so resetting the flags is the whole rebind.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
