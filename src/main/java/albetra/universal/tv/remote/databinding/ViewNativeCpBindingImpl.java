/*
 * Concrete binding for view_native_cp. It resolves the layout's views once into an eleven-slot
 * array and passes them to the parent constructor in field order. A single dirty flag drives the
 * data binding cycle: it starts set, invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings tests it. The views receive no bound values here.
 */
package albetra.universal.tv.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

import com.google.android.material.card.MaterialCardView;
import com.obroria.designsystem.view.CustomTextView;

public class ViewNativeCpBindingImpl extends ViewNativeCpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at first, so a binding counts as pending before the constructor runs
     * invalidateAll, which sets the flag to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Assigns slots 1 to 10 by view ID. The root is not listed; it takes slot 0 and is cast to
        // ConstraintLayout in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_notification_view, 1);
        sViewsWithIds.put(R.id.cardBanner, 2);
        sViewsWithIds.put(R.id.ivBanner, 3);
        sViewsWithIds.put(R.id.layout_ad_choice, 4);
        sViewsWithIds.put(R.id.middle, 5);
        sViewsWithIds.put(R.id.cardIcon, 6);
        sViewsWithIds.put(R.id.ivIcon, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tvDes, 9);
        sViewsWithIds.put(R.id.btnGotoStore, 10);
    }

    public ViewNativeCpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewNativeCpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slots from sViewsWithIds, not the field order. For example,
        // bindings[8] is tvTitle, cast to AppCompatTextView, and bindings[4] is layoutAdChoice.
        // The 0 declares no observable local fields.
        super(bindingComponent, root, 0,
                (CustomTextView) bindings[1],
                (ConstraintLayout) bindings[0],
                (AppCompatButton) bindings[10],
                (MaterialCardView) bindings[2],
                (MaterialCardView) bindings[6],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[7],
                (FrameLayout) bindings[4],
                (ConstraintLayout) bindings[5],
                (CustomTextView) bindings[9],
                (AppCompatTextView) bindings[8]);
        // Clears the root's tag, then setRootTag stores this binding on root for later lookup from
        // the view.
        this.background.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so this binding's monitor is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole of the binding pass.
            mDirtyFlags = 0;
        }
    }
}
