/*
 * Concrete binding for the ZenreVo screen, built the same way as the settings binding. A static
 * table assigns each of its 24 view ids a slot from 1 to 24, and ViewDataBinding.mapBindings fills
 * a 25-entry array from the inflated tree with the root in slot 0. The constructor casts each slot
 * to the type the base constructor expects. No variables are bound, so the dirty flag only records
 * whether a rebind is pending, and executeBindings clears it.
 */
package albetra.universal.tv.remote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import albetra.universal.tv.remote.R;

public class ActivityZenreVoBindingImpl extends ActivityZenreVoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null: this layout includes no other layouts.
        sIncludes = null;
        // Slot numbers follow the order of the ids in the table; slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.ivBackZenreVo, 2);
        sViewsWithIds.put(R.id.tvTitleToolbar, 3);
        sViewsWithIds.put(R.id.ivFAQZenreVo, 4);
        sViewsWithIds.put(R.id.llContent, 5);
        sViewsWithIds.put(R.id.castToTV, 6);
        sViewsWithIds.put(R.id.imageView5, 7);
        sViewsWithIds.put(R.id.textView4, 8);
        sViewsWithIds.put(R.id.castToBrowser, 9);
        sViewsWithIds.put(R.id.imageView6, 10);
        sViewsWithIds.put(R.id.textView6, 11);
        sViewsWithIds.put(R.id.whiteboard, 12);
        sViewsWithIds.put(R.id.tvNewZenreVo, 13);
        sViewsWithIds.put(R.id.imageView9, 14);
        sViewsWithIds.put(R.id.textView10, 15);
        sViewsWithIds.put(R.id.textView11, 16);
        sViewsWithIds.put(R.id.networkStatus, 17);
        sViewsWithIds.put(R.id.ivWifiStatus, 18);
        sViewsWithIds.put(R.id.tvWifiStatus, 19);
        sViewsWithIds.put(R.id.imageView3, 20);
        sViewsWithIds.put(R.id.viewAds, 21);
        sViewsWithIds.put(R.id.viewNativeCPRoot, 22);
        sViewsWithIds.put(R.id.viewNativeCP, 23);
        sViewsWithIds.put(R.id.nativeAdViewZenreVo, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityZenreVoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the 24 mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityZenreVoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first is
        // slot 1 (actionBar) and the second is slot 9 (castToBrowser). Each cast throws a
        // ClassCastException if the view at that id has another type, for example if slot 23 is
        // not a MediumNativeCPView or slot 22 is not a CardView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.obroria.channelmanager.nativead.NativeAdView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.obroria.designsystem.view.CustomTextView) bindings[15]
            , (com.obroria.designsystem.view.CustomTextView) bindings[16]
            , (com.obroria.designsystem.view.CustomTextView) bindings[8]
            , (com.obroria.designsystem.view.CustomTextView) bindings[11]
            , (com.obroria.designsystem.view.CustomTextView) bindings[13]
            , (com.obroria.designsystem.view.CustomTextView) bindings[3]
            , (com.obroria.designsystem.view.CustomTextView) bindings[19]
            , (android.widget.FrameLayout) bindings[21]
            , (albetra.universal.tv.remote.ads.cp.MediumNativeCPView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // The root sits in slot 0 and must be a ConstraintLayout; its tag is cleared after
        // mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root with this binding so that binding the same view again reuses it.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for all pending work, since the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work pending until executeBindings has run after construction or after
            // invalidateAll.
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
        // With no expressions to evaluate, running the bindings amounts to marking them done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
