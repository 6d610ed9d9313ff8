/*
 * Concrete binding for view_native_cp_2. It maps the layout's views into an indexed array once,
 * hands them to the parent constructor, and keeps a single dirty flag for the data binding cycle.
 * The flag starts set. invalidateAll sets it and asks the base for a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero. Nothing here writes values
 * into the views.
 */
package albetra.universal.tv.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

import com.google.android.material.card.MaterialCardView;
import com.obroria.designsystem.view.CustomTextView;

public class ViewNativeCp2BindingImpl extends ViewNativeCp2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 1 and a rebind clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 10 come from this table. Slot 0 is not listed; the constructor reads the root
        // from it and casts it to ConstraintLayout.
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

    public ViewNativeCp2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root plus the ten IDs in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewNativeCp2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot assigned in sViewsWithIds. For example, tvTitle is slot 8
        // and tvDes slot 9, so bindings[9] is passed as tvDes before bindings[8] as tvTitle. The 0
        // means no observable local fields.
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
                (CustomTextView) bindings[8]);
        // Clears the root's tag; setRootTag then stores this binding on root so it can be found
        // from the view later.
        this.background.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that hasPendingBindings and executeBindings use for
        // mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this binding's
        // monitor.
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
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no values are written to the views.
            mDirtyFlags = 0;
        }
    }
}
