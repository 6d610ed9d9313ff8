/*
 * Concrete binding for the add-playlist dialog, with no variables or observed fields. The
 * constructor maps the inflated tree into a seven-slot array, hands slots one to six to the base
 * fields and keeps slot zero as the root ConstraintLayout, then marks everything dirty. Rebinding
 * has nothing to copy, so executeBindings only clears mDirtyFlags, which hasPendingBindings reads
 * under the same lock.
 */
package albetra.universal.tv.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import albetra.universal.tv.remote.R;

public class DialogAddPlaylistBindingImpl extends DialogAddPlaylistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
        // mapBindings is told to use 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivEdit, 1);
        sViewsWithIds.put(R.id.layoutEdtAddPlaylist, 2);
        sViewsWithIds.put(R.id.edtNameAddPlaylist, 3);
        sViewsWithIds.put(R.id.ivClearTextAddPlaylist, 4);
        sViewsWithIds.put(R.id.tvRenameDialog, 5);
        sViewsWithIds.put(R.id.tvCancel, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAddPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogAddPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order. Slot 3 is
        // the edit text, 4 the clear icon, 1 the edit icon, 2 the row, 6 cancel and 5 the rename
        // text; the 0 is the observed-field count.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.obroria.designsystem.view.CustomTextView) bindings[6]
            , (com.obroria.designsystem.view.CustomTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, narrowing it to 1 so
        // that a rebind is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, which hasPendingBindings and executeBindings also
        // touch only while holding it.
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
        // No variables are declared, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to, so no change ever marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
