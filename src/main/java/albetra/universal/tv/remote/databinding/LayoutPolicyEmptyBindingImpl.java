/*
 * Implements the layout_policy_empty binding, which has no variables or observable fields, so a
 * rebind only clears a dirty flag. The constructor maps views into a two-slot array, keeps the
 * root and the button, tags the root with this binding and schedules a first rebind.
 */
package albetra.universal.tv.remote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.button.WellButton;

public class LayoutPolicyEmptyBindingImpl extends LayoutPolicyEmptyBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
        sIncludes = null;
        // Slot 1 of the mapped array is reserved for the view with id btnRetry, and slot 0 is read
        // as the root LinearLayout, which gives the count of 2 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnRetry, 1);
	}

    /**
     * Starts with every bit set, so hasPendingBindings reports true until invalidateAll sets it to
     * 1 and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;

	public LayoutPolicyEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

    private LayoutPolicyEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (WellButton) bindings[1]
            , (LinearLayout) bindings[0]);

		this.viewEmptyRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

	@Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

	@Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

	@Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
