/*
 * Declares the abstract data binding for layout_policy_empty, exposing its retry button and its
 * LinearLayout empty-state root as public fields that a subclass fills in through the constructor.
 * Every inflate and bind overload routes to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. When no component is passed, they use
 * DataBindingUtil's default component, and the library decides which concrete subclass comes back.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.button.WellButton;

public abstract class LayoutPolicyEmptyBinding extends ViewDataBinding {

    @NonNull
    public final WellButton btnRetry;

    @NonNull
    public final LinearLayout viewEmptyRoot;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and it goes to
     * ViewDataBinding together with the component and the root.
     */
    protected LayoutPolicyEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WellButton btnRetry, LinearLayout viewEmptyRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.viewEmptyRoot = viewEmptyRoot;
    }

    @NonNull
    public static LayoutPolicyEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPolicyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPolicyEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the given layout id and returns the binding the library creates
        // for it, typed to this class through the call's generic return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_policy_empty, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutPolicyEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_policy_empty, null, false, component);
    }

    public static LayoutPolicyEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPolicyEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_policy_empty, because the library
        // picks the binding by the layout id passed here.
        return (LayoutPolicyEmptyBinding) ViewDataBinding.bind(component, view, R.layout.layout_policy_empty);
    }
}
