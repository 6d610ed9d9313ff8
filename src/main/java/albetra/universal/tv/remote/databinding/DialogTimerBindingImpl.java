/*
 * Concrete binding for the timer dialog. The public constructor maps the inflated tree into a
 * thirteen-slot array, hands twelve slots to the parent's fields, records this binding on the root
 * and marks one dirty bit. With no variables or observed fields, requestRebind eventually leads to
 * an executeBindings that only clears that bit, and hasPendingBindings reports whether that has
 * happened yet.
 */
package albetra.universal.tv.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

public class DialogTimerBindingImpl extends DialogTimerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow layout order and start at 1, because slot 0 holds the root; for
        // example R.id.colon1 gets slot 7, so bindings[7] becomes the colon1 field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTimer, 1);
        sViewsWithIds.put(R.id.ivCancel, 2);
        sViewsWithIds.put(R.id.viewContent, 3);
        sViewsWithIds.put(R.id.rvTimer, 4);
        sViewsWithIds.put(R.id.viewCountTime, 5);
        sViewsWithIds.put(R.id.tvCountdownHours, 6);
        sViewsWithIds.put(R.id.colon1, 7);
        sViewsWithIds.put(R.id.tvCountdownMinute, 8);
        sViewsWithIds.put(R.id.colon2, 9);
        sViewsWithIds.put(R.id.tvCountdownSecond, 10);
        sViewsWithIds.put(R.id.viewLine, 11);
        sViewsWithIds.put(R.id.tvStart, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all bits set: everything starts dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is the root plus the twelve mapped ids, so the slots run from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order: colon1 comes from slot 7, colon2
        // from 9, ivCancel from 2, and so on down to viewLine from slot 11, which stays a plain
        // View.
        super(bindingComponent, root, 0
            , (com.obroria.designsystem.view.CustomTextView) bindings[7]
            , (com.obroria.designsystem.view.CustomTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.obroria.designsystem.view.CustomTextView) bindings[6]
            , (com.obroria.designsystem.view.CustomTextView) bindings[8]
            , (com.obroria.designsystem.view.CustomTextView) bindings[10]
            , (com.obroria.designsystem.view.CustomTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after every field assignment so the requested rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because no variables exist, replacing the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock shared with invalidateAll and executeBindings, so a
            // concurrent clear is not half-seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored for any variableId, and the result is true in every case.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never schedule a rebind; with zero local fields none are
        // tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so executing bindings only resets the dirty flag to
            // zero.
            mDirtyFlags = 0;
        }
    }
}
