/*
 * Supplies the concrete binding for the congratulations dialog. mapBindings walks the root and
 * fills a five-slot array. The slots are 1 to 4 for the IDs registered in sViewsWithIds, and slot
 * 0 is the root LinearLayout. The constructor passes those slots to the superclass in its field
 * order. The layout declares no variables or observable fields, so the dirty flag only records
 * whether a rebind is pending, and executeBindings simply clears it.
 */
package albetra.universal.tv.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

public class DialogCongratulationsBindingImpl extends DialogCongratulationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array, for example R.id.tvPoint to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewCongratulations, 1);
        sViewsWithIds.put(R.id.viewDes, 2);
        sViewsWithIds.put(R.id.tvPoint, 3);
        sViewsWithIds.put(R.id.tvGotIt, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCongratulationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root in slot 0 plus the four IDs in sViewsWithIds; sIncludes is null
        // because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCongratulationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order tvGotIt, tvPoint, viewCongratulations, viewDes,
        // which are slots 4, 3, 1 and 2.
        super(bindingComponent, root, 0
            , (com.obroria.designsystem.view.CustomTextView) bindings[4]
            , (com.obroria.designsystem.view.CustomTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from the layout, now that the view has been matched to
        // its slot.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so the library can later find it from the view.
        setRootTag(root);
        // Marks everything dirty and schedules a rebind; the field's all-ones initial value is
        // overwritten here with the single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty flags are read and written under the instance lock, since a rebind may be
        // requested from another thread.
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
        // With no observable fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a binding pass only resets the flags, which
        // makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
