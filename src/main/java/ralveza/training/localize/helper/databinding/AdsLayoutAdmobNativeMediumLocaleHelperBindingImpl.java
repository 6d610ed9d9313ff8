/*
 * Concrete binding for the medium native ad layout. It fills twelve slots, one for the root and
 * one for each of the eleven ids, and passes them to the parent constructor. It keeps a dirty-flag
 * word under the instance lock to report and clear pending rebinds. With no variables and no
 * observed fields, a rebind only resets the flags.
 */
package ralveza.training.localize.helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralveza.training.localize.helper.R;

public class AdsLayoutAdmobNativeMediumLocaleHelperBindingImpl extends AdsLayoutAdmobNativeMediumLocaleHelperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indexes differ from the large layout's map. Here, for example, ad_notification_view
        // is 8 rather than 3, and ctlLeft takes 6. Each index must match the bindings[...] cast
        // below for the same view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.native_ad_view, 1);
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.media_view, 3);
        sViewsWithIds.put(R.id.layout_ad_choice, 4);
        sViewsWithIds.put(R.id.middle, 5);
        sViewsWithIds.put(R.id.ctlLeft, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.ad_notification_view, 8);
        sViewsWithIds.put(R.id.primary, 9);
        sViewsWithIds.put(R.id.body, 10);
        sViewsWithIds.put(R.id.cta, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AdsLayoutAdmobNativeMediumLocaleHelperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers the root in slot 0 plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdsLayoutAdmobNativeMediumLocaleHelperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots in the parent's parameter order. For example, bindings[6] becomes
        // ctlLeft and bindings[11] becomes cta as an AppCompatButton.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root FrameLayout's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value left by the field initializer with 1, then schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // One dirty bit is enough because there are no variables to track separately. The rebind
        // request is made after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing, as this binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, because no view values are bound from data here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
