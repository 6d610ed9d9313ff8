/*
 * Concrete online-music binding that owns one included binding and keeps it in step with itself.
 * The constructor maps ten slots: the root at 0, the included loading-ads binding at 1 and the
 * id-bearing views at 2–9. It passes them to the parent, registers itself as the include's
 * container and marks everything dirty. Invalidation, pending checks, the lifecycle owner and
 * binding execution are each forwarded to the include. A whole-object change from the include sets
 * bit 0x1, so this binding rebinds.
 */
package albetra.universal.tv.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import albetra.universal.tv.remote.BR;
import albetra.universal.tv.remote.R;

public class FragmentMusicOnlineBindingImpl extends FragmentMusicOnlineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has ten slots. setIncludes on index 0 says the root contains one include of
        // view_loading_ads, whose binding goes in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_ads"},
            new int[] {1},
            new int[] {R.layout.view_loading_ads});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor; for example,
        // bottomView in slot 8 becomes the first field argument to super.
        sViewsWithIds.put(R.id.viewToolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvCoin, 4);
        sViewsWithIds.put(R.id.viewCrossExchange, 5);
        sViewsWithIds.put(R.id.ivCrossExchange, 6);
        sViewsWithIds.put(R.id.tvNewApp, 7);
        sViewsWithIds.put(R.id.bottomView, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMusicOnlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMusicOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the included binding is watched as local field
        // 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.obroria.designsystem.view.CustomTextView) bindings[4]
            , (com.obroria.designsystem.view.CustomTextView) bindings[7]
            , (albetra.universal.tv.remote.databinding.ViewLoadingAdsBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the include to this binding, so its change reports arrive through onFieldChange.
        setContainedBinding(this.viewAdsLoadingRoot);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which is separate from the 0x1 bit that the include's changes set,
                // then invalidates the include as well.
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
        // Even with its own flags clear, this binding still counts as pending while the include
        // has work.
        if (viewAdsLoadingRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        viewAdsLoadingRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding; any other id falls through and returns false.
            case 0 :
                return onChangeViewAdsLoadingRoot((albetra.universal.tv.remote.databinding.ViewLoadingAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewAdsLoadingRoot(albetra.universal.tv.remote.databinding.ViewLoadingAdsBinding ViewAdsLoadingRoot, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty; a notice for a single
        // property returns false and leaves the flags alone.
        if (fieldId == BR._all) {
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
            // Flags are cleared before the include runs, so anything marked dirty during the
            // include's own execution stays set for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings in the same pass as this one.
        executeBindingsOn(viewAdsLoadingRoot);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewAdsLoadingRoot
    flag mapping end*/
}
