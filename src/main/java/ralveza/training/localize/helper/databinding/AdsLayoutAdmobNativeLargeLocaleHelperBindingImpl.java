/*
 * Concrete binding for the large native ad layout. It maps the layout's views into numbered slots
 * and passes them to the parent constructor. It tracks pending rebinds in one dirty-flag word
 * guarded by the instance lock. The layout has no variables and no observed fields, so
 * executeBindings has nothing to apply and only clears the flags.
 */
package ralveza.training.localize.helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ralveza.training.localize.helper.R;

public class AdsLayoutAdmobNativeLargeLocaleHelperBindingImpl extends AdsLayoutAdmobNativeLargeLocaleHelperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
        // FrameLayout, so these ids take slots 1 to 10. For example, R.id.cta maps to 10, so
        // bindings[10] is cast to AppCompatButton and becomes the cta field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.native_ad_view, 1);
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.ad_notification_view, 3);
        sViewsWithIds.put(R.id.media_view, 4);
        sViewsWithIds.put(R.id.layout_ad_choice, 5);
        sViewsWithIds.put(R.id.middle, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.primary, 8);
        sViewsWithIds.put(R.id.body, 9);
        sViewsWithIds.put(R.id.cta, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AdsLayoutAdmobNativeLargeLocaleHelperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: one for the root plus the ten ids above. Changing either the count
        // or the ids means updating the casts below to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdsLayoutAdmobNativeLargeLocaleHelperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange ignoring every change. The casts reorder the
        // slots into the parent's parameter order, which differs from slot order; for example,
        // slot 3 comes first as adNotificationView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root FrameLayout's tag; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
        // with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single dirty bit under the lock, then requests the rebind outside it.
        // hasPendingBindings stays true until executeBindings clears the flags.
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
        // Returns true for any id without storing anything, since this binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the same lock as invalidateAll is the only effect, which makes
        // hasPendingBindings report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
