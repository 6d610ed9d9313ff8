/*
 * Concrete binding for dialog_purchase: it gathers the root ConstraintLayout and four id'd views
 * into a five-slot array, passes the views up, and tags the root with this binding. A single dirty
 * flag, guarded by the instance lock, tracks whether a rebind is pending. executeBindings only
 * clears the flag because no view values are set.
 */
package albetra.universal.tv.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

public class DialogPurchaseBindingImpl extends DialogPurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 go to the id'd views; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView2, 1);
        sViewsWithIds.put(R.id.customTextView4, 2);
        sViewsWithIds.put(R.id.customTextView5, 3);
        sViewsWithIds.put(R.id.tvContinue, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: four id'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices here line up with the parent constructor's parameter order, and the 0
        // registers no observable fields.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[4]
            );
        // The root's tag is cleared, then setRootTag records this binding on it. invalidateAll
        // comes last, after every field is set.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The initializer leaves the flag as all ones, so a rebind is pending from the start; this
        // call narrows it to one bit and schedules the pass.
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
        // After this clear, hasPendingBindings reports false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
