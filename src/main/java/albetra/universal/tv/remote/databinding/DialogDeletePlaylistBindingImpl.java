/*
 * Supplies the concrete binding for the delete-playlist dialog. mapBindings walks the view tree
 * into a five-slot array, in which slot 0 is the root ConstraintLayout and slots 1 to 4 come from
 * sViewsWithIds. The private constructor passes those slots to the superclass in its field order
 * and then schedules a first binding pass. With no variables or observed fields, that pass and
 * every later one only clear mDirtyFlags.
 */
package albetra.universal.tv.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

public class DialogDeletePlaylistBindingImpl extends DialogDeletePlaylistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view ID a slot index, for example tvTitle to 1 and tvNo to 4; mapBindings
        // places each found view at that index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDes, 2);
        sViewsWithIds.put(R.id.tvYes, 3);
        sViewsWithIds.put(R.id.tvNo, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogDeletePlaylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed: the root plus the four registered IDs. There are no includes, so
        // sIncludes stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDeletePlaylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects tvDes, tvNo, tvTitle and tvYes, which here are slots 2, 4, 1 and
        // 3.
        super(bindingComponent, root, 0
            , (com.obroria.designsystem.view.CustomTextView) bindings[2]
            , (com.obroria.designsystem.view.CustomTextView) bindings[4]
            , (com.obroria.designsystem.view.CustomTextView) bindings[1]
            , (com.obroria.designsystem.view.CustomTextView) bindings[3]
            );
        // Slot 0 holds the root; the cast requires the layout's root to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so the library can return it for that view
        // later.
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so the first pass runs even though
        // nothing needs evaluating.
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
        // Reports pending work until executeBindings resets the flags to zero.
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
        // No observable fields are registered, so a change notification never marks anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock matches the one used in invalidateAll, so clearing cannot race with a new
        // invalidation.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
