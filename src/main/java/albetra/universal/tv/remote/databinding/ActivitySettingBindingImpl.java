/*
 * Concrete settings-screen binding. A static table gives each view id a slot,
 * ViewDataBinding.mapBindings fills an array from the inflated tree using that table, and the
 * constructor hands the slots to the base-class fields. The layout binds no variables or
 * expressions, so the dirty-flag methods only record whether a rebind is pending, and
 * executeBindings just clears that flag.
 */
package albetra.universal.tv.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import albetra.universal.tv.remote.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts to map.
        sIncludes = null;
        // Slot 0 is kept for the root, so the 18 ids take slots 1 to 18 and the array needs 19
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutToolbar, 1);
        sViewsWithIds.put(R.id.tvActionbarTitle, 2);
        sViewsWithIds.put(R.id.ivActionbarBack, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.viewRalvezaTube, 5);
        sViewsWithIds.put(R.id.viewSelectRemote, 6);
        sViewsWithIds.put(R.id.viewIntroduce, 7);
        sViewsWithIds.put(R.id.viewLanguage, 8);
        sViewsWithIds.put(R.id.view_cross_exchange, 9);
        sViewsWithIds.put(R.id.viewCrossExchange, 10);
        sViewsWithIds.put(R.id.ivCrossExchange, 11);
        sViewsWithIds.put(R.id.tvNewApp, 12);
        sViewsWithIds.put(R.id.tv_cross_exchange_title, 13);
        sViewsWithIds.put(R.id.viewPolicy, 14);
        sViewsWithIds.put(R.id.viewTos, 15);
        sViewsWithIds.put(R.id.viewRate, 16);
        sViewsWithIds.put(R.id.viewShare, 17);
        sViewsWithIds.put(R.id.viewVersion, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and stores each view whose id is in the table at that id's slot,
        // in an array of 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first,
        // ivActionbarBack, takes slot 3 and the second, ivCrossExchange, slot 11.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (com.obroria.designsystem.view.CustomTextView) bindings[2]
            , (com.obroria.designsystem.view.CustomTextView) bindings[13]
            , (com.obroria.designsystem.view.CustomTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.obroria.designsystem.view.item.WellListItem) bindings[7]
            , (com.obroria.designsystem.view.item.WellListItem) bindings[8]
            , (com.obroria.designsystem.view.item.WellListItem) bindings[14]
            , (com.obroria.designsystem.view.item.WellListItem) bindings[16]
            , (com.obroria.designsystem.view.item.WellListItem) bindings[6]
            , (com.obroria.designsystem.view.item.WellListItem) bindings[17]
            , (com.obroria.designsystem.view.item.WellListItem) bindings[15]
            , (com.obroria.designsystem.view.item.WellListItem) bindings[18]
            , (com.obroria.designsystem.view.item.WellListItem) bindings[5]
            );
        // Slot 0 holds the root LinearLayout; its tag is cleared once it has been mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, which here only clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since there are no variables whose changes need their
                // own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing in this layout depends on data, so the only step is marking the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
