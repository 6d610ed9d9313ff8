/*
 * Concrete binding for dialog_popup_sale_style2: it collects the layout's eleven id'd views plus
 * the root into an array, hands them to the parent constructor, and runs a minimal dirty-flag
 * cycle. executeBindings sets no view values, so a rebind pass only clears the flag. invalidateAll
 * sets the flag, hasPendingBindings reads it and executeBindings resets it, each under the
 * instance lock.
 */
package albetra.universal.tv.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.obroria.designsystem.view.CustomTextView;

public class DialogPopupSaleStyle2BindingImpl extends DialogPopupSaleStyle2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the array slot mapBindings fills for it; slot 0 is reserved for the
        // root ConstraintLayout, so these slots run from 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBanner, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.viewHours, 3);
        sViewsWithIds.put(R.id.tvHours, 4);
        sViewsWithIds.put(R.id.viewmins, 5);
        sViewsWithIds.put(R.id.tvMins, 6);
        sViewsWithIds.put(R.id.viewSecs, 7);
        sViewsWithIds.put(R.id.tvSecs, 8);
        sViewsWithIds.put(R.id.tvDes, 9);
        sViewsWithIds.put(R.id.tvGet, 10);
        sViewsWithIds.put(R.id.ivCancel, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogPopupSaleStyle2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the eleven id'd views above plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's order, not slot order: for example ivCancel is the
     * second argument but is read from slot 11, matching its entry in sViewsWithIds. The leading 0
     * means no observable fields are tracked.
     */
    private DialogPopupSaleStyle2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (AppCompatImageView) bindings[11]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (CustomTextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            );
        // The root's tag is cleared and setRootTag then stores this binding on the root view.
        // invalidateAll runs last so the first rebind sees every field assigned.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The field starts as all ones from its initializer, so hasPendingBindings is already true
        // before this runs; here it is narrowed to a single bit and a rebind is requested.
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
        // Clearing the flag is the entire rebind; afterwards hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
