/*
 * Concrete binding for the permission dialog layout. The public constructor maps the view tree
 * into a five-slot array, passes four slots to the parent's fields, records this binding on the
 * root and marks it dirty. The layout declares no variables and no observed fields, so
 * setVariable, onFieldChange and executeBindings touch no views, and a rebind only clears the
 * dirty flag.
 */
package albetra.universal.tv.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

public class DialogRequestPermissonDisplayOverBindingImpl extends DialogRequestPermissonDisplayOverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its slot in the bindings array, and slot 0 is left for the root; for
        // example R.id.tvTitle gets slot 1, so bindings[1] becomes the tvTitle field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDes, 2);
        sViewsWithIds.put(R.id.tvYes, 3);
        sViewsWithIds.put(R.id.tvNo, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all bits set: everything starts dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogRequestPermissonDisplayOverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root in slot 0 plus the four mapped ids in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogRequestPermissonDisplayOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing is observed. The arguments follow the
        // parent constructor's order, not slot order: tvDes is slot 2, tvNo slot 4, tvTitle slot 1
        // and tvYes slot 3.
        super(bindingComponent, root, 0
            , (com.obroria.designsystem.view.CustomTextView) bindings[2]
            , (com.obroria.designsystem.view.CustomTextView) bindings[4]
            , (com.obroria.designsystem.view.CustomTextView) bindings[1]
            , (com.obroria.designsystem.view.CustomTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is ever used, so invalidation sets just that bit in place of
                // the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, and
            // stays true from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout has no variables, so nothing is stored and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, as no fields were registered with the zero local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the pending flag that
            // hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
}
