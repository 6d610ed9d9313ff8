/*
 * Binds the small native ad layout to its view fields. A static table gives each view with an id a
 * slot number. The public constructor has mapBindings fill an 11-slot array from the inflated
 * tree. The private one passes slots 1 to 10 to the parent's fields in order and keeps slot 0, the
 * root LinearLayout. With no variables or observed fields, the dirty flags only record that a
 * rebind was requested, and executeBindings just clears them.
 */
package ralveza.training.localize.helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ralveza.training.localize.helper.R;

public class AdsLayoutAdmobNativeSmallLocaleHelperBindingImpl extends AdsLayoutAdmobNativeSmallLocaleHelperBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number must equal the bindings index cast for that view in the private constructor;
        // 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_notification_view, 1);
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.body, 3);
        sViewsWithIds.put(R.id.cta, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.layout_ad_choice, 6);
        sViewsWithIds.put(R.id.media_view, 7);
        sViewsWithIds.put(R.id.middle, 8);
        sViewsWithIds.put(R.id.native_ad_view, 9);
        sViewsWithIds.put(R.id.primary, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdsLayoutAdmobNativeSmallLocaleHelperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus the ten views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdsLayoutAdmobNativeSmallLocaleHelperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared first, then setRootTag attaches this binding to root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this narrows it to bit 0, the only flag
                // used, and requestRebind then schedules executeBindings.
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
        // Accepts any id, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
