/*
 * Concrete binding for fragment_song. It maps every tagged view into one array and hands the typed
 * entries to the parent constructor. It also treats the included loading-ads binding as its only
 * observed local field. The layout declares no variables, so executeBindings just clears the dirty
 * flags and runs the included binding. mDirtyFlags is read and written under synchronized(this):
 * bit 0 marks a change reported by the include, and bit 1 is set by invalidateAll.
 */
package albetra.universal.tv.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import albetra.universal.tv.remote.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obroria.designsystem.view.CustomTextView;

public class FragmentSongBindingImpl extends FragmentSongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 is the length of the bindings array: the root at index 0, the include at 1, and
        // the six views with IDs at 2 through 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares that the root, at index 0, contains one include whose binding goes into slot 1,
        // built from the view_loading_ads layout.
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {1},
            new int[] { albetra.universal.tv.remote.R.layout.view_loading_ads});
        // Maps each view ID to its slot; these indices must match the casts in the private
        // constructor, or a cast fails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewToolbar, 2);
        sViewsWithIds.put(R.id.ivBackToolbar, 3);
        sViewsWithIds.put(R.id.tvTitleToolbar, 4);
        sViewsWithIds.put(R.id.rvSong, 5);
        sViewsWithIds.put(R.id.viewNoData, 6);
        sViewsWithIds.put(R.id.fabAdd, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 8-element array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the included binding local field 0, which matches case 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.obroria.designsystem.view.CustomTextView) bindings[4]
            , (albetra.universal.tv.remote.databinding.ViewLoadingAdsBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        // Registers the include as a child binding, so its rebinds run through this binding.
        setContainedBinding(this.viewAdsLoadingRoot);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with bit 1 alone; the include is not marked here
                // because the next line invalidates it directly.
                mDirtyFlags = 0x2L;
        }
        viewAdsLoadingRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, even when this binding's own flags are clear.
        if (viewAdsLoadingRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the include observes on the same lifecycle.
        viewAdsLoadingRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other ID returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewAdsLoadingRoot((albetra.universal.tv.remote.databinding.ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewAdsLoadingRoot(albetra.universal.tv.remote.databinding.ViewLoadingAdsBinding ViewAdsLoadingRoot, int fieldId) {
        // Only fieldId 0 marks bit 0 and reports a change; other field IDs are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs, so a change reported while bindings
            // execute marks them dirty again.
            mDirtyFlags = 0;
        }
        // Executes the included binding's pending bindings synchronously as part of this pass.
        executeBindingsOn(viewAdsLoadingRoot);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewAdsLoadingRoot
        flag 1 (0x2L): null
    flag mapping end*/
}
