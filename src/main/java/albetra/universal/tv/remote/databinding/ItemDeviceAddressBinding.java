/*
 * Wraps the item_device_address layout so callers can reach its views without looking up IDs
 * themselves. Both inflate overloads build the view tree and then pass its root to bind. bind
 * finds the seven required child views by ID and stores them, with the root, in final fields.
 * Either every view is present and a binding is returned, or bind throws, so a caller never
 * receives a binding with a missing view.
 */
package albetra.universal.tv.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import albetra.universal.tv.remote.R;

import com.obroria.designsystem.view.CustomTextView;

/**
 * The constructor is private, so bind is the only way to get an instance; every field is final, so
 * a binding stays tied to the single view tree it was built from.
 */
public final class ItemDeviceAddressBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot, as the ViewBinding interface requires; it
     * is typed ConstraintLayout because bind casts the root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivItemDeviceAddressCopy;

    @NonNull
    public final AppCompatImageView ivItemDeviceAddressOpenExternal;

    @NonNull
    public final AppCompatImageView ivItemDeviceAddressQr;

    @NonNull
    public final AppCompatImageView ivItemDeviceAddressShare;

    /**
     * This view is a CustomTextView while the header and name are AppCompatTextView; the layout
     * must use the same class, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CustomTextView tvItemDeviceAddress;

    @NonNull
    public final AppCompatTextView tvItemDeviceAddressHeader;

    @NonNull
    public final AppCompatTextView tvItemDeviceAddressName;

    private ItemDeviceAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivItemDeviceAddressCopy,
            @NonNull AppCompatImageView ivItemDeviceAddressOpenExternal,
            @NonNull AppCompatImageView ivItemDeviceAddressQr,
            @NonNull AppCompatImageView ivItemDeviceAddressShare,
            @NonNull CustomTextView tvItemDeviceAddress,
            @NonNull AppCompatTextView tvItemDeviceAddressHeader,
            @NonNull AppCompatTextView tvItemDeviceAddressName) {
        this.rootView = rootView;
        this.ivItemDeviceAddressCopy = ivItemDeviceAddressCopy;
        this.ivItemDeviceAddressOpenExternal = ivItemDeviceAddressOpenExternal;
        this.ivItemDeviceAddressQr = ivItemDeviceAddressQr;
        this.ivItemDeviceAddressShare = ivItemDeviceAddressShare;
        this.tvItemDeviceAddress = tvItemDeviceAddress;
        this.tvItemDeviceAddressHeader = tvItemDeviceAddressHeader;
        this.tvItemDeviceAddressName = tvItemDeviceAddressName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent, so the layout_
        // attributes on its root element are not applied by this call.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent, and the parent still supplies layout params. When attachToParent is true the
        // root is added by hand on the next line, so attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_device_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceAddressBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Each lookup breaks out of this labeled block on null, and the block ends in a return, so
        // the code after it runs only on failure. Lookups run in field order: if the copy and QR
        // icons are both absent, the error names the copy icon.
        missingId: {
            id = R.id.iv_item_device_address_copy;
            // findChildViewById returns null if the root is not a ViewGroup; otherwise it searches
            // the root's descendants, but not the root itself, and returns the first match in
            // child order.
            AppCompatImageView ivItemDeviceAddressCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivItemDeviceAddressCopy == null) {
                break missingId;
            }

            id = R.id.iv_item_device_address_open_external;
            AppCompatImageView ivItemDeviceAddressOpenExternal = ViewBindings.findChildViewById(rootView, id);
            if (ivItemDeviceAddressOpenExternal == null) {
                break missingId;
            }

            id = R.id.iv_item_device_address_qr;
            AppCompatImageView ivItemDeviceAddressQr = ViewBindings.findChildViewById(rootView, id);
            if (ivItemDeviceAddressQr == null) {
                break missingId;
            }

            id = R.id.iv_item_device_address_share;
            AppCompatImageView ivItemDeviceAddressShare = ViewBindings.findChildViewById(rootView, id);
            if (ivItemDeviceAddressShare == null) {
                break missingId;
            }

            id = R.id.tv_item_device_address;
            CustomTextView tvItemDeviceAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDeviceAddress == null) {
                break missingId;
            }

            id = R.id.tv_item_device_address_header;
            AppCompatTextView tvItemDeviceAddressHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDeviceAddressHeader == null) {
                break missingId;
            }

            id = R.id.tv_item_device_address_name;
            AppCompatTextView tvItemDeviceAddressName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDeviceAddressName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind has a root that is not
            // a ConstraintLayout, even when all seven IDs were found.
            return new ItemDeviceAddressBinding((ConstraintLayout) rootView, ivItemDeviceAddressCopy,
                    ivItemDeviceAddressOpenExternal, ivItemDeviceAddressQr, ivItemDeviceAddressShare,
                    tvItemDeviceAddress, tvItemDeviceAddressHeader, tvItemDeviceAddressName);
        }
        // getResourceName turns the numeric ID into a readable package:id/entry name, so the
        // message names the missing view, for example one ending in
        // id/tv_item_device_address_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
