/*
 * Wraps the item_device_address_connected layout, which has a copy icon, a QR icon and an address
 * text view. The inflate overloads build the tree and hand its root to bind. bind finds all three
 * views or throws, and the resulting binding holds them, with the ConstraintLayout root, in final
 * public fields.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

/**
 * Instances come only from bind, because the constructor is private, and the fields cannot be
 * reassigned after it runs.
 */
public final class ItemDeviceAddressConnectedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivItemDeviceAddressCopy2;

    @NonNull
    public final AppCompatImageView ivItemDeviceAddressQr2;

    /**
     * The layout must declare this view as a CustomTextView; any other class makes the assignment
     * in bind fail with ClassCastException.
     */
    @NonNull
    public final CustomTextView tvItemDeviceAddress2;

    private ItemDeviceAddressConnectedBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivItemDeviceAddressCopy2,
            @NonNull AppCompatImageView ivItemDeviceAddressQr2,
            @NonNull CustomTextView tvItemDeviceAddress2) {
        this.rootView = rootView;
        this.ivItemDeviceAddressCopy2 = ivItemDeviceAddressCopy2;
        this.ivItemDeviceAddressQr2 = ivItemDeviceAddressQr2;
        this.tvItemDeviceAddress2 = tvItemDeviceAddress2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceAddressConnectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceAddressConnectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand keeps the return value as the inflated root
        // rather than the parent. When attachToParent is true, parent must not be null, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.item_device_address_connected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceAddressConnectedBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in order: copy icon, QR icon, address text. The first null breaks out
        // with id still set to that view's ID, so the error names exactly one missing view, the
        // earliest in that order.
        missingId: {
            id = R.id.iv_item_device_address_copy_2;
            AppCompatImageView ivItemDeviceAddressCopy2 = ViewBindings.findChildViewById(rootView, id);
            if (ivItemDeviceAddressCopy2 == null) {
                break missingId;
            }

            id = R.id.iv_item_device_address_qr_2;
            AppCompatImageView ivItemDeviceAddressQr2 = ViewBindings.findChildViewById(rootView, id);
            if (ivItemDeviceAddressQr2 == null) {
                break missingId;
            }

            id = R.id.tv_item_device_address_2;
            CustomTextView tvItemDeviceAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDeviceAddress2 == null) {
                break missingId;
            }

            // All three views were found by this point; the cast still needs the root element of
            // the layout to be a ConstraintLayout.
            return new ItemDeviceAddressConnectedBinding((ConstraintLayout) rootView, ivItemDeviceAddressCopy2,
                    ivItemDeviceAddressQr2, tvItemDeviceAddress2);
        }
        // Reached only through a break; the resource name of the failed ID goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
